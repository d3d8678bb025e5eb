/*
 * Passes a hand-built 200 response whose body is not JSON straight into JsonArrayCallback, and
 * checks that the wrapped ResultCallback saw an error and no result.
 */
package app.network2;

import static org.junit.Assert.assertEquals;

import app.core.error.TpcException;
import app.core.model.ResultProvider;
import app.core.model.TokenManagerGroup;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class JsonArrayCallbackTest {

    /** A body that is no JSON ends the call with the error alone. */
    @Test
    public void malformedBodyReportsOnlyTheError() {
        // Records the order of the callbacks that ran, one entry per call.
        List<String> outcomes = new ArrayList<>();
        JsonArrayCallback callback = new JsonArrayCallback(new ResultCallback<TokenManagerGroup[]>() {
            @Override
            public void onResult(ResultProvider result) {
                outcomes.add("result");
            }

            @Override
            public void onError(TpcException error) {
                outcomes.add("error");
            }

            // Records nothing, so the assertion below says nothing about whether completion was
            // signalled.
            @Override
            public void onComplete() {
            }
        }, "tag");
        // OkHttp's builder requires request, protocol, code and message, or build() throws.
        Response response = new Response.Builder()
                .request(new Request.Builder().url("https://localhost/").build())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create("not json", MediaType.get("application/json")))
                .build();

        // No Call object is given; the callback is driven directly with the response alone.
        callback.onResponse(null, response);

        // Exactly one entry: a single error and no result.
        assertEquals(Arrays.asList("error"), outcomes);
    }
}
