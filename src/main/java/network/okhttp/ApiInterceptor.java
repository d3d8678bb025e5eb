package network.okhttp;

import okhttp3.OkHttpClient;

/**
 * Makes the request factory of the wallet provisioning calls (ProvisioningClient) for the
 * payment SDK's endpoint.
 */
public final class ApiInterceptor {
    private ApiInterceptor() {
    }

    public static RequestFactory create(String baseUrl) {
        return new RequestFactory(baseUrl, new OkHttpClient());
    }
}
