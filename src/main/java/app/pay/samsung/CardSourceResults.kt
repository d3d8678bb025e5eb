package app.pay.samsung

/** Outcome of mapCardError: the Samsung Pay session of the card was fetched. */
object SuccessResult : CardSource.Default

/** Outcome of mapCardError: Samsung Pay answered 402004 (setup not completed), so try again. */
object RetryCallback : CardSource.Default

/** Outcome of mapCardError: Samsung Pay answered 402003. */
object ContentRequestHandler : CardSource.Default
