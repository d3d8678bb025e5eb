/*
 * Immutable value holder for the card module's inputs. Its equals, hashCode and toString cover all
 * three fields.
 */
package app.cards.config;

import app.core4.AppComponent;

import app.mws.factory.ServicesProvider;

import app.text2.SpecialEffectsHelper;

public final class TpmwConfig {

    public final AppComponent tpmwCoreDependency;
    public final ServicesProvider mwsDependency;
    public final boolean shouldSyncCardImages;

    /**
     * Both dependencies must be non-null, because equals and hashCode call methods on them.
     */
    public TpmwConfig(final AppComponent tpmwCoreDependency, final ServicesProvider mwsDependency, final boolean shouldSyncCardImages) {
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.mwsDependency = mwsDependency;
        this.shouldSyncCardImages = shouldSyncCardImages;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TpmwConfig)) {
            return false;
        }
        final TpmwConfig tpmwConfig = (TpmwConfig) o;
        // Configs are equal only when both dependencies are equal by equals and the flag matches.
        return this.tpmwCoreDependency.equals(tpmwConfig.tpmwCoreDependency) && this.mwsDependency.equals(tpmwConfig.mwsDependency) && this.shouldSyncCardImages == tpmwConfig.shouldSyncCardImages;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, the same multiplier used below. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false, so equal configs always get equal hashes.
        final int hash = this.tpmwCoreDependency.hashCode() ^ 0xF4243;
        final int hashCode = this.mwsDependency.hashCode();
        int n;
        if (this.shouldSyncCardImages) {
            n = 1231;
        } else {
            n = 1237;
        }
        return (hash * 1000003 ^ hashCode) * 1000003 ^ n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Config{tpmwCoreDependency=");
        sb.append(this.tpmwCoreDependency);
        sb.append(", mwsDependency=");
        sb.append(this.mwsDependency);
        sb.append(", shouldSyncCardImages=");
        return SpecialEffectsHelper.appendBooleanSuffix(sb, this.shouldSyncCardImages, "}");
    }
}
