/*
 * Immutable value holder for nine localized card state strings, with field-by-field equality, a
 * combined hash and a text dump of all fields. CardLocalization picks one of them from the
 * blocking marker or the card's kind.
 */
package app.localization;

import format.MessageFormatter;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class States {

    public final StringConfig cardStateActive;
    public final StringConfig cardStateBlockedByCardIssuer;
    public final StringConfig cardStateBlockedByCardholder;
    public final StringConfig cardStateBlockingInProgress;
    public final StringConfig cardStateClosed;
    public final StringConfig cardStateDeleted;
    public final StringConfig cardStateExpired;
    public final StringConfig cardStateUnblockingInProgress;
    public final StringConfig cardStateUnknown;

    /**
     * The parameter order differs from the alphabetical field declarations: blocking in progress,
     * unblocking in progress, active, blocked by cardholder, blocked by issuer, closed, expired,
     * deleted, unknown. Values must be passed in this positional order, or cards will show the
     * wrong state text.
     */
    public States(StringConfig stringConfig, StringConfig stringConfig2, StringConfig stringConfig3, StringConfig stringConfig4, StringConfig stringConfig5, StringConfig stringConfig6, StringConfig stringConfig7, StringConfig stringConfig8, StringConfig stringConfig9) {
        this.cardStateBlockingInProgress = stringConfig;
        this.cardStateUnblockingInProgress = stringConfig2;
        this.cardStateActive = stringConfig3;
        this.cardStateBlockedByCardholder = stringConfig4;
        this.cardStateBlockedByCardIssuer = stringConfig5;
        this.cardStateClosed = stringConfig6;
        this.cardStateExpired = stringConfig7;
        this.cardStateDeleted = stringConfig8;
        this.cardStateUnknown = stringConfig9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof States)) {
            return false;
        }
        States states = (States) obj;
        // Compares all nine fields in constructor order with null-tolerant areEqual, and returns
        // false at the first field that differs.
        if (!Intrinsics.areEqual(this.cardStateBlockingInProgress, states.cardStateBlockingInProgress) || !Intrinsics.areEqual(this.cardStateUnblockingInProgress, states.cardStateUnblockingInProgress) || !Intrinsics.areEqual(this.cardStateActive, states.cardStateActive) || !Intrinsics.areEqual(this.cardStateBlockedByCardholder, states.cardStateBlockedByCardholder) || !Intrinsics.areEqual(this.cardStateBlockedByCardIssuer, states.cardStateBlockedByCardIssuer) || !Intrinsics.areEqual(this.cardStateClosed, states.cardStateClosed) || !Intrinsics.areEqual(this.cardStateExpired, states.cardStateExpired) || !Intrinsics.areEqual(this.cardStateDeleted, states.cardStateDeleted) || !Intrinsics.areEqual(this.cardStateUnknown, states.cardStateUnknown)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order through MessageFormatter.combineHash with
        // multiplier 31, starting from the blocking-in-progress hash times 31 and adding the
        // unknown hash last. A null in either of those two fields throws NullPointerException.
        return this.cardStateUnknown.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(this.cardStateBlockingInProgress.hashCode() * 31, 31, this.cardStateUnblockingInProgress), 31, this.cardStateActive), 31, this.cardStateBlockedByCardholder), 31, this.cardStateBlockedByCardIssuer), 31, this.cardStateClosed), 31, this.cardStateExpired), 31, this.cardStateDeleted);
    }

    @Override
    public final String toString() {
        // Fields are listed in constructor order.
        return "States(cardStateBlockingInProgress=" + this.cardStateBlockingInProgress + ", cardStateUnblockingInProgress=" + this.cardStateUnblockingInProgress + ", cardStateActive=" + this.cardStateActive + ", cardStateBlockedByCardholder=" + this.cardStateBlockedByCardholder + ", cardStateBlockedByCardIssuer=" + this.cardStateBlockedByCardIssuer + ", cardStateClosed=" + this.cardStateClosed + ", cardStateExpired=" + this.cardStateExpired + ", cardStateDeleted=" + this.cardStateDeleted + ", cardStateUnknown=" + this.cardStateUnknown + ")";
    }
}
