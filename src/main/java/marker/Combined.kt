package marker

import Em.D_2

/**
 * Declares nothing itself; it only joins SettingsState and D_2 into one type.
 */
interface Combined : SettingsState, D_2
