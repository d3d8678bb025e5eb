/*
 * Static helpers shared across the app. The largest part turns MWS responses into domain objects:
 * a transaction page becomes a TpmwTransactionList with optional amounts, timestamps and merchant
 * details, and documents become signed-document entities. Exceptions are mapped to SDK errors, and
 * wrapThrowable and throwIfFailed form a pair that stores a throwable as a Kotlin Result failure
 * and later rethrows it unchecked. A set of branch-free integer tests feeds the 6-bit character
 * mapper. The rest wraps Android, WorkManager, Koin, Bouncy Castle and Sentry calls for themes,
 * edge effects, views, view models, network requests, digests and event serialization.
 */
package app.inject;


import support.Store;

import androidx.work.Logger;

import parsing.CardParser;

import org.koin.core.registry.ScopeRegistry;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import kotlin.Result.Failure;


import app.error.ApiException;

import app.error.ErrorBuilder;

import app.error.SdkError;

import app.flow2.StringUtils;

import app.iam.IamException;

import app.mws.model.GetTransactionResponseV2;

import app.mws.model.MwsCoordinates;

import app.mws.model.MwsMerchant;

import app.mws.model.MwsTransaction;

import app.core.error.TpcError;

import app.core.error.TpcException;

import app.syleto.CardState;

import app.syleto.SpendLimits;

import app.syleto.TpmwTransaction;

import app.syleto.TpmwTransactionList;

import app.syleto.TransactionType;

import app.time2.Timestamp2;

import org.koin.core.qualifier.Qualifier;

import app.mws4.MwsError;

import androidx.core.widget.EdgeEffectCompat;

import urls.UrlParser;

import switches.TpcErrorSwitch;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStore;

import c2p.errors.C2pError;

import util.ActivityUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

import additionalinfo.AdditionalInfo;

import androidx.navigation.NavControllerViewModel;

import sca.documents.MwsDocument;

import client.Client;

import tpmw.signeddocs.SignedDocumentEntityImpl;

import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.core.common.CurrencyCode;
import com.albedor.tpmw.core.common.LocalizationMap;
import com.albedor.tpmw.core.common.TpmwCoordinates;
import com.albedor.tpmw.core.common.TpmwCountryCodeV2;
import com.albedor.tpmw.core.common.TpmwEmail;
import com.albedor.tpmw.core.common.TpmwPhoneNumber;
import com.albedor.tpmw.core.common.TpmwUrlV2;
import com.albedor.tpmw.transaction.TpmwMerchant;
import com.albedor.tpmw.transaction.TpmwMerchantCategory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import androidx.appcompat.content.res.AppCompatResources;
import com.albedor.tpmw.core.common.CurrencyAmountBuilder;
import androidx.work.impl.utils.NetworkRequestCompat;

import io.requery.meta.StringAttribute;
import io.requery.proxy.EntityProxy;
import io.sentry.ILogger;
import io.sentry.SentryBaseEvent;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import locale.RegionCode;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.sentry.android.core.SentryLogcatAdapter;

public abstract class SharedUtils {
    public static Store store;
    public static Client client;
    public static app.codec.RendererHandle sharedStore;

    /**
     * Copies the map with every key's underscores replaced by hyphens, so "en_US" becomes "en-US".
     * The LinkedHashMap keeps the input order and is presized from the input size. Keys are cast
     * to String. Two keys that become equal after replacement, such as "en_US" and "en-US",
     * collapse into one entry holding the later value in iteration order.
     */
    public static LocalizationMap localizationMapOf(Map localizations) {
        Intrinsics.checkNotNullParameter(localizations, "localizations");
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(localizations.size()));
        for (Map.Entry entry : (Set<Map.Entry>) localizations.entrySet()) {
            map.put(StringsKt.replace((String) entry.getKey(), "_", "-", false), entry.getValue());
        }
        return new LocalizationMap(map);
    }

    /**
     * Wraps the throwable as a Kotlin Result failure value; passing that value to throwIfFailed
     * rethrows the same throwable.
     */
    public static final Failure wrapThrowable(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Failure(exception);
    }

    /** The network request holder with no request (WorkManager's NetworkRequestCompat is internal to Kotlin callers). */
    public static NetworkRequestCompat emptyNetworkRequest() {
        return new NetworkRequestCompat(null);
    }

    /**
     * Builds a platform request from the two arrays. A capability the builder rejects with
     * IllegalArgumentException is logged as a warning and skipped, so the remaining capabilities
     * still apply. Empty arrays give a request to which this method adds nothing.
     */
    public static NetworkRequestCompat buildNetworkRequest(int[] networkCapabilities,
        int[] transportTypes) {
        NetworkRequest.Builder networkRequestBuilder = new NetworkRequest.Builder();
        for (int capability : networkCapabilities) {
            try {
                networkRequestBuilder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                Logger logger = Logger.get();
                String tag = NetworkRequestCompat.Companion.getTAG();
                String tag2 = NetworkRequestCompat.Companion.getTAG();
                String logMessage = "Ignoring adding capability '" + capability + "'";
                {
                    logger.warning(tag2, logMessage, e);
                }
            }
        }
        // Transport types are added without a try, so a rejected transport aborts the whole build
        // and the exception reaches the caller.
        for (int transport : transportTypes) {
            networkRequestBuilder.addTransportType(transport);
        }
        NetworkRequest networkRequest = networkRequestBuilder.build();
        Intrinsics.checkNotNullExpressionValue(networkRequest, "networkRequest.build()");
        return new NetworkRequestCompat(networkRequest);
    }

    // Returns whenSet if flag is 1 and whenClear if flag is 0, without branching.
    public static int select(int flag, int whenSet, int whenClear) {
        // Because & binds tighter than ^, this is ((whenSet ^ whenClear) & (flag - 1)) ^ whenSet.
        // Flag 1 makes the mask 0 and leaves whenSet; flag 0 makes the mask all ones, and the two
        // XORs with whenSet cancel to leave whenClear. Flags other than 0 or 1 give mixed bits,
        // e.g. flag 2 masks with 1. select(1, 70, 0) is 70 and select(0, 70, 0) is 0.
        return (whenSet ^ whenClear) & (flag - 1) ^ whenSet;
    }

    // Returns 1 if value < bound, else 0, without branching.
    public static int isLessThan(int value, int bound) {
        // Only value is cast, but the subtraction then runs in long, where two ints cannot
        // overflow. The unsigned shift moves the sign bit to bit 0. For example, 3 and 26 give
        // -23, whose sign bit yields 1, while 26 and 26 give 0 and so 0.
        return (int) ((long) value - bound >>> 63);
    }

    // Returns 1 if value > bound, else 0, without branching.
    public static int isGreaterThan(int value, int bound) {
        // Same sign-bit trick with the operands swapped: bound minus value is negative only when
        // value is larger, e.g. value 30 and bound 25 give -5 and so 1.
        return (int) ((long) bound - value >>> 63);
    }

    // Returns 1 if both values are equal, else 0, without branching.
    public static int isEqual(int value, int other) {
        int diff = value ^ other;
        // On an int, Java masks the shift distance to five bits, so >>> 63 acts as >>> 31 and
        // extracts the top bit. That bit is set only when diff is 0, because ~0 and 0 - 1 are both
        // all ones. For a positive diff, diff - 1 has a clear top bit; for a negative diff, ~diff
        // does.
        return (~diff & diff - 1) >>> 63;
    }

    // Maps a 6-bit value to its URL-safe Base64 character without branching.
    public static byte packBits(int i) {
        // For inputs 0 to 63 exactly one range flag is 1, and each select yields its offset
        // character or 0, so OR-ing them picks one. 0-25 map to 65-90, 26-51 add 71 to reach
        // 97-122, and 52-61 subtract 4 to reach 48-57; 62 and 63 become 45 and 95. For example, 30
        // gives 101 and 52 gives 48. Negative input falls into the first range, and input above 63
        // gives 0.
        int inUpper = isLessThan(i, 26);
        int inLower = isGreaterThan(i, 25) & isLessThan(i, 52);
        int inDigit = isGreaterThan(i, 51) & isLessThan(i, 62);
        int isSixtyTwo = isEqual(i, 62);
        int isSixtyThree = isEqual(i, 63);
        int packed = select(inUpper, i + 65, 0) | select(inLower, i + 71, 0) | select(inDigit, i - 4, 0) | select(isSixtyTwo, 45, 0) | select(isSixtyThree, 95, 0);
        return (byte) packed;
    }

    /**
     * Copies exactly five longs, source[0] to source[4], into destination starting at intOffset.
     * source needs at least five elements and destination at least intOffset + 5. Otherwise an
     * ArrayIndexOutOfBoundsException is thrown after the earlier slots have already been written.
     */
    public static void copyLongsAt(int intOffset, long[] source, long[] destination) {
        destination[intOffset] = source[0];
        destination[intOffset + 1] = source[1];
        destination[intOffset + 2] = source[2];
        destination[intOffset + 3] = source[3];
        destination[intOffset + 4] = source[4];
    }

    /**
     * Searches only the direct children, in index order, each through its own findViewById, so the
     * child itself and its descendants count; the first hit is returned. The view passed in is
     * never matched itself, and a view that is not a ViewGroup yields null.
     */
    public static View findChildById(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        int childCount = ((ViewGroup) view).getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = ((ViewGroup) view).getChildAt(index).findViewById(i);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Matches the four names exactly and case-sensitively to their NIST object identifiers. Any
     * other name, including "sha-256", throws IllegalArgumentException naming the input, and a
     * null name throws NullPointerException.
     */
    public static ASN1ObjectIdentifier digestForName(String s) {
        if (s.equals("SHA-256")) {
            return NISTObjectIdentifiers.id_sha256;
        }
        if (s.equals("SHA-512")) {
            return NISTObjectIdentifiers.id_sha512;
        }
        if (s.equals("SHAKE128")) {
            return NISTObjectIdentifiers.id_shake128;
        }
        if (s.equals("SHAKE256")) {
            return NISTObjectIdentifiers.id_shake256;
        }
        throw new IllegalArgumentException("unrecognized digest: " + s);
    }

    public static float getEdgeDistance(EdgeEffect effect) {
        // Below Android 12 (API 31) this reports 0 without asking the effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat.getDistance(effect);
        }
        return 0.0f;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }


    /**
     * Fetches the NavControllerViewModel held by the given store, creating it with
     * NewInstanceFactory and empty creation extras on first use. The key is the DefaultKey prefix
     * plus the class's qualified name, so repeated calls on the same store get the same stored
     * instance. A class without a qualified name, such as a local or anonymous one, is rejected
     * with IllegalArgumentException.
     */
    public static NavControllerViewModel getViewModel(ViewModelStore owner) {
        ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
        CreationExtras defaultCreationExtras = CreationExtras.Empty.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        ViewModelProvider provider = ViewModelProvider.create(owner, factory, defaultCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(NavControllerViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (NavControllerViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
    }

    public static Qualifier getDefaultInstance() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }

    public static boolean isFromSource(MotionEvent event, int i) {
        // True only when every bit of i is set in the event's source mask. With source 0b1010, i
        // 0b0010 gives true and i 0b0110 gives false; an i of 0 always gives true.
        return (event.getSource() & i) == i;
    }

    public static final boolean isInvalidTokenResponse(MwsError error) {
        return app.results.Results.shouldRethrow(error);
    }

    /**
     * Converts one response page into domain transactions in response order. The result list is
     * presized from the input when it is a collection, and to 10 otherwise. The result's flag is
     * true exactly when response.before is non-null. Each item gets position indexOffset plus its
     * zero-based place, so with indexOffset 20 the third item gets 22.
     */
    public static final TpmwTransactionList toTransactionList(GetTransactionResponseV2 response, int indexOffset) {
        int currentIndex = 0;
        List transactions = (List) response.transactions;
        int capacity = CollectionsKt.collectionSizeOrDefault(transactions, 10);
        ArrayList result = new ArrayList(capacity);
        for (Object item : transactions) {
            int nextIndex = currentIndex + 1;
            TpmwPhoneNumber phoneNumber = null;
            TpmwMerchant merchant = null;
            // Guards the raw zero-based counter, before indexOffset is added, against passing
            // Integer.MAX_VALUE items.
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MwsTransaction transaction = (MwsTransaction) item;
            // currentIndex temporarily holds the offset position passed to the transaction.
            // nextIndex, taken before this line, restores the plain counter at the end of the
            // loop.
            currentIndex += indexOffset;
            CurrencyAmountBuilder amountBuilder = new CurrencyAmountBuilder();
            amountBuilder.value = transaction.amount;
            String currency = transaction.currency;
            amountBuilder.code = CurrencyCode.a(currency);
            CurrencyAmount currencyAmount = amountBuilder.build();
            String state = transaction.state;
            CardState cardState;
            // Matches the exact uppercase state names, and any other text gives UNKNOWN. A null
            // state throws NullPointerException from the string switch.
            switch (state) {
                case "POSTED":
                    cardState = CardState.POSTED;
                    break;
                case "PENDING":
                    cardState = CardState.PENDING;
                    break;
                case "CANCELED":
                    cardState = CardState.CANCELED;
                    break;
                case "FAILED":
                    cardState = CardState.FAILED;
                    break;
                default:
                    cardState = CardState.UNKNOWN;
                    break;
            }
            SpendLimits transactionType = app.core.model.SharedUtils.parseTransactionType(transaction.accountingEntry);
            long plus = transaction.effectiveTimestamp;
            Timestamp2 timestamp = new Timestamp2(plus);
            TransactionType parseType = ActivityUtils.parseType(transaction.type);
            Charset charset = StringUtils.utf8;
            String rawCardId = transaction.cardId;
            String cardId = StringUtils.nullIfEmpty(rawCardId);
            String rawIssuingAccountId = transaction.issuingAccountId;
            String issuingAccountId = StringUtils.nullIfEmpty(rawIssuingAccountId);
            BigDecimal amountOrigin = transaction.amountOrigin;
            // Optional amounts go through toCurrencyAmount and are null when the amount is missing
            // or its currency is null or blank. The original amount uses currencyOrigin, while the
            // processing fee and VAT reuse the transaction's own currency.
            CurrencyAmount currencyAmountOrigin = SharedUtils.toCurrencyAmount(transaction.currencyOrigin, amountOrigin);
            BigDecimal processingFee = transaction.processingFee;
            CurrencyAmount processingFeeAmount = SharedUtils.toCurrencyAmount(currency, processingFee);
            BigDecimal vat = transaction.vat;
            CurrencyAmount vatAmount = SharedUtils.toCurrencyAmount(currency, vat);
            Number number = transaction.postingTimestamp;
            // A missing posting time stays null; the effective timestamp is read from a primitive
            // field and is always set.
            Timestamp2 postingTimestamp = number != null ? new Timestamp2(number.longValue()) : null;
            String infoText = StringUtils.nullIfEmpty(transaction.infoText);
            MwsMerchant mwsMerchant = transaction.merchant;
            // A merchant is built only when it has a name that nullIfEmpty keeps. Otherwise
            // merchant stays null even if other merchant fields are filled, and the phone is never
            // parsed. Both variables are declared inside the loop, so nothing carries over between
            // transactions.
            if (mwsMerchant != null) {
                String name = StringUtils.nullIfEmpty(mwsMerchant.name);
                if (name != null) {
                    String categoryCode = StringUtils.nullIfEmpty(mwsMerchant.merchantCategoryCode);
                    String categoryScheme = StringUtils.nullIfEmpty(mwsMerchant.merchantCategoryScheme);
                    // A category needs a code, and without a code there is no category at all. A
                    // missing scheme falls back to "default".
                    TpmwMerchantCategory category = categoryCode != null ? categoryScheme != null ? new TpmwMerchantCategory(categoryCode, categoryScheme) : new TpmwMerchantCategory(categoryCode, "default") : null;
                    String countryCode = mwsMerchant.country;
                    // The country is kept only if RegionCode finds it as an alpha-2 or alpha-3
                    // code. The phone number below is parsed against this country, which may be
                    // null.
                    TpmwCountryCodeV2 country = (countryCode == null || (RegionCode.findAlpha2(countryCode) == null && RegionCode.findAlpha3(countryCode) == null)) ? null : new TpmwCountryCodeV2(countryCode);
                    String city = mwsMerchant.city;
                    String city2 = StringUtils.nullIfEmpty(city);
                    String postcode = mwsMerchant.postalCode;
                    String postcode2 = StringUtils.nullIfEmpty(postcode);
                    String logoUrl = mwsMerchant.logoUrl;
                    TpmwUrlV2 logoUrl2 = logoUrl != null ? UrlParser.parseTpmwUrl(logoUrl) : null;
                    // addressLines is iterated without a null check. Each line that nullIfEmpty
                    // turns into null is dropped, and the others keep their order.
                    List addressLines = (List) mwsMerchant.addressLines;
                    ArrayList arrayList = new ArrayList();
                    for (Object element : addressLines) {
                        if (StringUtils.nullIfEmpty((String) element) != null) {
                            arrayList.add(element);
                        }
                    }
                    String merchantState = mwsMerchant.state;
                    String merchantState2 = merchantState != null ? StringUtils.nullIfEmpty(merchantState) : null;
                    MwsCoordinates coordinates = mwsMerchant.coordinates;
                    TpmwCoordinates tpmwCoords = coordinates != null ? new TpmwCoordinates(coordinates.latitude, coordinates.longitude) : null;
                    String websiteUrl = mwsMerchant.websiteUrl;
                    TpmwUrlV2 websiteUrlV2 = websiteUrl != null ? UrlParser.parseTpmwUrl(websiteUrl) : null;
                    String email = mwsMerchant.email;
                    // The e-mail is kept only when TpmwEmail.d.b accepts it; like the URLs, it is
                    // only looked at when present.
                    TpmwEmail tpmwEmail = email != null ? (TpmwEmail.d.b(email) ? new TpmwEmail(email) : null) : null;
                    Charset utf8 = StringUtils.utf8;
                    String description = StringUtils.nullIfEmpty(mwsMerchant.description);
                    String phone = mwsMerchant.phone;
                    if (phone != null) {
                        phoneNumber = CardParser.parsePhoneNumber(phone, country);
                    }
                    merchant = new TpmwMerchant(name, city2, postcode2, country, category, logoUrl2, arrayList, merchantState2, tpmwCoords, websiteUrlV2, tpmwEmail, phoneNumber, description);
                }
            }
            AdditionalInfo additionalInfo = transaction.additionalInfo;
            String id = transaction.id;
            String title = transaction.title;
            // currentIndex here is the offset position set above, not the raw counter.
            TpmwTransaction transactionV2 = new TpmwTransaction(id, title, cardState, parseType, currencyAmount, transactionType, timestamp, currentIndex, transaction.tags, additionalInfo, issuingAccountId, cardId, currencyAmountOrigin, transaction.exchangeRate, processingFeeAmount, vatAmount, postingTimestamp, merchant, infoText);
            result.add(transactionV2);
            currentIndex = nextIndex;
        }
        return new TpmwTransactionList(result, response.before != null);
    }

    /**
     * Turns each document into a new entity through its proxy, in input order, and stores the same
     * type string on all of them. document.type is read with name(), so a document without a type
     * throws NullPointerException. Subtitle and signing time are set only when present; otherwise
     * this method leaves those attributes unset. An empty list gives an empty list.
     */
    public static List toEntities(String type, ArrayList documents) {

        ArrayList entities = new ArrayList();
        for (Object item : documents) {
            MwsDocument document = (MwsDocument) item;
            SignedDocumentEntityImpl entity = new SignedDocumentEntityImpl();
            String documentId = document.documentId;
            StringAttribute idAttribute = SignedDocumentEntityImpl.ID;
            EntityProxy proxy = entity.proxy;
            proxy.set(idAttribute, documentId);
            proxy.set(SignedDocumentEntityImpl.DOCUMENT_TYPE, type);
            proxy.set(SignedDocumentEntityImpl.TITLE, document.title);

            String contentType = document.type.name();
            proxy.set(SignedDocumentEntityImpl.CONTENT_TYPE, contentType);
            proxy.set(SignedDocumentEntityImpl.CONTENT, document.content);

            proxy.set(SignedDocumentEntityImpl.ADDITIONAL_INFO, document.additionalInfo);

            String subTitle = document.subtitle;
            if (subTitle != null) {
                proxy.set(SignedDocumentEntityImpl.SUBTITLE, subTitle);
            }

            Long signedAt = document.signedAtTimestamp;
            if (signedAt != null) {
                proxy.set(SignedDocumentEntityImpl.SIGNED_AT, signedAt);
            }

            entities.add(entity);
        }
        return entities;
    }

    public static SdkError mapError(Throwable throwable, C2pError fallbackError) {
        SdkError error;
        // TpcException is checked first. Only error mapping 1 gets a fixed code. A null error gets
        // the fallback. Every other error gets 403009 with the error's ordinal appended to its
        // text, for example ordinal 4 gives "SXB-C2P:403009:4".
        if (throwable instanceof TpcException) {
            TpcError tpcError = ((TpcException) throwable).error;
            // A null error switches on -1, which matches no case and lands in default.
            switch (tpcError == null ? -1 : TpcErrorSwitch.$SwitchMap$tpc$TpcError[tpcError.ordinal()]) {
                case 1:
                    error = new C2pError(101002, "SXB-C2P:101002");
                    break;

                default:
                    if (tpcError == null) {
                        error = fallbackError;
                        break;
                    }
                    String tpcErrorCode = String.valueOf(tpcError.ordinal());
                    Intrinsics.checkNotNullParameter(tpcErrorCode, "tpcErrorCode");
                    error = new C2pError(403009, "SXB-C2P:403009:".concat(tpcErrorCode));
                    break;
            }
        } else if (throwable instanceof ApiException) {
            // An ApiException already carries its SdkError, which is returned as is.
            error = ((ApiException) throwable).error;
            Intrinsics.checkNotNullExpressionValue(error, "getError(...)");
        } else {
            // Any other throwable gets the fallback. This includes null, which fails both
            // instanceof checks.
            error = fallbackError;
        }
        return error;
    }

    /**
     * Returns an amount only when both parts are usable. ("EUR", 12.50) builds one, while a null
     * amount, a null currency or a blank one such as "  " gives null.
     */
    public static CurrencyAmount toCurrencyAmount(String currencyCode, BigDecimal amount) {
        CurrencyAmount amounts;
        if (amount != null) {
            Charset utf8 = StringUtils.utf8;
            if (currencyCode != null && !StringsKt.isBlank(currencyCode)) {
                CurrencyAmountBuilder builder = new CurrencyAmountBuilder();
                builder.value = amount;
                CurrencyCode currencyCode2 = CurrencyCode.a(currencyCode);
                builder.code = currencyCode2;
                CurrencyAmount currencyAmount = builder.build();
                amounts = currencyAmount;
                return amounts;
            }
        }
        amounts = null;
        return amounts;
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        // From Android 12 (API 31), the compat call returns how much of deltaDistance the effect
        // consumed. On older versions the effect is pulled and the whole deltaDistance is reported
        // as consumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement);
        }
        EdgeEffectCompat.onPull(effect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static TypedValue resolveTypedValue(Context context, int attributeResId) {
        // Resolves through the context's theme with resolveRefs set to true, so references are
        // followed to the final value. An attribute the theme does not define gives null rather
        // than an empty TypedValue.
        TypedValue tv = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(attributeResId, tv, true);
        if (found) {
            return tv;
        }
        return null;
    }

    public static boolean resolveBoolean(Context context, int attrResId, boolean defaultValue) {
        TypedValue tv = resolveTypedValue(context, attrResId);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN, and any nonzero data counts as true. A missing
        // attribute, or one of another type such as a string, returns defaultValue.
        if (tv != null && tv.type == 18) {
            return tv.data != 0;
        }
        return defaultValue;
    }

    /**
     * Same lookup as resolveTypedValue, but it fails hard. When the theme lacks the attribute, the
     * message names callerName and the attribute's resource name, so attributeResId must be a real
     * resource id for the message itself to be built.
     */
    public static TypedValue requireTypedValue(int attributeResId, Context context, String callerName) {
        TypedValue typedValue = resolveTypedValue(context, attributeResId);
        if (typedValue != null) {
            return typedValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", callerName, context.getResources().getResourceName(attributeResId)));
    }

    /**
     * Writes only name/value pairs and opens or closes no object, so the caller must wrap them in
     * one. Fields go out in a fixed order: contexts is always written, and tags, breadcrumbs and
     * extras are skipped when null or empty. Every other field is written only when non-null.
     * Plain strings use the single-argument value, while objects pass the logger for nested
     * serialization.
     */
    public static void serializeEvent(SentryBaseEvent event, io.sentry.ObjectWriter writer, ILogger log) throws IOException {
        if (event.getEventId() != null) {
            writer.name("event_id");
            writer.value(log, event.getEventId());
        }
        writer.name("contexts");
        writer.value(log, event.getContexts());
        if (event.getSdk() != null) {
            writer.name("sdk");
            writer.value(log, event.getSdk());
        }
        if (event.getRequest() != null) {
            writer.name("request");
            writer.value(log, event.getRequest());
        }
        Map map = event.getTags();
        if (map != null && !map.isEmpty()) {
            writer.name("tags");
            writer.value(log, event.getTags());
        }
        if (event.getRelease() != null) {
            writer.name("release");
            writer.value(event.getRelease());
        }
        if (event.getEnvironment() != null) {
            writer.name("environment");
            writer.value(event.getEnvironment());
        }
        if (event.getPlatform() != null) {
            writer.name("platform");
            writer.value(event.getPlatform());
        }
        if (event.getUser() != null) {
            writer.name("user");
            writer.value(log, event.getUser());
        }
        if (event.getServerName() != null) {
            writer.name("server_name");
            writer.value(event.getServerName());
        }
        if (event.getDist() != null) {
            writer.name("dist");
            writer.value(event.getDist());
        }
        List list = event.getBreadcrumbs();
        if (list != null && !list.isEmpty()) {
            writer.name("breadcrumbs");
            writer.value(log, event.getBreadcrumbs());
        }
        if (event.getDebugMeta() != null) {
            writer.name("debug_meta");
            writer.value(log, event.getDebugMeta());
        }
        Map map2 = event.getExtras();
        if (map2 != null && !map2.isEmpty()) {
            // Extras are written under the key "extra", not "extras".
            writer.name("extra");
            writer.value(log, event.getExtras());
        }
    }

    /**
     * Returns normally for any value that is not a Result failure. A failure's exception is thrown
     * inside the try, caught at once and sent through sneakyThrow, so checked exceptions leave
     * unchanged and undeclared.
     */
    public static final void throwIfFailed(Object result) {
        try {
            if (result instanceof Failure) {
                throw ((Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds an ApiException from the IAM error and keeps the original exception as its cause, so
     * its stack trace survives.
     */
    public static final ApiException buildError(IamException exception) {
        ErrorBuilder builder = ApiException.builder(exception.error);
        builder.cause = exception;
        return builder.build();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the compiler accepts throwing a checked
        // exception here. The RuntimeException return type is never actually returned, but it lets
        // callers write throw sneakyThrow(x) to end a branch.
        throw (T) thrown;
    }
}
