/*
 * Runs a lazily supplied Retrofit call and folds every outcome into one result type. The outcomes
 * are no connectivity, a success or HTTP failure with copied headers, a body conversion error, or
 * an I/O error split into SSL and unreachable-server cases. The connectivity check comes first, so
 * the supplier is never invoked while offline.
 */
package app.network;

import app.core.model.IntentExtras;
import app.di9.NullaryFunction;
import app.network.monitor.ConnectionChecker;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.Response;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.TreeMap;

import javax.net.ssl.SSLException;

public final class ApiCallHandler {
    public final ConnectionChecker connectivityService;

    public ApiCallHandler(ConnectionChecker connectionChecker) {
        Intrinsics.checkNotNullParameter(connectionChecker, "connectivityService");
        this.connectivityService = connectionChecker;
    }

    public final IntentExtras execute(NullaryFunction nullaryFunction) {
        if (!this.connectivityService.isConnected()) {
            return NoConnectivity.instance;
        }
        try {
            // The supplier must return a Call; any other type raises ClassCastException, which is
            // not caught here.
            retrofit2.Response callResponse = ((Call) nullaryFunction.invoke()).execute();
            Response response = callResponse.raw();
            Headers headers = response.headers();
            Intrinsics.checkNotNullExpressionValue(headers, "headers(...)");
            // Keys are compared case-insensitively; each header name maps to the full list of
            // its values.
            TreeMap treeMap = new TreeMap(StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            Iterator it = headers.names().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                treeMap.put(str, headers.values(str));
            }
            TpmwHeaders tpmwHeaders = new TpmwHeaders(treeMap);
            // isSuccessful holds for status codes 200 to 299; e.g. a 404 yields a Failure carrying
            // the request headers that were sent, the response headers and the unread error body.
            return response.isSuccessful() ? new Success(callResponse.body(), tpmwHeaders, response.code()) : new Failure(response.code(), response.request().headers(), tpmwHeaders, callResponse.errorBody());
        } catch (ResponseConversionException e) {
            return new ConversionError(e);
        } catch (IOException e2) {
            // SSLException is a subclass of IOException, so it has to be tested here before the
            // fallback to ServerNotReachableError.
            return e2 instanceof SSLException ? new SslError((SSLException) e2) : new ServerNotReachableError(e2);
        }
    }
}
