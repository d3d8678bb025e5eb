/*
 * Open UI state interface, with LoadedUiState as a nested subtype extending it.
 */
package com.albedor.sxb.app.features.messages.presentation.details

public interface DetailsUiState {

    public interface LoadedUiState : DetailsUiState
}
