/*
 * Translates failures and card digitization statuses from the payment layer into Google Pay error
 * codes and card states. mapError picks the error for a failure, sending a TpcException through
 * mapTpcErrors and passing on an ApiException's own error. toCardState turns a CardInfo2 into a
 * BooleanCheck: NotStarted, a CardTokenized carrying the token's state, or an Error wrapping an
 * ApiException when the provider is wrong or the status code unknown. Those two unexpected cases
 * are logged through the class logger.
 */
package digitization.status;

import app.core.card.CardInfo2;

import app.core.error.TpcError;
import app.core.error.TpcException;

import app.core.model.PaymentProvider;

import app.crypto.CipherState;

import app.error.ApiException;
import app.error.SdkError;

import googlepay.Error;
import googlepay.Internal;
import googlepay.NeedsIdentityVerification;
import googlepay.CardTokenized;
import googlepay.BooleanCheck;
import googlepay.NotStarted;
import googlepay.Provisioned;
import googlepay.Declined;
import googlepay.Suspended;
import googlepay.Deleted;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import payment.error.GPayError;

public abstract class DigitizationUtils {
    public static final Logger logger;

    /**
     * Keyed on the enum ordinal, so reordering TpcError's constants changes these codes. Ordinals
     * 4, 15 and 16 get fixed codes; any other, say 7, becomes 401006 with the message
     * "SXB-GP:401006:7".
     */
    private static GPayError mapTpcErrors(TpcError tpcError) {
        // Only these error ordinals have a dedicated code, the rest carry the ordinal
        switch (tpcError.ordinal()) {
            case 4 :
                return new GPayError(101002, "SXB-GP:101002");
            case 15 :
                return new GPayError(401002, "SXB-GP:401002");
            case 16 :
                return new GPayError(401003, "SXB-GP:401003");
            default :
                String tpcErrorCode = String.valueOf(tpcError.ordinal());
                Intrinsics.checkNotNullParameter(tpcErrorCode, "tpcErrorCode");
                return new GPayError(401006, Intrinsics.stringPlus("SXB-GP:401006:", tpcErrorCode));
        }
    }

    /**
     * A null throwable matches neither instanceof test and takes the fallback path; when
     * fallbackError is also null the result is a GPayError 401001 with a fixed suffix.
     */
    public static SdkError mapError(Throwable throwable, SdkError fallbackError) {
        if (throwable instanceof TpcException) {
            return DigitizationUtils.mapTpcErrors(((TpcException) throwable).error);
        }
        if (throwable instanceof ApiException) {
            SdkError sdkError = ((ApiException) throwable).error;
            Intrinsics.checkNotNullExpressionValue(sdkError, "getError(...)");
            return sdkError;
        }
        return fallbackError != null ? fallbackError : (SdkError) new GPayError(401001, Intrinsics.stringPlus("SXB-GP:401001:", "e17fdf62"));
    }

    public static BooleanCheck toCardState(CardInfo2 digitizationStatus) {
        // A null argument throws NullPointerException here instead of yielding a state.
        Intrinsics.checkNotNullParameter(digitizationStatus, "digitizationStatus");
        if (digitizationStatus.getProvider() != PaymentProvider.GOOGLE_PAY) {
            logger.error("Requested Google Pay card state, got back " + digitizationStatus.getProvider());
            ApiException apiException = CipherState.toApiException$default(new GPayError(401001, Intrinsics.stringPlus("SXB-GP:401001:", "2fe30466")), null, null, 3);
            return new Error(new Internal(apiException));
        } else if (!digitizationStatus.isActive()) {
            // An inactive card counts as not started whatever its status code.
            return NotStarted.INSTANCE;
        } else {
            switch (digitizationStatus.getStatusCode()) {
                case 1 :
                case 116 :
                    return NotStarted.INSTANCE;
                case 2 :
                    Provisioned provisioned_object = Provisioned.INSTANCE;
                    return new CardTokenized(provisioned_object);
                case 3 :
                    // Status 3 is the only one that carries data, the token reference id, which
                    // must be non-null or the check below throws.
                    String alpha1 = digitizationStatus.getTokenReferenceId();
                    Intrinsics.checkNotNullExpressionValue(alpha1, "getTokenReferenceId(...)");
                    return new CardTokenized(new NeedsIdentityVerification(alpha1));
                case 4 :
                    Declined declined_object = Declined.INSTANCE;
                    return new CardTokenized(declined_object);
                case 5 :
                    Suspended suspended_object = Suspended.INSTANCE;
                    return new CardTokenized(suspended_object);
                case 6 :
                    Deleted deleted_object = Deleted.INSTANCE;
                    return new CardTokenized(deleted_object);
            }


            // Any other code, say 9, gives GPayError 401006 with "SXB-GP:401006:9"; it is logged
            // with the exception and returned as an Error state, not thrown.
            ApiException apiException = CipherState.toApiException$default(new GPayError(401006, Intrinsics.stringPlus("SXB-GP:401006:", String.valueOf(digitizationStatus.getStatusCode()))), null, null, 3);
            logger.error("Expected Google Pay card state, got unknown state: " + digitizationStatus.getStatusCode(), apiException);
            Internal internal_object = new Internal(apiException);
            return new Error(internal_object);
        }
    }

    static {
        // One logger named after this class, shared by the static methods.
        Logger LOGGER = LoggerFactory.getLogger(DigitizationUtils.class.getName());
        Intrinsics.checkNotNullExpressionValue(LOGGER, "getLogger(...)");
        logger = LOGGER;
    }
}
