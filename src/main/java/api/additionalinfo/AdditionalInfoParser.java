/*
 * Turns named sections of a session request's additional-info map into app models. Each getter
 * looks up one key, deserializes the JSON element with a fresh Gson into a DTO, maps the DTO's
 * enums onto model enums, and wraps any failure in a CrashException that names the section.
 * buildBlockUnblockState combines the block/unblock section, the general section (read through
 * getGeneral) and the request's state to choose the card's block action. The parse* and get*Info
 * methods at the end only delegate to the getters.
 */
package api.additionalinfo;

import app.blocking.model.AdditionalInfo;
import app.blocking.model.BlockAction;
import app.blocking.model.BlockUnblock;
import app.blocking.model.BlockUnblockType;
import app.blocking.model.BlockViaIssuer;
import app.blocking.model.Branding;
import app.blocking.model.CardStatus;
import app.blocking.model.MelleNix;
import app.blocking.model.MelleNixEligibility;
import app.blocking.model.MelleNixProvision;
import app.blocking.model.General;
import app.blocking.model.HelpAndSupport;
import app.blocking.model.NoopCardState;
import app.blocking.model.SelfBlock;
import app.blocking.model.SelfUnblock;
import app.blocking.model.UnblockViaIssuer;

import app.crash.CrashException;

import app.localization.CardLocalization;

import kotlin.NoWhenBranchMatchedException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import session.SessionRequest;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdditionalInfoParser {
    public static final BlockUnblock getBlockUnblock(SessionRequest request) {
        // Runs before the try, so a null request fails with the Kotlin null-check exception rather
        // than a CrashException.
        Intrinsics.checkNotNullParameter(request, "<this>");
        try {
            JsonElement element = (JsonElement) request.additionalInfo.fields.get("blockUnblockByCardholder");
            // A missing key gives null info without calling Gson; buildBlockUnblockState reads
            // that as no actions and no pending status.
            AdditionalInfo.BlockUnblockInfo blockUnblockInfo = element != null ? new Gson().fromJson(element, AdditionalInfo.BlockUnblockInfo.class) : null;
            return buildBlockUnblockState(request, blockUnblockInfo);
        } catch (Exception exception) {
            // Also catches failures from buildBlockUnblockState, including the CrashException that
            // getGeneral throws, which then ends up wrapped a second time.
            throw new CrashException("Failed to parse additional info blockUnblockByCardholder", exception);
        }
    }

    public static final Branding getBranding(SessionRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        try {
            JsonElement element = (JsonElement) request.additionalInfo.fields.get("brandingInfo");
            // Gson returns null for a null element, so a missing brandingInfo key gives a Branding
            // whose logo URL and background color are both null.
            AdditionalInfo.BrandingInfoDto brandingInfoDto = new Gson().fromJson(element, AdditionalInfo.BrandingInfoDto.class);
            return new Branding(brandingInfoDto != null ? brandingInfoDto.getLogoUrl() : null, brandingInfoDto != null ? brandingInfoDto.getBackgroundColor() : null);
        } catch (Exception exception) {
            throw new CrashException("Failed to parse additional info brandingInfo", exception);
        }
    }

    public static final MelleNix getMelleNix(SessionRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        try {
            JsonElement element = (JsonElement) request.additionalInfo.fields.get("melleNix");
            AdditionalInfo.MelleNixInfo melleNixInfo = element != null ? new Gson().fromJson(element, AdditionalInfo.MelleNixInfo.class) : null;
            Iterable iterable;
            List provisions;
            if (melleNixInfo != null && (iterable = melleNixInfo.getProducts()) != null) {
                // Presizes the list to the product count, or to 10 when the products are not a
                // Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                provisions = arrayList;
                for (AdditionalInfo.MelleNixInfo.MelleNixProduct melleNixProduct : (Iterable<AdditionalInfo.MelleNixInfo.MelleNixProduct>) iterable) {
                    switch (melleNixProduct) {
                        case PROVISION_CLICK_TO_PAY:
                            arrayList.add(MelleNixProvision.PROVISION_CLICK_TO_PAY);
                            break;
                        default:
                            // A product with no model counterpart aborts the whole section, and
                            // the catch below turns the failure into a CrashException.
                            throw new NoWhenBranchMatchedException();
                    }
                }
            } else {
                provisions = EmptyList.INSTANCE;
            }
            AdditionalInfo.MelleNixInfo.MelleNixStatus melleNixStatus = null;
            if (melleNixInfo != null) {
                melleNixStatus = melleNixInfo.getStatus();
            }
            MelleNixEligibility melleNixEligibility;
            // A missing status, including a missing melleNix section, maps to NOT_ELIGIBLE
            // instead of failing.
            if (melleNixStatus == null) {
                melleNixEligibility = MelleNixEligibility.NOT_ELIGIBLE;
            } else {
                switch (melleNixStatus) {
                    case ELIGIBLE:
                        melleNixEligibility = MelleNixEligibility.ELIGIBLE;
                        break;
                    case ACTIVE:
                        melleNixEligibility = MelleNixEligibility.ACTIVE;
                        break;
                    case SUSPENDED:
                        melleNixEligibility = MelleNixEligibility.SUSPENDED;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // Eligibility is resolved independently of the products, so a section with products
            // but no status still returns them alongside NOT_ELIGIBLE.
            return new MelleNix(provisions, melleNixEligibility);
        } catch (Exception exception) {
            throw new CrashException("Failed to parse additional info melleNix", exception);
        }
    }

    public static final General getGeneral(SessionRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        try {
            JsonElement element = (JsonElement) request.additionalInfo.fields.get("general");
            // Unlike the other sections, general has no fallback: a missing key leaves the DTO
            // null, the getter calls throw, and the caller gets a CrashException.
            AdditionalInfo.GeneralInfoDto generalInfoDto = new Gson().fromJson(element, AdditionalInfo.GeneralInfoDto.class);
            return new General(generalInfoDto.getCardholderName(), generalInfoDto.getProductName(), generalInfoDto.getIssuerName(), generalInfoDto.getLastDigits(), generalInfoDto.getExpiryDate());
        } catch (Exception exception) {
            throw new CrashException("Failed to parse additional info general", exception);
        }
    }

    public static final HelpAndSupport getHelpAndSupport(SessionRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        try {
            JsonElement element = (JsonElement) request.additionalInfo.fields.get("helpAndSupportInfo");
            AdditionalInfo.HelpAndSupportInfoDto helpAndSupportInfoDto = element != null ? new Gson().fromJson(element, AdditionalInfo.HelpAndSupportInfoDto.class) : null;
            // Each field is null-guarded separately, so a missing section gives a HelpAndSupport
            // with all three contact fields null.
            return new HelpAndSupport(helpAndSupportInfoDto != null ? helpAndSupportInfoDto.getPhoneNumber() : null, helpAndSupportInfoDto != null ? helpAndSupportInfoDto.getEmail() : null, helpAndSupportInfoDto != null ? helpAndSupportInfoDto.getWebsiteUrl() : null);
        } catch (Exception exception) {
            throw new CrashException("Failed to parse additional info helpAndSupportInfo", exception);
        }
    }

    /**
     * Builds the block/unblock model from three parts: the offered actions converted to
     * BlockUnblockType, a pending CardStatus or null, and a BlockAction chosen from the request's
     * state. For state ordinal 0 it returns SelfBlock when the actions contain BLOCK, and
     * BlockViaIssuer otherwise. Ordinal 1 checks for UNBLOCK and returns SelfUnblock or
     * UnblockViaIssuer. Ordinal 2 always gives UnblockViaIssuer, and ordinals 3 to 6 give
     * NoopCardState. Example: state ordinal 0 with actions [UNBLOCK] yields types [UNBLOCK] and
     * BlockViaIssuer.
     */
    public static final BlockUnblock buildBlockUnblockState(SessionRequest request, AdditionalInfo.BlockUnblockInfo blockUnblockInfo) {
        List list;
        List list2;
        Iterable iterable;
        // This converted copy goes into the returned model; null info or null actions gives the
        // shared empty list.
        if (blockUnblockInfo == null || (iterable = blockUnblockInfo.getActions()) == null) {
            list2 = EmptyList.INSTANCE;
        } else {
            list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (AdditionalInfo.BlockUnblockInfo.BlockUnblockAction blockUnblockAction : (Iterable<AdditionalInfo.BlockUnblockInfo.BlockUnblockAction>) iterable) {
                BlockUnblockType blockUnblockType;
                switch (blockUnblockAction) {
                    case BLOCK:
                        blockUnblockType = BlockUnblockType.BLOCK;
                        break;
                    case UNBLOCK:
                        blockUnblockType = BlockUnblockType.UNBLOCK;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                list2.add(blockUnblockType);
            }
        }
        // The raw DTO actions are kept separately because the contains checks below compare DTO
        // constants, not model types.
        if (blockUnblockInfo == null || (list = blockUnblockInfo.getActions()) == null) {
            list = EmptyList.INSTANCE;
        }
        // Called even when blockUnblockInfo is null, so a missing general section makes the
        // block/unblock parse fail too.
        General general = getGeneral(request);
        // The branches below depend on the declaration order of the state enum; reordering its
        // constants changes which action each state gets.
        int ordinal = request.state.ordinal();
        // getGeneral passes the issuer name third, which General keeps as blockCardPhoneNumber.
        String issuerName = general.blockCardPhoneNumber;
        String id = request.id;
        BlockAction blockUnblockState;
        switch (ordinal) {
            case 0:
                blockUnblockState = list.contains(AdditionalInfo.BlockUnblockInfo.BlockUnblockAction.BLOCK) ? new SelfBlock(id, CardLocalization.getDisplayName(request)) : new BlockViaIssuer(issuerName);
                break;
            case 1:
                blockUnblockState = list.contains(AdditionalInfo.BlockUnblockInfo.BlockUnblockAction.UNBLOCK) ? new SelfUnblock(id, CardLocalization.getDisplayName(request)) : new UnblockViaIssuer(issuerName);
                break;
            case 2:
                blockUnblockState = new UnblockViaIssuer(issuerName);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                blockUnblockState = NoopCardState.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Stays null when there is no block/unblock info or the info carries no status, and the
        // model receives that null as it is.
        CardStatus cardStatus = null;
        AdditionalInfo.BlockUnblockInfo.BlockUnblockStatus blockUnblockStatus = null;
        if (blockUnblockInfo != null) {
            blockUnblockStatus = blockUnblockInfo.getStatus();
        }
        if (blockUnblockStatus != null) {
            switch (blockUnblockStatus) {
                case BLOCK_PENDING:
                    cardStatus = CardStatus.BLOCK_PENDING;
                    break;
                case UNBLOCK_PENDING:
                    cardStatus = CardStatus.UNBLOCK_PENDING;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return new BlockUnblock(list2, cardStatus, blockUnblockState);
    }

    // The callers name each parser by the section it reads; these are the same parsers.
    public static final BlockUnblock parseBlockUnblockInfo(SessionRequest request) {
        return getBlockUnblock(request);
    }

    public static final BlockUnblock getBlockUnblockInfo(SessionRequest request) {
        return getBlockUnblock(request);
    }

    public static final General parseGeneralInfo(SessionRequest request) {
        return getGeneral(request);
    }

    public static final Branding parseBrandingInfo(SessionRequest request) {
        return getBranding(request);
    }

    public static final MelleNix parseMelleNixInfo(SessionRequest request) {
        return getMelleNix(request);
    }
}
