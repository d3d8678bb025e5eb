package app.mws.factory;

import app.mws.MwsCertificateInfo;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class PinnedHostnameVerifier implements HostnameVerifier {

    public final MwsCertificateInfo config;

    public PinnedHostnameVerifier(MwsCertificateInfo config) {
        this.config = config;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Requires an exact, case-sensitive match with config.getName(). The session's
        // certificate must also match the hostname.
        boolean equals = hostname.equals(this.config.getName());
        return equals && OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
