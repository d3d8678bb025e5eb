/*
 * Registers a key with the server through a synchronous Retrofit call. Each registerKey call
 * builds a new client via createController. That client's OkHttp stack takes its timeouts and base
 * URL from the config and adds an AuthorizationInterceptor that reads the token from this object's
 * tokenStore. Non-successful responses and I/O failures are both turned into an ApiException
 * carrying an SxbRegisterKeyError.
 */
package com.albedor.sxb.carddetails.data;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import config.S2wConfig;

import app.di.definitions.SwitchingSupplier;

import app.error.ApiException;
import app.error.ErrorBuilder;

import additionalinfo.AdditionalInfo;

import app.network.TpmwConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import registration.KeyRegistrationSource;

import retrofit2.Response;
import retrofit2.Retrofit;

import text.MessageFormatter;

public final class RegisterKeyDataSource implements KeyRegistrationSource {
    public final S2wConfig config;
    /**
     * Read by AuthorizationInterceptor on every request to get the session token for the
     * authorization header.
     */
    public final SwitchingSupplier tokenStore;

    public RegisterKeyDataSource(S2wConfig s2wConfig, SwitchingSupplier switchingSupplier) {
        this.config = s2wConfig;
        this.tokenStore = switchingSupplier;
    }

    /**
     * Nothing is cached here: each call builds a new OkHttpClient, Retrofit instance and
     * controller proxy.
     */
    public final RegisterKeyController createController() {
        final OkHttpClient.Builder newBuilder = new OkHttpClient.Builder()
                .readTimeout(this.config.readTimeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(this.config.connectTimeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new AuthorizationInterceptor(this));

        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(this.config.baseUrl);
        Gson gson = new Gson();
        builder.addConverterFactory(new TpmwConverterFactory(gson));
        OkHttpClient client = newBuilder.build();
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        Object create = builder.build().create(RegisterKeyController.class);
        return (RegisterKeyController) create;
    }

    public final void registerKey(String key, AdditionalInfo additionalInfo) throws ApiException {
        RegisterKeyController.RegisterKeyRequestBody registerKeyRequestBody = new RegisterKeyController.RegisterKeyRequestBody(key);
        try {
            // execute() runs the HTTP call on the calling thread and blocks until it completes or
            // fails.
            Response response = createController().registerKey(registerKeyRequestBody).execute();
            // isSuccessful covers status codes 200 to 299, and the body of a successful response
            // is never read.
            if (!response.raw().isSuccessful()) {
                ResponseBody errorBody = response.errorBody();
                String string = errorBody != null ? errorBody.string() : null;
                int code = response.code();
                // For a 404 response the error gets code 404 and identifier SXB-REGISTER-KEY:404.
                // The message includes the error body text, or null when there is none.
                ErrorBuilder errorBuilder = ApiException.builder(new SxbRegisterKeyError(code, "SXB-REGISTER-KEY:" + code));
                errorBuilder.message = "Register key request failed with status code " + code + " and error body: [" + string + "]";
                throw errorBuilder.build();
            }
        } catch (IOException e) {
            // I/O failures have no HTTP status, so they all share this fixed code and the
            // identifier SXB-REGISTER-KEY:IO.
            ErrorBuilder errorBuilder2 = ApiException.builder(new SxbRegisterKeyError(33033, "SXB-REGISTER-KEY:IO"));
            errorBuilder2.message = MessageFormatter.join("An exception occurred during the registerKey request execution: ", e.getMessage());
            errorBuilder2.cause = e.getCause();
            throw errorBuilder2.build();
        }
    }
}
