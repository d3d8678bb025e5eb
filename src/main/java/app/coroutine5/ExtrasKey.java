package app.coroutine5;

import androidx.lifecycle.viewmodel.CreationExtras;

///
/// @class ExtrasKey
/// @brief Key for view model creation extras
///
public final class ExtrasKey implements CreationExtras.Key {

    /// Singleton instance
    public static final ExtrasKey instance = new ExtrasKey();
}
