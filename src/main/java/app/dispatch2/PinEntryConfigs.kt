package app.dispatch2

import android.app.Activity
import android.content.Context
import com.albedor.tpmw.core.app.presentation.pin.config.TextLengthConstraints
import com.albedor.tpmw.ui.components.util.StringConfig

/**
 * Builds a [PinEntryConfig] from named settings, the form the 3DS card registration screen calls.
 * The context is typed Context only so that this stays a separate overload of the constructor; it
 * must be an Activity.
 */
fun PinEntryConfig(
    context: Context,
    title: StringConfig,
    message: StringConfig?,
    hint: StringConfig,
    positiveButton: PositiveButtonConfig,
    negativeButton: NegativeButtonConfig,
    pinLengthConstraints: TextLengthConstraints,
    pinInputType: PinInputType,
    shouldAutomaticallyOpenKeyboard: Boolean,
    pinVisibilityToggleType: PinVisibilityToggle,
): PinEntryConfig = PinEntryConfig(
    context as Activity, title, message, hint, positiveButton, negativeButton,
    pinLengthConstraints, pinInputType, shouldAutomaticallyOpenKeyboard, pinVisibilityToggleType,
)
