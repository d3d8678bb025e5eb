/*
 * Immutable value holder for the six dependencies the cards feature is configured with. It has
 * field-by-field equality, a matching hash and a readable string form. The constructor null-checks
 * only errorHandling and cardLocalizations. equals and hashCode call methods directly on the other
 * four fields, so those must be non-null for either method to work.
 */
package app.modules;

import app.welnetra.CardAppErrorHandling;

import app.cards.config.TpmwCardsModule;

import app.core4.AppComponent;

import app.localization.TpmwCardsBaseLocalization;

import app.mws.factory.ServicesProvider;

import cardblocking.CardBlockingConfig;

import kotlin.jvm.internal.Intrinsics;

public final class TpmwConfig {
    public final AppComponent tpmwCoreDependency;
    public final TpmwCardsModule tpmwCardDependency;
    public final ServicesProvider mwsDependency;
    public final CardAppErrorHandling errorHandling;
    public final CardBlockingConfig cardBlockingConfig;
    public final TpmwCardsBaseLocalization cardLocalizations;

    public TpmwConfig(AppComponent tpmwCoreDependency, TpmwCardsModule tpmwCardDependency, ServicesProvider mwsDependency, CardAppErrorHandling errorHandling, CardBlockingConfig cardBlockingConfig, TpmwCardsBaseLocalization cardLocalizations) {
        Intrinsics.checkNotNullParameter(errorHandling, "errorHandling");
        Intrinsics.checkNotNullParameter(cardLocalizations, "cardLocalizations");
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.tpmwCardDependency = tpmwCardDependency;
        this.mwsDependency = mwsDependency;
        this.errorHandling = errorHandling;
        this.cardBlockingConfig = cardBlockingConfig;
        this.cardLocalizations = cardLocalizations;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TpmwConfig)) {
            return false;
        }
        if(!this.tpmwCoreDependency.equals(((TpmwConfig)other).tpmwCoreDependency)) {
            return false;
        }
        if(!this.tpmwCardDependency.equals(((TpmwConfig)other).tpmwCardDependency)) {
            return false;
        }
        if(!this.mwsDependency.equals(((TpmwConfig)other).mwsDependency)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.errorHandling, ((TpmwConfig)other).errorHandling)) {
            return false;
        }
        if(!this.cardBlockingConfig.equals(((TpmwConfig)other).cardBlockingConfig)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.cardLocalizations, ((TpmwConfig)other).cardLocalizations)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold that starts from tpmwCoreDependency. With field hashes a to
        // f in declaration order, the result is ((((a*31+b)*31+c)*31+d)*31+e)*31+f, and int
        // overflow wraps. Any two configs that are equal give the same value.
        return this.cardLocalizations.hashCode() + (this.cardBlockingConfig.hashCode() + (this.errorHandling.hashCode() + (this.mwsDependency.hashCode() + (this.tpmwCardDependency.hashCode() + this.tpmwCoreDependency.hashCode() * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        // The label printed is Config, not TpmwConfig, and each field appears through its own
        // toString.
        return "Config(tpmwCoreDependency=" + this.tpmwCoreDependency + ", tpmwCardDependency=" + this.tpmwCardDependency + ", mwsDependency=" + this.mwsDependency + ", errorHandling=" + this.errorHandling + ", cardBlockingConfig=" + this.cardBlockingConfig + ", cardLocalizations=" + this.cardLocalizations + ")";
    }
}
