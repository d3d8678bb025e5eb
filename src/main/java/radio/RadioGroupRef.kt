package radio

import android.view.View

/**
 * The radio buttons that the RadioButtonCellItems of one group share: each TpmwCell adds its
 * button here, and checking one unchecks the others.
 */
class RadioGroupRef {
    val buttons: MutableList<View> = ArrayList()
}
