package app.tokenization.ui

// Reloads the card token through the view model's source.
internal suspend fun TokenListViewModel.refreshCardToken() {
    // Refreshes only the token for this view model's cardId.
    source.refreshToken(cardId)
}
