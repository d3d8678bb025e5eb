package radio

import android.widget.RadioButton
import app.di.definitions.MultiActionHandler
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsCheckedChangeListener

/**
 * A radio group whose selection reaches the screen's [handler] (the geolocation screen's region
 * choice): a checked button goes through CardSettingsCheckedChangeListener's group kind.
 */
class RadioGroupState : RadioGroupRef() {
    @JvmField
    var handler: MultiActionHandler? = null

    /** The [handler], under the name the screens set it by. */
    var callback: MultiActionHandler?
        get() = handler
        set(value) {
            handler = value
        }

    override fun onChecked(button: RadioButton) {
        CardSettingsCheckedChangeListener(2, this, button).onCheckedChanged(button, true)
    }
}
