/*
 * Maps the auth type string from an MWS error response to an Exported step, and throws an
 * ApiException for "OIDC" and for any string it does not know, so every call either returns a step
 * or throws.
 */
package auth;

import app.authentication.steps.Exported;

import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;

import app.mws4.ErrorFactory;
import app.mws4.MwsError;

import app.text2.SpecialEffectsHelper;

import app.network.TpmwHeaders;


import okhttp3.Headers;

import kotlin.jvm.internal.Intrinsics;

import text.MessageFormatter;

import java.util.TreeMap;

/** Maps an auth type specified in the error response to its {@link Exported} step type. */
public final class AuthTypeParser {

    /** parse, under the name the MWS error conversion calls. */
    public static Exported parseAuthType(String type) throws ApiException {
        return parse(type);
    }

    public static Exported parse(String type) throws ApiException {
        // A null type fails this check before the switch, and the match is exact and
        // case-sensitive, so "push" goes to default.
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case "BIO_AUTH":
                return Exported.BIO_AUTH;
            case "BIO_ENROLL":
                return Exported.BIO_ENROLL;
            case "CREDENTIALS":
            // Both wire names map to the same step.
            case "SECRETS":
                return Exported.CREDENTIAL_AUTH;
            case "CUSTOM":
                return Exported.CUSTOM_AUTH;
            case "DEVICE_AUTH":
                return Exported.DEVICE_AUTH;
            case "DEVICE_ENROLL":
                return Exported.DEVICE_ENROLL;
            case "IDENTIFIERS":
                return Exported.IDENTIFIER_AUTH;
            case "DOC_SIGN":
                return Exported.DOCUMENT_SIGNING_AUTH;
            case "LOCKSCREEN_AUTH":
                return Exported.LOCKSCREEN_AUTH;
            case "LOCKSCREEN_ENROLL":
                return Exported.LOCKSCREEN_ENROLL;
            case "OIDC":
                {
                    ErrorFactory factory = MwsError.factory;
                    Headers headers = Headers.Companion.of(
                            "WWW-Authenticate",
                            "error=\"invalid_token\",error_description=\"The access token expired\"");
                    Intrinsics.checkNotNullParameter(headers, "responseHeaders");
                    // Header names are stored case-insensitively, each with the list of all its
                    // values.
                    TreeMap map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                    for (String name : headers.names()) {
                        map.put(name, headers.values(name));
                    }
                    MwsError mwsError = ErrorFactory.create(factory, 101000, new TpmwHeaders(map), 4);
                    ErrorBuilder errorBuilder = ApiException.builder(mwsError);
                    // The message includes the identifier of the error that was just created.
                    errorBuilder.message = MessageFormatter.format("Backend responded with an error. Identifier: ", mwsError.info.identifier);
                    throw errorBuilder.build();
                }
            case "OTP":
                return Exported.OTP_AUTH;
            case "PUSH":
                return Exported.PUSH_NOTIFICATION_AUTH;
            case "SELECTION":
                return Exported.SELECTION_AUTH;
            default:
                // Any other string throws an ApiException built on the install CoreError, with a
                // message that names the type it could not parse.
                ErrorBuilder errorBuilder2 = ApiException.builder(CoreError.factory.getInstallError());
                errorBuilder2.message = SpecialEffectsHelper.concatThree("Cannot parse ", type, " from error response V2.");
                throw errorBuilder2.build();
        }
    }
}
