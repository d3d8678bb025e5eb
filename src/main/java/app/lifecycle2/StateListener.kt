package app.lifecycle2

import coil.request.ErrorResult as DatePickerDialogFragment
import coil.request.ImageRequest as DetailsState
import coil.request.SuccessResult as DetailsEffect

/**
 * Callbacks that do nothing unless an implementation overrides them.
 */
interface StateListener {

    /**
     * Every default returns Unit, so implementers override only the callbacks they need.
     */
    fun onAttached(state: DetailsState) = Unit

    fun onChanged(state: DetailsState, effect: DetailsEffect) = Unit

    fun onDetached(state: DetailsState, fragment: DatePickerDialogFragment) = Unit
}
