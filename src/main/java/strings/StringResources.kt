package strings

import androidx.annotation.StringRes
import app.core3.AppHelpers

/** The localized text of a string resource. */
fun string(@StringRes resId: Int): String = AppHelpers.getLocalizedString(resId)
