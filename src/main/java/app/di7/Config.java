/*
 * Holds the two outer dependencies and the settings that the providers in this package read when
 * building transaction storage and sync. The constructor takes neither setting, so persistence is
 * always on and the sync interval is always 30 minutes. Equality, hashing and toString cover all
 * four fields.
 */
package app.di7;

import app.core4.AppComponent;
import app.mws.factory.ServicesProvider;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class Config {

    public final ServicesProvider mwsDependency;
    public final AppComponent tpmwCoreDependency;
    public final boolean shouldPersistTransactions;
    public final long syncIntervalInMilliseconds;

    public Config(ServicesProvider mwsDependency, AppComponent tpmwCoreDependency) {
        this.mwsDependency = mwsDependency;
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.shouldPersistTransactions = true;
        // 30 minutes gives 1,800,000 milliseconds.
        this.syncIntervalInMilliseconds = TimeUnit.MINUTES.toMillis(30 );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(o instanceof Config)) return false;

        Config config = (Config) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.mwsDependency, config.mwsDependency))
            return false;

        if (!Intrinsics.areEqual(this.tpmwCoreDependency, config.tpmwCoreDependency))
            return false;

        if (this.shouldPersistTransactions != config.shouldPersistTransactions)
            return false;
        if (this.syncIntervalInMilliseconds != config.syncIntervalInMilliseconds)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.mwsDependency.hashCode();
        result = 31 * result + this.tpmwCoreDependency.hashCode();

        // The running hash is multiplied by 31 before the persistence flag is folded in through
        // HashCodes.combine.
        int result2 = app.hashing.HashCodes.combine(result * 31, 31, this.shouldPersistTransactions);

        result = result2 + Long.hashCode(this.syncIntervalInMilliseconds);

        return result;
    }

    @Override
    public String toString() {
        return "Config(mwsDependency=" + this.mwsDependency + ", tpmwCoreDependency=" + this.tpmwCoreDependency +
                ", shouldPersistTransactions=" + this.shouldPersistTransactions +
                ", syncIntervalInMilliseconds=" + this.syncIntervalInMilliseconds + ")";
    }
}
