package app.login.flow

import app.util3.AppUtils

// The actions ActionProcessor handles besides the Java ones (joined by import in that file).

/** Holder of the restart action. */
class CardSettingsActivity {
    /** Restart the authentication after it ended or failed. */
    object CardManager2 : AppUtils()
}

/** The started authentication was accepted. */
object WalletInfoListener : AppUtils()

/** The accepted authentication succeeded. */
object DatePickerDialogFragment : AppUtils()

/** The started confirmation was accepted. */
object GooglePayCard : AppUtils()

/** The accepted confirmation completed. */
object ConfirmationCompleted : AppUtils()

/** Back was pressed. */
object BackRequested : AppUtils()
