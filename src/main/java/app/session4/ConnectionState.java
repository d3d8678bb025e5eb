package app.session4;

///
/// @enum ConnectionState
/// @brief Represents the state of the SDK connection
///
public enum ConnectionState {
    /// Connect was called.
    CONNECT_CALLED,
    /// Disconnect was called.
    DISCONNECT_CALLED,
    /// Server timeout state.
    SERVER_TIMEOUT,
    /// Reconnect state.
    RECONNECT,
    /// No data connection state.
    NO_DATA,
    /// Data connection state.
    DATA,
    /// SDK ready state.
    SDK_READY
}
