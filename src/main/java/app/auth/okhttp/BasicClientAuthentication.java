/*
 * Holds one string used as the client secret: getRequestHeaders builds an HTTP Basic Authorization
 * header from the client id and this string, while construct throws an exception carrying it and
 * getServiceName returns it.
 */
package app.auth.okhttp;

import android.util.Base64;

import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;
import com.nimbusds.jose.shaded.gson.JsonIOException;

import java.util.Collections;
import java.util.Map;

import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.internal.UriUtil;

public final class BasicClientAuthentication implements ObjectConstructor, ClientAuthentication {
    // The same value serves as client secret, exception message and service name.
    public String clientSecret;

    public BasicClientAuthentication(String value) {
        this.clientSecret = value;
    }

    @Override
    public Map getRequestParameters(String clientId) {
        return null;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(this.clientSecret);
    }

    @Override
    public Map getRequestHeaders(String clientId) {
        // Both parts are form-URL-encoded, joined by a colon, then Base64-encoded without line
        // breaks; e.g. an id "a:b" is sent as "a%3Ab", so the colon separator appears only once.
        return Collections.singletonMap("Authorization", "Basic " + Base64.encodeToString((UriUtil.formUrlEncodeValue(clientId) + ":" + UriUtil.formUrlEncodeValue(this.clientSecret)).getBytes(), Base64.NO_WRAP));
    }

    public String getServiceName() {
        return this.clientSecret;
    }

    public BasicClientAuthentication() {
    }
}
