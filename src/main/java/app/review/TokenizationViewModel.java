package app.review;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the tokenization activity (jalberex.DependencyProvider resolves it for
 * SxbTokenizationActivity). The screen's state lives in its fragments' view models, so this one
 * only scopes the activity.
 */
public final class TokenizationViewModel extends ViewModel {
}
