/*
 * Runs one authentication call through a lazily created API handler and turns each kind of result
 * into either a ResourceCodec or an IamException carrying an SdkError. Both success and error
 * responses push their set-cookie headers into the platform CookieManager under the authentication
 * URL they carry, so content loaded from that URL shares the cookies. A 302 does not count as
 * success: its Location URI and any code query parameter are thrown inside a RedirectResponse for
 * the caller to handle.
 */
package app.iam;

import app.di.definitions.SwitchingSupplier;

import app.error.SdkError;

import app.network.ApiCallHandler;
import app.network.ConversionError;
import app.network.Failure;
import app.network.NoConnectivity;
import app.network.ResponseWrapper;
import app.network.ServerNotReachableError;
import app.network.SslError;
import app.network.Success;
import app.network.TpmwHeaders;

import app.core.model.IntentExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import android.net.Uri;
import android.webkit.CookieManager;

import app.di9.NullaryFunction;

import app.flow2.JsonAttributeReader;
import app.json.parser.JsonParser;

import app.network.monitor.ConnectionChecker;

import app.settings3.ResourceCodec;

import auth.error.IamError;
import auth.error.RendaTixError;
import app.persistence.ProfileInstallerProperty;

import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import okhttp3.ResponseBody;

/**
 * NCAAauth client implementation.
 */
public final class IamClient {
    /**
     * The handler is created on the first getValue call and reused afterwards; a Lazy from
     * LazyKt.lazy is synchronized by default.
     */
    public final Lazy api;
    public final ConnectionChecker config;
    /** config under the name the API handler factory reads it by. */
    public final ConnectionChecker connectionChecker;

    /**
     * The same object is kept under two names, so config and connectionChecker never differ.
     */
    public IamClient(ConnectionChecker configuration) {
        this.config = configuration;
        this.connectionChecker = configuration;
        this.api = LazyKt.lazy(new SwitchingSupplier(this, 8));
    }

    /**
     * Returns only when the result is a Success with a non-null body and a status other than 204,
     * and every other branch throws. The catch below passes each throwable on unchanged, so
     * callers see the IamException itself rather than a wrapper.
     */
    public final ResourceCodec authenticate(NullaryFunction parameters) throws IamException {
        try {
            IntentExtras response = ((ApiCallHandler) this.api.getValue()).execute(parameters);
            // This shared empty fallback makes the cookie loops run zero times when the set-cookie
            // header is absent or empty.
            Iterable iterable = EmptyList.INSTANCE;
            if (response instanceof Success) {
                Success success = (Success) response;
                Object body = success.body;
                if (body != null) {
                    IamApi.RendaTixResponseBody rendaTixResponseBody = (IamApi.RendaTixResponseBody) body;
                    String authenticationUrl = rendaTixResponseBody.getAuthenticationUrl();
                    if (authenticationUrl != null) {
                        // Cookies are stored only when the body names an authentication URL,
                        // because that URL is the cookie's target.
                        List listInvoke = (List) success.headers.headers.get("set-cookie");
                        Iterable cookies = listInvoke != null && !listInvoke.isEmpty() ? listInvoke : iterable;
                        Iterator it2 = cookies.iterator();
                        while (it2.hasNext()) {
                            CookieManager.getInstance().setCookie(authenticationUrl, (String) it2.next());
                        }
                    }
                }
                // This check runs after the cookie copy, so a 204 that carries a body still stores
                // its cookies before failing with the empty-response error (variant 0).
                if (success.statusCode == 204) {
                    PresetError noContent = new PresetError(0);
                    throw new IamException((SdkError) noContent, (String) null, (IOException) null, 6);
                }
                if (body != null) {
                    return new ResourceCodec((ResponseWrapper) body);
                }
                // A Success with no body and a status other than 204 ends here with error 130001.
                RendaTixError rendaTixError = new RendaTixError(130001, "TPMW-RENDATIX:130001:".concat("ec166b7b"));
                throw new IamException((SdkError) rendaTixError, "The field Retrofit response body is null.", (IOException) null, 4);
            }
            if (response instanceof Failure) {
                Failure failure = (Failure) response;
                TpmwHeaders responseHeaders = failure.responseHeaders;
                int i = failure.statusCode;
                // Any status other than 302 is an error response; a 302 drops through to the
                // redirect handling below.
                if (i != 302) {
                    ResponseBody responseBody = failure.errorBody;
                    // string() reads the whole body; an IOException from it is caught below and
                    // rethrown as it is.
                    String string = responseBody != null ? responseBody.string() : null;
                    IamError iamError;
                    // A missing or empty error body gives an error built from the status code
                    // alone.
                    if (string != null && !string.equals("")) {
                        JsonAttributeReader reader = JsonParser.parse(string);
                        String code = reader.getString("code");
                        String userReadableMessage = reader.getString("userReadableMessage");
                        String authenticationUrl = reader.optString("authenticationUrl");
                        String restartAuthenticationUrl = reader.optString("restartAuthenticationUrl");
                        List cookieHeaders = (List) responseHeaders.headers.get("set-cookie");
                        Iterable cookies = cookieHeaders != null && !cookieHeaders.isEmpty() ? cookieHeaders : iterable;
                        Iterator it = cookies.iterator();
                        // Unlike the success path, a missing authenticationUrl stops this loop
                        // before any cookie is read.
                        while (authenticationUrl != null && it.hasNext()) {
                            CookieManager.getInstance().setCookie(authenticationUrl, (String) it.next());
                        }
                        iamError = ProfileInstallerProperty.createIamError(failure.statusCode, code, userReadableMessage, authenticationUrl, restartAuthenticationUrl, 4);
                    } else {
                        iamError = ProfileInstallerProperty.createIamError(failure.statusCode, (String) null, (String) null, (String) null, (String) null, 62);
                    }
                    throw new IamException((SdkError) iamError, "Iam returned an error.", (IOException) null, 4);
                }
                // Example: a Location whose query holds code=abc gives queryValue "abc", and one
                // without a code parameter gives null; both cases throw a RedirectResponse with
                // the 302 status.
                String strFirstValue = responseHeaders.firstValue("Location");
                Uri uriParse = Uri.parse(strFirstValue);
                String queryParameter = uriParse.getQueryParameter("code");
                if (queryParameter == null) {
                    RedirectResponse redirectResponse = new RedirectResponse(i, uriParse, null);
                    throw new IamException((SdkError) redirectResponse, (String) null, (IOException) null, 6);
                }
                RedirectResponse redirectResponse2 = new RedirectResponse(i, uriParse, queryParameter);
                throw new IamException((SdkError) redirectResponse2, (String) null, (IOException) null, 6);
            }
            // Each transport-level outcome maps to a fixed RendaTix code; SSL and conversion
            // failures keep their exception as the cause.
            if (response instanceof SslError) {
                RendaTixError rendaTixError2 = new RendaTixError(101007, "TPMW-RENDATIX:101007");
                throw new IamException((Throwable) ((SslError) response).exception, (SdkError) rendaTixError2, "Couldn't establish secure communication channel with the server.");
            }
            if (response instanceof ServerNotReachableError) {
                RendaTixError rendaTixError3 = new RendaTixError(101003, "TPMW-RENDATIX:101003");
                throw new IamException((SdkError) rendaTixError3, (String) null, ((ServerNotReachableError) response).exception, 2);
            }
            if (response instanceof NoConnectivity) {
                RendaTixError rendaTixError4 = new RendaTixError(101002, "TPMW-RENDATIX:101002");
                throw new IamException((SdkError) rendaTixError4, (String) null, (IOException) null, 6);
            }
            // This is reached only by a result type not handled above.
            if (!(response instanceof ConversionError)) {
                throw new NoWhenBranchMatchedException();
            }
            RendaTixError rendaTixError5 = new RendaTixError(101010, "TPMW-RENDATIX:101010");
            throw new IamException((Throwable) ((ConversionError) response).exception, (SdkError) rendaTixError5, "Failed to deserialize the response.");
        } catch (Throwable throwable) {
            // Checked throwables, IOException included, leave through the generic cast below
            // without wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown whatever its
        // type; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
