package com.albedor.sxb.app.features.messages.presentation.details

public sealed interface DetailsUiState {

    /**
     * Nested so loaded states can be matched apart from other DetailsUiState cases.
     */
    public sealed interface LoadedUiState : DetailsUiState
}
