package app.config3;

import app.mws.MwsCertificate;
import app.mws.MwsCertificateInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Where the MWS backend is and which certificates it may present. The base URL is
 * "https://" + host + domain + "/" + path + "/"; the default is the backend's stand-in on this
 * machine (README, "Stand-ins"), whose certificate is the pinned asset.
 */
public final class PinningConfig implements MwsCertificateInfo {
    public final String host;
    /** What follows the host name in the base URL: the port, as ":8443". */
    public final String domain;
    public final String path;
    public final String username = "";
    public final String password = "";
    public final int maxRetries = 10;
    public final int timeoutSeconds = 10;
    public final boolean enabled = true;
    public final List<String> pinnedCertFiles;
    public final boolean mockEnabled = false;

    public PinningConfig() {
        this("localhost", ":8443", "mws", "loopback-backend.pem");
    }

    public PinningConfig(String host, String domain, String path, String... pinnedCertFiles) {
        this.host = host;
        this.domain = domain;
        this.path = path;
        this.pinnedCertFiles = CollectionsKt.listOf(pinnedCertFiles);
    }

    public final String getHost() {
        return host;
    }

    @Override
    public final String getName() {
        return host;
    }

    @Override
    public final int getCount() {
        return maxRetries;
    }

    @Override
    public final boolean isEnabled() {
        return mockEnabled;
    }

    @Override
    public final int getPriority() {
        return timeoutSeconds;
    }

    @Override
    public final boolean isSecure() {
        return enabled;
    }

    @Override
    public final ArrayList<MwsCertificate> getEntries() {
        List<String> certs = pinnedCertFiles;
        ArrayList<MwsCertificate> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(certs, 10));
        for (String cert : certs) {
            result.add(new MwsCertificate(cert));
        }
        return result;
    }
}
