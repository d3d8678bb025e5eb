/*
 * Immutable view model for the Click to Pay row. create turns the enrollment status, the session
 * card and any load error into two display flags and a token eligibility. equals, hashCode and
 * toString all cover the same five fields. The card passed to create must be a SessionRequest or
 * null, because create casts it.
 */
package app.evlero;

import app.blocking.model.MelleNixEligibility;

import app.mellenix.state.MelleNixCard;

import app.error.ApiException;

import app.text2.SpecialEffectsHelper;

import kotlin.jvm.internal.Intrinsics;

import api.additionalinfo.AdditionalInfoParser;
import app.mellenix.state.MelleNixStatus;
import com.albedor.tpmw.card.TpmwCard;
import session.CardState;
import session.SessionRequest;

public final class MelleNixUiModel {
    public final MelleNixCard melleNixCard;
    public final boolean shouldShowDetailedState;
    public final boolean shouldShowButton;
    public final MelleNixEligibility tokenState;
    public final ApiException exception;

    public MelleNixUiModel(MelleNixCard melleNixCard, boolean shouldShowDetailedState, boolean shouldShowButton, MelleNixEligibility tokenState, ApiException exception) {
        this.melleNixCard = melleNixCard;
        this.shouldShowDetailedState = shouldShowDetailedState;
        this.shouldShowButton = shouldShowButton;
        this.tokenState = tokenState;
        this.exception = exception;
    }

    /**
     * The Click to Pay row of the card details: its state is shown for a card enrolled (or being
     * enrolled) or for a load error, and the enroll button for an active card not enrolled yet.
     */
    public static MelleNixUiModel create(MelleNixCard melleNixCard, TpmwCard card, ApiException exception) {
        // A null card passes the cast. Any card that is not a SessionRequest throws
        // ClassCastException.
        SessionRequest sessionCard = (SessionRequest) card;
        // A null melleNixCard gives a null status, which matches none of the checks below. In that
        // case the state shows only when there is an exception, and the button never shows.
        MelleNixStatus status = melleNixCard != null ? melleNixCard.melleNixState : null;
        // Example: with a load error present and status NOT_ENROLLED, the state still shows
        // because the exception alone is enough.
        boolean showState = exception != null || status == MelleNixStatus.ENROLLED || status == MelleNixStatus.SUSPENDED || status == MelleNixStatus.PENDING;
        // Example: an ACTIVE card with status NOT_ENROLLED shows the button. The same card with a
        // null status or with status ENROLLED does not.
        boolean showButton = sessionCard != null && sessionCard.kind == CardState.ACTIVE && status == MelleNixStatus.NOT_ENROLLED;
        // Without a session card the eligibility falls back to NOT_ELIGIBLE. Otherwise it is read
        // from the card's parsed additional info.
        MelleNixEligibility tokenState = sessionCard != null ? AdditionalInfoParser.getMelleNix(sessionCard).tokenState : MelleNixEligibility.NOT_ELIGIBLE;
        return new MelleNixUiModel(melleNixCard, showState, showButton, tokenState, exception);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MelleNixUiModel)) return false;
        MelleNixUiModel model = (MelleNixUiModel) other;
        MelleNixCard card = this.melleNixCard;
        MelleNixCard otherCard = model.melleNixCard;
        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal.
        if (!Intrinsics.areEqual(card, otherCard)) return false;
        if (this.shouldShowDetailedState != model.shouldShowDetailedState) return false;
        if (this.shouldShowButton != model.shouldShowButton) return false;
        // tokenState is compared by reference, which is enough for enum constants.
        if (this.tokenState != model.tokenState) return false;
        if (!Intrinsics.areEqual(this.exception, model.exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        MelleNixCard card = this.melleNixCard;
        int hash = card == null ? 0 : card.hashCode();
        // The running hash starts from the card's hash, or 0 for a null card, multiplied by 31.
        // The two flags are then folded in with SpecialEffectsHelper.hashCombineBoolean.
        int hashCombine = SpecialEffectsHelper.hashCombineBoolean(this.shouldShowDetailedState, hash * 31, 31);
        int buttonHash = SpecialEffectsHelper.hashCombineBoolean(this.shouldShowButton, hashCombine, 31);
        // tokenState's hash is added and the sum is multiplied by 31. A null exception then adds
        // 0.
        int tokenHash = (buttonHash + this.tokenState.hashCode()) * 31;
        ApiException exception = this.exception;
        int exceptionHash = exception != null ? exception.hashCode() : 0;
        return tokenHash + exceptionHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MelleNixUiModel(melleNixCard=");
        sb.append(this.melleNixCard);
        sb.append(", shouldShowDetailedState=");
        sb.append(this.shouldShowDetailedState);
        sb.append(", shouldShowButton=");
        sb.append(this.shouldShowButton);
        sb.append(", tokenState=");
        sb.append(this.tokenState);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }
}
