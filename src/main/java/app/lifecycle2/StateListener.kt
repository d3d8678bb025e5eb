package app.lifecycle2

import coil.request.ErrorResult as DatePickerDialogFragment
import coil.request.ImageRequest as DetailsState
import coil.request.SuccessResult as DetailsEffect

/**
 * Callbacks that do nothing unless an implementation overrides them. It is the image request's
 * listener: start, success and error reach onAttached, onChanged and onDetached.
 */
interface StateListener : DetailsState.Listener {

    /**
     * Every default returns Unit, so implementers override only the callbacks they need.
     */
    fun onAttached(state: DetailsState) = Unit

    fun onChanged(state: DetailsState, effect: DetailsEffect) = Unit

    fun onDetached(state: DetailsState, fragment: DatePickerDialogFragment) = Unit

    override fun onStart(request: DetailsState) = onAttached(request)

    override fun onSuccess(request: DetailsState, result: DetailsEffect) = onChanged(request, result)

    override fun onError(request: DetailsState, result: DatePickerDialogFragment) = onDetached(request, result)
}
