package app.dialog;

import auth.storage.DebugMetaStore;

/**
 * The OIDC output ports that OidcComponent serves through Koin: the store of the access token
 * (left) and the store of the refresh token (right).
 */
public interface DialogActions {
    DebugMetaStore getLeftAction();

    DebugMetaStore getRightAction();
}
