package app.config3;

import app.mws.MwsCertificate;
import app.mws.MwsCertificateInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PinningConfig implements MwsCertificateInfo {
    public final String host = "mobile-backend.example";
    public final String username = "";
    public final String password = "";
    public final int maxRetries = 10;
    public final int timeoutSeconds = 10;
    public final boolean enabled = true;
    public final List<String> pinnedCertFiles = CollectionsKt.listOf(new String[]{
            "SwissSign-Gold-CA-G2.pem",
            "DigiCert-Global-Root-G2.pem"
    });
    public final boolean mockEnabled = false;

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
