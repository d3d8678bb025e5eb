package app.mws.factory;

import app.mws.MwsCertificateInfo;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class PinnedHostnameVerifier implements HostnameVerifier {

    public final MwsCertificateInfo config;

    public PinnedHostnameVerifier(MwsCertificateInfo config) {
        this.config = config;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Requires an exact, case-sensitive match with config.getName(). The session is not
        // consulted.
        boolean equals = hostname.equals(this.config.getName());
        return equals;
    }
}
