package marker

import app.session4.SettingsState
import kotlinx.coroutines.CoroutineScope
/**
 * Declares nothing itself; it only joins SettingsState and CoroutineScope into one type.
 */
interface Combined : SettingsState, CoroutineScope
