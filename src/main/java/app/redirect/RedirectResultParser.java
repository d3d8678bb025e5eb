/*
 * Turns a redirect URI into a state object. It looks for query parameters whose names start with
 * results, reads the single one found, and cuts its value at the first |. It then maps that text
 * to one of the shared state instances, or to an ErrorState carrying an ApiException with its own
 * code and message. An ErrorState results from zero matching parameters, more than one, a missing
 * value, the ERROR result, or any unrecognised text.
 */
package app.redirect;

import android.net.Uri;

import state.CipherState;
import app.mellenix.state.MelleNixError;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.fetch.CancelledState;
import app.fetch.ErrorState;
import app.fetch.IdleState;
import app.fetch.LoadingState;
import app.fetch.SuccessState;
import app.fetch.TimeoutState;
import app.fetch.UriResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectResultParser implements UriResolver {
    @Override
    public final CipherState resolve(Uri redirectUri) {
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        String result;

        // The prefix test is case-sensitive, so a parameter named Results1 is ignored.
        Set<String> keys = redirectUri.getQueryParameterNames();
        if (keys != null) {
            List<String> cardResultKeys = new ArrayList();

            for (Object element : keys) {
                String it = (String) element;
                if (StringsKt.startsWith(it, "results", false)) {
                    cardResultKeys.add(it);
                }
            }

            // Two result parameters, e.g. results1 and results2, give MULTIPLE_CARDS even if their
            // values agree.
            if (cardResultKeys.size() > 1) {
                result = "MULTIPLE_CARDS";
            } else if (!cardResultKeys.isEmpty()) {
                // getQueryParameter decodes the value and returns the first one when the name
                // repeats. An empty value such as results= gives an empty string, which no case
                // matches, so it ends as the unknown-result error.
                String rawResult = redirectUri.getQueryParameter(CollectionsKt.first(cardResultKeys));
                if (rawResult != null) {
                    // only the part before the first '|' is the result
                    int index = StringsKt.indexOf(rawResult, "|", 0, false);
                    // For results=APPROVED|extra the text becomes APPROVED; a value without | is
                    // used whole.
                    if (index != -1) {
                        rawResult = rawResult.substring(0, index);
                        Intrinsics.checkNotNullExpressionValue(rawResult, "substring(...)");
                    }
                    result = rawResult;
                } else {
                    result = "NO_RESULT";
                }
            } else {
                result = "NO_RESULT";
            }
        } else {
            result = "NO_RESULT";
        }

        // The markers set above go through the same switch, so a URI whose result value is
        // literally NO_RESULT or MULTIPLE_CARDS is reported the same way.
        switch (result) {
            case "APPROVED":
                // Each recognised non-error result returns a shared singleton instance.
                return IdleState.instance;

            case "DECLINED":
                return SuccessState.instance;

            case "CANCELLED":
                return LoadingState.instance;

            case "DUPLICATE_REQUEST":
                return CancelledState.instance;

            case "ERROR": {
                // Each error case uses its own code suffix after the common prefix, so the four
                // error causes can be told apart by code.
                ErrorBuilder builder = ApiException.builder(new MelleNixError("TPMW-MELLENIX:140001:".concat("337f8616")));
                builder.message = "The provisioning request has resulted in an error.";
                return new ErrorState(builder.build());
            }

            case "REQUIRE_ADDITIONAL_AUTHENTICATION":
                return TimeoutState.instance;

            case "MULTIPLE_CARDS": {
                ErrorBuilder builder = ApiException.builder(new MelleNixError("TPMW-MELLENIX:140001:".concat("3ee5e6b4")));
                builder.message = "The redirectUri contains multiple results, which is not supported.";
                return new ErrorState(builder.build());
            }

            case "NO_RESULT": {
                ErrorBuilder builder = ApiException.builder(new MelleNixError("TPMW-MELLENIX:140001:".concat("b4029394")));
                builder.message = "The received redirect uri did not contain a result.";
                return new ErrorState(builder.build());
            }
        }
        // Reached for any result text not listed above, including an empty one.
        ErrorBuilder builder = ApiException.builder(new MelleNixError("TPMW-MELLENIX:140001:".concat("afeb7425")));
        builder.message = "The result in the received redirect uri is unknown.";
        return new ErrorState(builder.build());
    }
}
