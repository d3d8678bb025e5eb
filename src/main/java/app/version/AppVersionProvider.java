/*
 * Builds the version string from a fixed base plus optional parts of the app bundle, chosen by two
 * flags.
 */
package app.version;

import app.bundle2.AppBundle;

import com.google.common.base.Optional;

public final class AppVersionProvider implements VersionProvider {

    public final AppBundle config;
    public final boolean includeBuildNumber;
    public final boolean includeSuffix;

    public AppVersionProvider(AppBundle config, boolean includeBuildNumber, boolean includeSuffix) {
        this.config = config;
        this.includeBuildNumber = includeBuildNumber;
        this.includeSuffix = includeSuffix;
    }

    @Override
    public String get() {
        AppBundle config = this.config;
        // With both flags set and a release type present, the result is "2.7.1", then
        // versionSuffix, then the release type, with no separators; an absent release type adds
        // nothing.
        StringBuilder versionBuilder = new StringBuilder("2.7.1");

        if (includeBuildNumber) {
            versionBuilder.append(config.versionSuffix);
        }

        if (includeSuffix) {
            Optional releaseType = config.releaseType;
            if (releaseType.isPresent()) {
                versionBuilder.append((String) releaseType.get());
            }
        }

        return versionBuilder.toString();
    }
}
