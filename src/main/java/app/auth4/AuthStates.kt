package app.auth4

// The card credentials screen's states that carry no data (AuthViewModel.uiState).

/** The credentials are being fetched. */
object Initial : AuthState

/** A login result came in on a device without a secure lock screen. */
object Pending : AuthState

/** A login result came in on a secure device. */
object Failed : AuthState

/** The login was cancelled. */
object Idle : AuthState
