/*
 * Turns a card record into display text: a name chosen from the label, the hint or a masked
 * number, plus localized scheme and state strings looked up by enum ordinal. The localization
 * object is resolved lazily through Koin on first use and shared by all these static helpers.
 * getDisplayName falls back step by step, and both config lookups end in an unknown entry for
 * ordinals they do not list.
 */
package app.localization;

import format.MessageFormatter;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;
import app.support.IdleState;
import app.support.BlockingState;
import session.SessionRequest;

import com.albedor.tpmw.ui.components.util.StringConfig;

import java.util.Arrays;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CardLocalization {
    /**
     * Typed as Object but holds the kotlin Lazy returned by KoinJavaComponent.inject;
     * getLocalization casts it back, so the first call resolves the Koin definition and later
     * calls reuse that instance.
     */
    public static final Object localizationProvider = KoinJavaComponent.inject(TpmwCardsBaseLocalization.class);

    /**
     * Order of preference is a non-blank label, then a non-blank hint, then the scheme config's
     * a() value joined with the masked number, then the scheme value alone. Blank means empty or
     * whitespace only. Example: label null, hint "  " and path "1234" skip the first two steps and
     * reach the masked-number step.
     */
    public static final String getDisplayName(SessionRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        String cardLabel = request.label;
        if (cardLabel != null && !StringsKt.isBlank((CharSequence) cardLabel)) {
            return cardLabel;
        }
        String label = request.hint;
        if (label != null && !StringsKt.isBlank((CharSequence) label)) {
            return label;
        }
        String maskedNumber = getMaskedNumber(request);
        if (maskedNumber != null && !StringsKt.isBlank((CharSequence) maskedNumber)) {
            return MessageFormatter.join(getSchemeConfig(request).a(), " ", maskedNumber);
        }
        // Reached when label, hint and path are all null or blank.
        return getSchemeConfig(request).a();
    }

    public static final TpmwCardsBaseLocalization getLocalization() {
        return (TpmwCardsBaseLocalization) ((Lazy) localizationProvider).getValue();
    }

    /**
     * Returns null for a null or blank path; otherwise it puts the whole path, untrimmed and
     * unshortened, after a fixed mask prefix. Example: path "1234" gives "**** 1234".
     */
    public static final String getMaskedNumber(SessionRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        String str = request.path;
        return (str == null || StringsKt.isBlank((CharSequence) str)) ? null : String.format("**** %s", Arrays.copyOf(new Object[]{str}, 1));
    }

    public static final StringConfig getSchemeConfig(SessionRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        StringConfig cardSchemeUnknown;
        // The case numbers follow the declaration order of the brand enum, so reordering its
        // constants would change which scheme text is shown. Any ordinal above 7 falls to the
        // unknown scheme.
        switch (request.listener.ordinal()) {
            case 0:
                cardSchemeUnknown = getLocalization().schemes.cardSchemeAmericanExpress;
                break;
            case 1:
                cardSchemeUnknown = getLocalization().schemes.cardSchemeDiscover;
                break;
            case 2:
                cardSchemeUnknown = getLocalization().schemes.cardSchemeCirrus;
                break;
            case 3:
                cardSchemeUnknown = getLocalization().schemes.cardSchemeMaestro;
                break;
            case 4:
                cardSchemeUnknown = getLocalization().schemes.cardSchemeMastercard;
                break;
            case 5:
                cardSchemeUnknown = getLocalization().schemes.cardSchemeVPay;
                break;
            case 6:
                cardSchemeUnknown = getLocalization().schemes.cardSchemeVisa;
                break;
            case 7:
                cardSchemeUnknown = getLocalization().schemes.cardSchemeUnionPay;
                break;
            default:
                cardSchemeUnknown = getLocalization().schemes.cardSchemeUnknown;
                break;
        }
        return cardSchemeUnknown;
    }

    /**
     * An in-progress marker overrides the card's own kind: idleState picks the
     * blocking-in-progress text and emptyState the unblocking one. Only when state matches neither
     * is the kind ordinal used. areEqual tolerates a null state, which also reaches the kind
     * switch.
     */
    public static final StringConfig getStateConfig(SessionRequest request, BlockingState state) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        StringConfig cardStateUnknown;
        if (Intrinsics.areEqual(state, IdleState.idleState)) {
            cardStateUnknown = getLocalization().states.cardStateBlockingInProgress;
        } else if (Intrinsics.areEqual(state, IdleState.emptyState)) {
            cardStateUnknown = getLocalization().states.cardStateUnblockingInProgress;
        } else {
            // Ordinal 6 and any later ordinal both give the unknown state text.
            switch (request.kind.ordinal()) {
                case 0:
                    cardStateUnknown = getLocalization().states.cardStateActive;
                    break;
                case 1:
                    cardStateUnknown = getLocalization().states.cardStateBlockedByCardholder;
                    break;
                case 2:
                    cardStateUnknown = getLocalization().states.cardStateBlockedByCardIssuer;
                    break;
                case 3:
                    cardStateUnknown = getLocalization().states.cardStateClosed;
                    break;
                case 4:
                    cardStateUnknown = getLocalization().states.cardStateExpired;
                    break;
                case 5:
                    cardStateUnknown = getLocalization().states.cardStateDeleted;
                    break;
                case 6:
                    cardStateUnknown = getLocalization().states.cardStateUnknown;
                    break;
                default:
                    cardStateUnknown = getLocalization().states.cardStateUnknown;
                    break;
            }
        }
        return cardStateUnknown;
    }
}
