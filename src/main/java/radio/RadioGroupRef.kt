package radio

import android.widget.RadioButton

/**
 * The radio buttons that the RadioButtonCellItems of one group share: each TpmwCell adds its
 * button here, and checking one unchecks the others and calls [onChecked].
 */
open class RadioGroupRef {
    @JvmField
    val buttons = ArrayList<RadioButton>()

    /** Called with the button that became checked. */
    open fun onChecked(button: RadioButton) {
    }
}
