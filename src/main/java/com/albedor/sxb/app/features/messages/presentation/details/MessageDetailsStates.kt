package com.albedor.sxb.app.features.messages.presentation.details

/** No action is pending on the message details screen (the view model's first action state). */
object Base64Codec : ActionHolder

/** The screen waits for its message: what it shows before the first details. */
object DetailsReducer_mapToUiState : DetailsUiState

/** The "not fraud" answer was sent: the case closes without a call to the bank. */
object KeyManager : DetailsUiState.LoadedUiState

/** The secondary action of a fraud message whose card is not on this device. */
object NoCardAction : MessageDetailsContract
