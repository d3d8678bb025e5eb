package app.security.push;

import app.error.ApiException;
import app.error.ErrorBuilder;
import app.mws4.ErrorFactory;
import app.mws4.MwsError;
import java.io.IOException;
import javax.net.ssl.SSLException;

/**
 * Helper object made with a value and a kind. Kind 2 is the text formatter of a
 * {@link com.albedor.tpmw.ui.components.input.TpmwTextInputLayout}: the value is the character
 * that separates groups of the entered text. Kind 5 is the MWS client's error mapping: the value is
 * the error mapper (a {@link app.core.model.ServiceAdapter}). Built over the identity API, it is
 * the identity services of {@link app.identity3.IdentityComponents} (its config), whose API the
 * identity sync (app.settings3.TpmwSupport kind 5) calls.
 */
public final class SecurityAdapter {
    public final Object groupSeparator;
    public final int kind;
    public final Object errorMapper;
    public final com.albedor.tpmw.mws.v2.identity.GetIdentityApi identityApi;

    public SecurityAdapter(Object obj, int i) {
        this.groupSeparator = obj;
        this.kind = i;
        this.errorMapper = obj;
        this.identityApi = null;
    }

    public SecurityAdapter(com.albedor.tpmw.mws.v2.identity.GetIdentityApi identityApi) {
        this.groupSeparator = null;
        this.kind = 0;
        this.errorMapper = null;
        this.identityApi = identityApi;
    }

    /** The error for a call that failed because no secure channel could be set up. */
    public static ApiException toNetworkError(SSLException exception) {
        ErrorBuilder builder = ApiException.builder(ErrorFactory.create(MwsError.factory, 101007, null, 6));
        builder.message = "Couldn't establish secure communication channel with MWS.";
        builder.cause = exception;
        return builder.build();
    }

    /** The error for a call that failed because the server could not be reached. */
    public static ApiException toNetworkError(IOException exception) {
        ErrorBuilder builder = ApiException.builder(ErrorFactory.create(MwsError.factory, 101003, null, 6));
        builder.message = "MWS is not reachable.";
        builder.cause = exception;
        return builder.build();
    }

    /** The text without the group separator; null stays null. */
    public final String removeGroupSeparator(String text) {
        if (text == null) {
            return null;
        }
        return text.replace(String.valueOf(this.groupSeparator), "");
    }
}
