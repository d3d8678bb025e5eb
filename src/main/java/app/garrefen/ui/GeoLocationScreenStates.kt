package app.garrefen.ui

/** The allowed region is being loaded. */
object ScreenLoading : ConfirmClickListener

/** The allowed region could not be loaded. */
object ScreenError : ConfirmClickListener

/** The allowed region changed elsewhere since the screen first loaded it. */
object ScreenUpdated : ConfirmClickListener
