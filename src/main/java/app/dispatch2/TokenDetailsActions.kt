package app.dispatch2

import app.cardtoken.LoadTokenDetailsJob
import com.albedor.sxb.tokenization.presentation.details.CardTokenDetailsViewModel
import com.albedor.sxb.tokenization.presentation.details.ShowTokenData

/**
 * The details state while a token is being deleted: the delete (secondary) button shows its
 * progress when [isLoading], the other button stays enabled and no error is shown.
 */
internal fun CardTokenDetailsViewModel.newState(isLoading: Boolean): ShowTokenData =
    CardTokenDetailsViewModel.createState(this, false, isLoading, null, 5)

/** Deletes the token; the outcome (deleted, or the error) is published on the view model's state. */
internal suspend fun CardTokenDetailsViewModel.deleteToken() = LoadTokenDetailsJob(this).run()
