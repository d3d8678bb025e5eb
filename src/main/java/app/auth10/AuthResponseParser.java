package app.auth10;

import app.auth.nca.RendaTixException;
import app.auth7.PropertyAccessor;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.flow2.JsonAttributeReader;
import app.network.ResponseWrapper;
import app.network.monitor.ConnectionChecker;
import app.settings3.ResourceCodec;
import user.registration.UserRegistrationError;

import android.webkit.CookieManager;

import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi;

import java.io.IOException;
import java.util.Iterator;

import javax.net.ssl.SSLException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResponseParser {

  public final ConnectionChecker sessionValidator;

  public AuthResponseParser(ConnectionChecker sessionValidator) {
    this.sessionValidator = sessionValidator;
  }

  /**
   * Executes the call synchronously and wraps the body in a ResourceCodec. It throws ApiException
   * when offline (101002), on TLS failure (101007) and on other I/O failure (101003). A
   * non-successful HTTP status throws the RendaTixException built by parseErrorResponse.
   */
  public final ResourceCodec authenticate(Call call) throws RendaTixException, ApiException {
    Intrinsics.checkNotNullParameter(call, "call");
    // Checked first, so no request is sent while offline.
    if (sessionValidator.isOffline()) {
      throw ApiException.builder(new UserRegistrationError(101002, "SXB-UR:101002", null)).build();
    }
    try {
      retrofit2.Response response = call.execute();
      Response rawResponse = response.raw();
      Object body = response.body();
      if (!rawResponse.isSuccessful()) {
        throw parseErrorResponse(response);
      }
      // Only a registration step's body names the authentication URL; a credential check's does not.
      IamApi.RendaTixResponseBody rendaTixResponseBody = body instanceof IamApi.RendaTixResponseBody ? (IamApi.RendaTixResponseBody) body : null;
      if (rendaTixResponseBody != null) {
        String authenticationUrl = rendaTixResponseBody.getAuthenticationUrl();
        if (authenticationUrl != null) {
          // Response cookies go into the WebView cookie store under the authentication URL. A
          // later web view load of that URL can then send them.
          Iterator<String> it = response.raw().headers().values("set-cookie").iterator();
          while (it.hasNext()) {
            CookieManager.getInstance().setCookie(authenticationUrl, it.next());
          }
        }
      }
      // A successful response without a body fails here.
      Intrinsics.checkNotNull(body);
      return new ResourceCodec((ResponseWrapper) body);
    } catch (SSLException e) {
      ErrorBuilder errorBuilder = ApiException.builder(new UserRegistrationError(101007, "SXB-UR:101007", null));
      errorBuilder.message = "Couldn't establish secure communication channel with Nca Auth.";
      errorBuilder.cause = e;
      throw errorBuilder.build();
    } catch (IOException e) {
      ErrorBuilder errorBuilder = ApiException.builder(new UserRegistrationError(101003, "SXB-UR:101003", null));
      errorBuilder.message = "Nca Auth is not reachable.";
      errorBuilder.cause = e;
      throw errorBuilder.build();
    }
  }

  /**
   * Parses an appropriate [RendaTixException] from a given [Response].
   *
   * The provided [Response.errorBody] string will be unwrapped and its JSON fields mapped
   * to the constructor parameters of [RendaTixException].
   *
   * Additionally, [CookieManager] will be filled with the cookies from SET-COOKIE header,
   * with the authentication url as the origin url.
   *
   * @param response holds the erroneous NCA auth response
   * @return an instance of [RendaTixException] parsed from the [response]
   */
  public static RendaTixException parseErrorResponse(retrofit2.Response response) throws IOException, ApiException {
    String jsonErrorBody;
    Response rawResponse = response.raw();
    // A 302 redirect yields an exception carrying only the status code; the body is not read.
    if (rawResponse.code() == 302) {
      return new RendaTixException(rawResponse.code(), null, null, null, null, null, 126);
    }
    ResponseBody errorBody = response.errorBody();
    RendaTixException exception;
    if (errorBody != null) {
      // Reading the error body consumes it, so it can be read only once.
      jsonErrorBody = errorBody.string();
    } else {
      jsonErrorBody = null;
    }
    // An absent or empty body also yields an exception carrying only the status code.
    if (jsonErrorBody != null && !jsonErrorBody.equals("")) {
      JsonAttributeReader jsonObject = PropertyAccessor.parseJsonDefault(jsonErrorBody);
      String code = jsonObject.getString("code");
      String userReadableMessage = jsonObject.getString("userReadableMessage");
      String errorStep = jsonObject.getString("errorStep");
      String authenticationUrl = jsonObject.getString("authenticationUrl");
      String restartAuthenticationUrl = jsonObject.getString("restartAuthenticationUrl");
      if (authenticationUrl != null) {
        Iterator<String> it = rawResponse.headers().values("set-cookie").iterator();
        while (it.hasNext()) {
          CookieManager.getInstance().setCookie(authenticationUrl, it.next());
        }
      }
      // Missing URL fields are passed on as empty strings, while other missing fields stay null.
      if (authenticationUrl == null) {
        authenticationUrl = "";
      }
      if (restartAuthenticationUrl == null) {
        restartAuthenticationUrl = "";
      }
      exception = new RendaTixException(rawResponse.code(), code, userReadableMessage, errorStep, authenticationUrl, restartAuthenticationUrl, 16);
    } else {
      exception = new RendaTixException(rawResponse.code(), (String) null, (String) null, (String) null, (String) null, (String) null, 126);
    }
    return exception;
  }

}
