package transport;

import java.io.IOException;

/**
 * One upload step of the CCT backend as a function (app.tordanix.ui.CallbackAdapter): takes the
 * backend's request and gives its response.
 */
public interface HttpTransport {
    Object sendRequest(Object request) throws IOException;
}
