/*
 * Gathers unrelated helpers behind one final class whose two untyped slots, primary and secondary,
 * are filled by whichever constructor is used and recorded in kind. Each method casts the slots to
 * the types it expects, so a method only works on an instance built for it; otherwise it fails
 * with ClassCastException. The roles shown are queuing WorkManager start and stop requests on a
 * task executor, a table-driven 128-bit multiplication, identity sync into a local database,
 * turning stored setting rows into typed settings, choosing a Gson object constructor, reading a
 * keyset from SharedPreferences, and paired timed-value storage.
 */
package app.settings3;

import app.peldario.settings.SettingState;


import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncher;
import androidx.work.impl.w_2;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.gson.InstanceCreator;
import com.google.gson.reflect.TypeToken;
import com.albedor.tpmw.core.common.CurrencyCode;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase;
import com.albedor.tpmw.mws.v2.identity.GetIdentityCall;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;

import io.requery.meta.NumericAttribute;
import io.requery.meta.StringAttribute;
import io.requery.proxy.EntityProxy;
import io.sentry.protocol.SdkVersion;
import io.sentry.SentryEnvelopeHeader;
import io.sentry.SentryEnvelopeItem;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import org.slf4j.LoggerFactory;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.Processor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.util.Base64URL;
import io.sentry.protocol.SentryId;

public final class TpmwSupport implements store.ValueStore, app.flow3.Syncer, WorkLauncher, org.bouncycastle.crypto.modes.gcm.GCMMultiplier {
    // Selects the role of this instance; each constructor sets the kind matching the fields it fills.
    public final int kind;
    /**
     * First collaborator for the current role. It holds the logger for kind 0, the TimedValueStore
     * for kind 1, SharedPreferences for kind 2, the Processor for kind 6 and the envelope header
     * for kind 8. init keeps the 16-byte key copy here, sync reads IdentityComponents,
     * constructorFor reads the instance-creator map, and toString reads a Map for kind 7.
     */
    public Object primary;
    /**
     * Second collaborator. It holds the a_2 service for kind 0, c_2 for kind 1, the preference key
     * for kind 2, the TaskExecutor for kind 6 and the item collection for kind 8. It is the
     * long[256][2] table for init and multiplyH, the observer target for sync, and the filter list
     * for constructorFor.
     */
    public Object secondary;

    /**
     * Leaves both slots null; init depends on a null secondary to allocate its table on first use.
     */
    public TpmwSupport(int kind) {
        this.kind = kind;
    }

    /**
     * The caller must pass slot values that match the methods it will call; for example, sync
     * needs IdentityComponents and IdentityBaseComponent.
     */
    public TpmwSupport(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The same uuid goes to both the store and c_2, so storeValue and loadStoredValue encode and
     * decode against one identifier.
     */
    public TpmwSupport(UUID uuid, auth.storage.PreferenceStore deviceEntry, app.crypto5.StringCipher numberPrefixRepository) {
        this.kind = 1;
        this.primary = new auth.storage.TimedValueStore(uuid, deviceEntry);
        this.secondary = new io.sentry.internal.debugmeta.c_2(1, uuid, numberPrefixRepository);
    }

    /**
     * readSettingRow casts secondary to a_2 and dereferences it, so only instances built here, or
     * with the same slot type, can read setting rows.
     */
    public TpmwSupport(androidx.work.impl.a_2 service) {
        this.kind = 0;
        this.primary = LoggerFactory.getLogger(TpmwSupport.class);
        this.secondary = service;
    }

    /**
     * Each argument goes through requireNonNull with its own message before it is stored, so the
     * header is checked before the items.
     */
    public TpmwSupport(SentryEnvelopeHeader header, Collection items) {
        this.kind = 8;
        io.sentry.util.Objects.requireNonNull(header, "SentryEnvelopeHeader is required.");
        this.primary = header;
        io.sentry.util.Objects.requireNonNull(items, "SentryEnvelope items are required.");
        this.secondary = items;
    }

    /**
     * The header is built with a null third argument, and the list is sized for exactly the one
     * item added after it is stored.
     */
    public TpmwSupport(SentryId id, SdkVersion sdkInfo, SentryEnvelopeItem item) {
        this.kind = 8;
        SentryEnvelopeHeader header = new SentryEnvelopeHeader(id, sdkInfo, null);
        this.primary = header;
        ArrayList items = new ArrayList(1);
        this.secondary = items;
        items.add(item);
    }

    /**
     * readKeysetBytes later looks up prefKey in this private preferences file.
     */
    public TpmwSupport(Context context, String prefKey, String prefFileName) {
        this.kind = 2;
        this.secondary = prefKey;
        // The preferences are opened through the application
        // context.
        this.primary = context.getApplicationContext().getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * startWork and stopWork cast primary to Processor and secondary to TaskExecutor, so both
     * depend on kind 6 slots.
     */
    public TpmwSupport(Processor processor, TaskExecutor workTaskExecutor) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
        this.primary = processor;
        this.secondary = workTaskExecutor;
    }

    /**
     * Returns null for a concrete class, and a message otherwise. The interface test runs first
     * because interfaces also carry the abstract modifier; without that order an interface would
     * get the abstract-class message.
     */
    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + type.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        }
        return null;
    }

    /**
     * Signs the payload with ES256 over P-256 and returns the compact serialization. The base64url
     * form of the DER-encoded certificate goes into the header, and the b64 flag is true. A
     * certificate encoding failure escapes unchecked through SneakyThrows; only JOSEException is
     * wrapped.
     */
    @lombok.SneakyThrows(java.security.cert.CertificateEncodingException.class)
    public static String signJwsRequest(app.crypto2.AppMsgSigKeyPair signingIdentity, com.nimbusds.jose.Payload payload) throws app.error.ApiException {
        try {
            X509Certificate certificate = signingIdentity.certificate;
            PrivateKey privateKey = signingIdentity.privateKey;
            byte[] encodedCertificate = certificate.getEncoded();
            Intrinsics.checkNotNullExpressionValue(certificate.getPublicKey(), "getPublicKey(...)");
            JWSAlgorithm algorithm = JWSAlgorithm.ES256;
            String algorithmName = algorithm.getName();
            if (algorithmName.equals(Algorithm.NONE.getName())) {
                throw new IllegalArgumentException("The JWS algorithm \"alg\" cannot be \"none\"");
            }
            Base64URL certificateEntry = Base64URL.encode(encodedCertificate);
            JWSHeader header = new JWSHeader(algorithm, null, null, null, null, null, null, null, certificateEntry, null, null, true, null, null);
            JWSObject jwsObject = new JWSObject(header, payload);
            // The signer's curve P-256 matches the fixed ES256 algorithm chosen above; a key on
            // another curve makes sign throw JOSEException, which the catch below handles.
            jwsObject.sign(new com.nimbusds.jose.crypto.ECDSASigner(privateKey, com.nimbusds.jose.jwk.Curve.P_256));
            String serialized = jwsObject.serialize();
            Intrinsics.checkNotNullExpressionValue(serialized, "serialize(...)");
            return serialized;
        } catch (JOSEException e) {
            error.S2wcError errorCode = new error.S2wcError("TPMW-S2WC:118000:".concat("6f78648a"));
            app.error.ErrorBuilder builder = app.error.ApiException.builder(errorCode);
            builder.message = "Failed to perform JWS signing for the Secured Request.";
            builder.cause = e;
            throw builder.build();
        }
    }

    /**
     * Queues a StopWorkRunnable with the given reason instead of stopping inline, so the caller
     * returns before the work is stopped. The false flag is passed unchanged to the runnable.
     */
    @Override
    public void stopWork(StartStopToken workSpecId, int reason) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        androidx.work.impl.utils.StopWorkRunnable runnable = new androidx.work.impl.utils.StopWorkRunnable((Processor) this.primary, workSpecId, false, reason);
        ((TaskExecutor) this.secondary).executeOnTaskThread(runnable);
    }

    /**
     * Multiplies the 16-byte block x in place by the key loaded in init, reading the 256-entry
     * table one byte at a time. It starts from the entry for byte 15, then for bytes 14 down to 0
     * shifts the 128-bit accumulator right by 8 bits and XORs in that byte's entry. The 8 bits
     * shifted out of the low word (carry) are folded back into the high word through the fixed XOR
     * shifts. init must run first, and x needs at least 16 bytes.
     */
    @Override
    public void multiplyH(byte[] x) {
        long[][] table = (long[][]) this.secondary;
        long[] entry = table[x[15] & 255];
        long high = entry[0];
        long low = entry[1];
        for (int i = 14; i >= 0; i--) {
            long[] next = table[x[i] & 255];
            long carry = low << 56;
            low = ((low >>> 8) | (high << 56)) ^ next[1];
            high = (high >>> 8) ^ next[0] ^ carry ^ (carry >>> 1) ^ (carry >>> 2) ^ (carry >>> 7);
        }
        // Writes the high word to bytes 0 to 7 and the low word to bytes 8 to 15 in big-endian
        // order, overwriting the input block.
        org.bouncycastle.util.Pack.longToBigEndian(high, x, 0);
        org.bouncycastle.util.Pack.longToBigEndian(low, x, 8);
    }

    /**
     * Builds the multiplication table for key x, or skips the work when the same key is already
     * loaded. Entry 1 is the key read as two big-endian longs and shifted right by 7 bits with the
     * carry fold. Each even entry i is entry i/2 doubled, and each odd entry i+1 is entry i XOR
     * entry 1. Entry 0 stays zero from allocation.
     */
    @Override
    public void init(byte[] x) {
        long[][] table = (long[][]) this.secondary;
        // i starts at 2 because entries 0 and 1 are fixed before the doubling loop fills 2 through
        // 255.
        int i = 2;
        if (table == null) {
            this.secondary = new long[256][2];
        } else {
            byte[] key = (byte[]) this.primary;
            int diff = 0;
            for (int j = 0; j < 16; j++) {
                diff |= key[j] ^ x[j];
            }
            // Constant-time comparison: the table is kept when the key has not changed.
            if (((byte) ((((diff >>> 1) | (diff & 1)) - 1) >> 31)) != 0) {
                // diff is 0 only when all 16 bytes match. Then (0|0)-1 is -1, and -1>>31 is -1,
                // which is nonzero, so the method returns. For diff 0xFFFFFF80 (a sign-extended
                // byte), >>>1 gives a positive value, so subtracting 1 stays non-negative, >>31
                // gives 0, and the table is rebuilt. The unsigned shift keeps sign-extended
                // differences from reading as equal.
                return;
            }
        }
        // Copies the key so that later changes to the caller's array cannot affect the next
        // comparison in init.
        byte[] keyCopy = new byte[16];
        this.primary = keyCopy;
        System.arraycopy(x, 0, keyCopy, 0, 16);
        byte[] storedKey = (byte[]) this.primary;
        long[] h = ((long[][]) this.secondary)[1];
        int offset = 0;
        for (int k = 0; k < 2; k++) {
            h[k] = org.bouncycastle.util.Pack.bigEndianToLong(storedKey, offset);
            offset += 8;
        }
        long[] shifted = ((long[][]) this.secondary)[1];
        long high = shifted[0];
        long low = shifted[1];
        // The low 7 bits of the low word, moved to the top as carry, are folded into the high word
        // after the 7-bit right shift, in the same way as multiplyH's 8-bit fold.
        long carry = low << 57;
        shifted[0] = (carry >>> 7) ^ ((high >>> 7) ^ carry ^ (carry >>> 1) ^ (carry >>> 2));
        shifted[1] = (high << 57) | (low >>> 7);
        while (i < 256) {
            long[][] current = (long[][]) this.secondary;
            long[] half = current[i >> 1];
            long[] doubled = current[i];
            long halfHigh = half[0];
            long halfLow = half[1];
            // mask is -1 when the top bit of the high word is set and 0 otherwise. The constant is
            // therefore XORed in, and -mask ORs a 1 into the low word, only in that case, with no
            // branch. Example: for i=2 the source is entry 1, and entry 3 becomes entry 2 XOR
            // entry 1.
            long mask = halfHigh >> 63;
            long newHigh = ((halfHigh ^ (0xe100000000000000L & mask)) << 1) | (halfLow >>> 63);
            doubled[0] = newHigh;
            long newLow = (halfLow << 1) | (-mask);
            doubled[1] = newLow;
            long[] base = current[1];
            long[] sum = current[i + 1];
            sum[0] = newHigh ^ base[0];
            sum[1] = newLow ^ base[1];
            i += 2;
        }
    }

    /**
     * Fetches the current identity from the remote API, checks it, stores it and then signals
     * completion. Errors raised by execute or the checks propagate before anything is written. The
     * local insert happens before markSynced, so a failed insert leaves the sync state unmarked.
     * Observers are notified last, after both writes succeed.
     */
    @Override
    @lombok.SneakyThrows({InterruptedException.class, java.util.concurrent.ExecutionException.class})
    public void sync() throws app.error.ApiException {
        app.identity3.IdentityComponents repository = (app.identity3.IdentityComponents) this.primary;
        com.albedor.tpmw.mws.v2.identity.GetIdentityApi identityApi = repository.config.identityApi;
        // getClass() serves as a null check; a missing identityApi throws NullPointerException
        // here, before any request is built.
        identityApi.getClass();
        GetIdentityCall.RequestBody requestBody = new GetIdentityCall.RequestBody();
        app.call2.CardTaskInvoker binding = new app.call2.CardTaskInvoker(13, identityApi, requestBody);
        GetIdentityCall.IdentityDto identityDto = ((GetIdentityCall.ResponseBody) (app.network.ResponseWrapper) identityApi.client.execute(requestBody, binding).body).getIdentity();
        // id, integratorIdentityId and state are required and must be non-empty. The optional
        // fields below are set only when non-empty, so an empty firstName such as "" leaves the
        // builder's default in place.
        parsing.CardParser.checkNotNull(identityDto, "identity");
        String id = identityDto.getId();
        parsing.CardParser.checkNotEmpty(id, "identityId");
        String integratorIdentityId = identityDto.getIntegratorIdentityId();
        parsing.CardParser.checkNotEmpty(integratorIdentityId, "integratorIdentityId");
        String state = identityDto.getState();
        parsing.CardParser.checkNotEmpty(state, "identityState");
        additionalinfo.AdditionalInfo additionalInfo = parsing.CardParser.parseAdditionalInfo(identityDto.getAdditionalInfo());
        String searchableId = identityDto.getSearchableId();
        String firstName = identityDto.getFirstName();
        String lastName = identityDto.getLastName();
        app.identity.model.IdentityBuilder builder = app.identity.model.TpmwIdentity.builder();
        builder.id = id;
        builder.integratorIdentityId = integratorIdentityId;
        // The raw state string is converted by mapCardState before it is stored on the builder.
        builder.state = app.util3.AppUtils2.mapCardState(state);
        builder.additionalInfo = additionalInfo;
        if (searchableId != null && searchableId.length() != 0) {
            builder.searchableId = Optional.of(searchableId);
        }
        if (firstName != null && firstName.length() != 0) {
            builder.firstName = Optional.of(firstName);
        }
        if (lastName != null && lastName.length() != 0) {
            builder.lastName = Optional.of(lastName);
        }
        app.identity.model.TpmwIdentity storedIdentity = builder.build();
        ((TpmwIdentityDatabase) ((app.entity.DatabaseProvider) repository.databaseLazy.getValue()).getDatabase()).getQueries().insert(app.util3.AppUtils.toEntity(storedIdentity));
        ((app.flow3.StateHolder) repository.syncStorageLazy.getValue()).markSynced();
        ((app.identity3.IdentityBaseComponent) this.secondary).notifyObservers(new common.KindHandler(2));
    }

    /**
     * Converts one stored setting row into a typed setting and adds it to the matching map builder
     * in responseBuilder, keyed by the setting's key. The state must be UP_TO_DATE or PENDING, and
     * the type must be one of the five known names. Anything else raises an ApiException with code
     * 101010. Each map builder is created on first use, so types that never appear keep a null
     * builder.
     */
    public void readSettingRow(app.peldario.settings.SettingsBuilder responseBuilder, SettingEntity setting) throws app.error.ApiException {
        boolean parsedBoolean = false;
        String stateName = (String) setting.entityProxy.get(SettingEntity.stateAttribute);
        ((androidx.work.impl.a_2) this.secondary).getClass();
        SettingState state;
        if ("UP_TO_DATE".equals(stateName)) {
            state = SettingState.UP_TO_DATE;
        } else {
            if (!"PENDING".equals(stateName)) {
                app.error.ErrorBuilder error = app.error.ApiException.builder(app.settings2.TpmwSettingsError.forCode(101010));
                error.messageFormat("Unknown settings state [{}].", stateName);
                throw error.build();
            }
            state = SettingState.PENDING;
        }
        StringAttribute typeAttribute = SettingEntity.typeAttribute;
        EntityProxy proxy = setting.entityProxy;
        String type = (String) proxy.get(typeAttribute);
        // A null type throws NullPointerException here, before the switch.
        type.getClass();
        switch (type) {
            case "STRING": {
                String mapKey = setting.getKey();
                Optional value = Optional.absent();
                String key = setting.getKey();
                if (key == null) {
                    throw new NullPointerException("Null key");
                }
                boolean editable = (Boolean) proxy.get(SettingEntity.editableAttribute);
                byte setFlags = (byte) 1;
                if (setting.getValue() != null) {
                    value = Optional.of(setting.getValue());
                }
                if (setFlags == 1) {
                    app.peldario.settings.StringSetting stringSetting = new app.peldario.settings.StringSetting(key, editable, state, value);
                    if (responseBuilder.stringsBuilder == null) {
                        responseBuilder.stringsBuilder = ImmutableMap.builder();
                    }
                    // A second row with the same key is added to the same builder; Guava's
                    // ImmutableMap.Builder rejects duplicate keys when it is built.
                    responseBuilder.stringsBuilder.put(mapKey, stringSetting);
                    break;
                }
                StringBuilder missing = new StringBuilder();
                if (setFlags == 0) {
                    missing.append(" editable");
                }
                throw new IllegalStateException(StringBuilders.concat("Missing required properties:", missing));
            }
            // Builds a numeric setting with an optional value, range and currency.
            case "NUMBER_RANGE": {
                String mapKey = setting.getKey();
                Optional absentValue = Optional.absent();
                Optional range = Optional.absent();
                Optional absentCurrency = Optional.absent();
                String key = setting.getKey();
                if (key == null) {
                    throw new NullPointerException("Null key");
                }
                boolean editable = (Boolean) proxy.get(SettingEntity.editableAttribute);
                byte setFlags = (byte) 1;
                // The value is parsed with new BigDecimal, so "1.50" keeps scale 2 and a
                // non-numeric string such as "abc" throws NumberFormatException.
                Optional value = setting.getValue() != null ? Optional.of(new BigDecimal(setting.getValue())) : absentValue;
                NumericAttribute minAttribute = SettingEntity.minAttribute;
                // The range is present only when min, max and step are all non-null. With min 0,
                // max 100 and step null, the range stays absent.
                if ((BigDecimal) proxy.get(minAttribute) != null) {
                    NumericAttribute maxAttribute = SettingEntity.maxAttribute;
                    if ((BigDecimal) proxy.get(maxAttribute) != null) {
                        NumericAttribute stepAttribute = SettingEntity.stepAttribute;
                        if ((BigDecimal) proxy.get(stepAttribute) != null) {
                            BigDecimal min = (BigDecimal) proxy.get(minAttribute);
                            BigDecimal max = (BigDecimal) proxy.get(maxAttribute);
                            BigDecimal step = (BigDecimal) proxy.get(stepAttribute);
                            range = Optional.of(new app.peldario.settings.SettingRange(min, max, step));
                        }
                    }
                }
                StringAttribute currencyAttribute = SettingEntity.currencyCodeAttribute;
                // The currency is present only when the currency column is non-null, and it is
                // converted by CurrencyCode.a.
                Optional currency = (String) proxy.get(currencyAttribute) != null
                        ? Optional.of(CurrencyCode.a((String) proxy.get(currencyAttribute))) : absentCurrency;
                if (setFlags == 1) {
                    app.peldario.settings.RangeSetting numberRangeSetting = new app.peldario.settings.RangeSetting(key, editable, state, value, range, currency);
                    if (responseBuilder.rangesBuilder == null) {
                        responseBuilder.rangesBuilder = ImmutableMap.builder();
                    }
                    responseBuilder.rangesBuilder.put(mapKey, numberRangeSetting);
                    break;
                }
                StringBuilder missing = new StringBuilder();
                if (setFlags == 0) {
                    missing.append(" editable");
                }
                throw new IllegalStateException(StringBuilders.concat("Missing required properties:", missing));
            }
            case "BOOLEAN": {
                String mapKey = setting.getKey();
                // A null value yields false, and parseBoolean accepts only "true" in any case:
                // "TRUE" gives true, while "yes" gives false. The value is therefore always
                // present.
                if (setting.getValue() != null) {
                    parsedBoolean = Boolean.parseBoolean(setting.getValue());
                }
                Optional.absent();
                String key = setting.getKey();
                if (key == null) {
                    throw new NullPointerException("Null key");
                }
                boolean editable = (Boolean) proxy.get(SettingEntity.editableAttribute);
                byte setFlags = (byte) 1;
                Optional value = Optional.of(parsedBoolean);
                if (setFlags == 1) {
                    app.peldario.settings.BooleanSetting booleanSetting = new app.peldario.settings.BooleanSetting(key, editable, state, value);
                    if (responseBuilder.booleansBuilder == null) {
                        responseBuilder.booleansBuilder = ImmutableMap.builder();
                    }
                    responseBuilder.booleansBuilder.put(mapKey, booleanSetting);
                    break;
                }
                StringBuilder missing = new StringBuilder();
                if (setFlags == 0) {
                    missing.append(" editable");
                }
                throw new IllegalStateException(StringBuilders.concat("Missing required properties:", missing));
            }
            // Stores the full option list together with the chosen option.
            case "SELECTION": {
                String mapKey = setting.getKey();
                Optional value = Optional.absent();
                String key = setting.getKey();
                if (key == null) {
                    throw new NullPointerException("Null key");
                }
                boolean editable = (Boolean) proxy.get(SettingEntity.editableAttribute);
                byte setFlags = (byte) 1;
                String selected = setting.getValue();
                List options = (List) proxy.get(SettingEntity.optionsAttribute);
                // With no selection the value stays absent, but options must still be non-null.
                // With a selection, a null options list fails at options.iterator().
                if (selected == null) {
                    if (options == null) {
                        throw new NullPointerException("Null options");
                    }
                } else {
                    Iterator iterator = options.iterator();
                    app.peldario.settings.SettingOption option;
                    // Linear search for the first option whose key equals the stored value.
                    // Reaching the end without a match throws "Unable to map the selected option".
                    do {
                        if (!iterator.hasNext()) {
                            throw new IllegalStateException("Unable to map the selected option");
                        }
                        option = (app.peldario.settings.SettingOption) iterator.next();
                    } while (!selected.equals(option.key));
                    value = Optional.of(option);
                }
                if (setFlags == 1) {
                    app.peldario.settings.SelectionSetting selectionSetting = new app.peldario.settings.SelectionSetting(key, editable, state, value, options);
                    if (responseBuilder.selectionsBuilder == null) {
                        responseBuilder.selectionsBuilder = ImmutableMap.builder();
                    }
                    responseBuilder.selectionsBuilder.put(mapKey, selectionSetting);
                    break;
                }
                StringBuilder missing = new StringBuilder();
                if (setFlags == 0) {
                    missing.append(" editable");
                }
                throw new IllegalStateException(StringBuilders.concat("Missing required properties:", missing));
            }
            // Handled like STRING: a present value is wrapped as-is, and a null value stays
            // absent.
            case "ACTION": {
                String mapKey = setting.getKey();
                Optional value = Optional.absent();
                String key = setting.getKey();
                if (key == null) {
                    throw new NullPointerException("Null key");
                }
                boolean editable = (Boolean) proxy.get(SettingEntity.editableAttribute);
                byte setFlags = (byte) 1;
                if (setting.getValue() != null) {
                    value = Optional.of(setting.getValue());
                }
                if (setFlags == 1) {
                    app.peldario.settings.ActionSetting actionSetting = new app.peldario.settings.ActionSetting(key, editable, state, value);
                    if (responseBuilder.actionsBuilder == null) {
                        responseBuilder.actionsBuilder = ImmutableMap.builder();
                    }
                    responseBuilder.actionsBuilder.put(mapKey, actionSetting);
                    break;
                }
                StringBuilder missing = new StringBuilder();
                if (setFlags == 0) {
                    missing.append(" editable");
                }
                throw new IllegalStateException(StringBuilders.concat("Missing required properties:", missing));
            }
            default: {
                // Any type name outside the five cases fails with the same 101010 code used for an
                // unknown state.
                app.error.ErrorBuilder error = app.error.ApiException.builder(app.settings2.TpmwSettingsError.forCode(101010));
                error.messageFormat("Unknown type in database: {}", (String) proxy.get(typeAttribute));
                throw error.build();
            }
        }
    }

    /**
     * Picks how Gson will create an instance of the token's type, taking the first match in a
     * fixed order. The order is: an InstanceCreator for the exact type, then one for the raw type,
     * then EnumSet or EnumMap. Next comes the no-arg constructor allowed by the access filter,
     * then a default for Collection and Map types. Last, the class must be instantiable, and
     * allocation without a constructor is used only when the filter result is 1. Failures that are
     * found return a FailingConstructor carrying the message.
     */
    public com.google.gson.internal.ObjectConstructor constructorFor(TypeToken token) {
        Type type = token.getType();
        Class rawType = token.getRawType();
        Map instanceCreators = (Map) this.primary;
        InstanceCreator creator = (InstanceCreator) instanceCreators.get(type);
        if (creator != null) {
            return new com.google.gson.internal.InstanceCreatorConstructor(creator, type, 0);
        }
        InstanceCreator rawTypeCreator = (InstanceCreator) instanceCreators.get(rawType);
        if (rawTypeCreator != null) {
            return new com.google.gson.internal.InstanceCreatorConstructor(rawTypeCreator, type, 1);
        }
        boolean isEnumSet = EnumSet.class.isAssignableFrom(rawType);
        com.google.gson.internal.ObjectConstructor collectionConstructor = null;
        com.google.gson.internal.EnumCollectionConstructor enumConstructor;
        if (isEnumSet) {
            enumConstructor = new com.google.gson.internal.EnumCollectionConstructor(0, type);
        } else if (rawType == EnumMap.class) {
            enumConstructor = new com.google.gson.internal.EnumCollectionConstructor(1, type);
        } else {
            enumConstructor = null;
        }
        if (enumConstructor != null) {
            return enumConstructor;
        }
        // filterResult is the filter result's ordinal plus 1, so 1 is the first result. Only 1
        // permits setAccessible and allocation without a constructor, and 4 additionally requires
        // a public constructor.
        int filterResult = com.google.gson.internal.ReflectionAccessFilterHelper.getFilterResult((List) this.secondary, rawType).ordinal() + 1;
        com.google.gson.internal.ObjectConstructor defaultConstructor;
        resolved: {
            noDefaultConstructor: {
                // Abstract classes and interfaces skip the constructor lookup, and so does a type
                // with no no-arg constructor (NoSuchMethodException). All three leave
                // defaultConstructor null and fall through to the collection defaults.
                if (!Modifier.isAbstract(rawType.getModifiers())) {
                    Constructor declaredConstructor;
                    try {
                        declaredConstructor = rawType.getDeclaredConstructor(null);
                    } catch (NoSuchMethodException e) {
                        break noDefaultConstructor;
                    }
                    // Unless the filter result is 1, the constructor must pass canAccess, and for
                    // result 4 it must also be public. Otherwise a failing constructor is returned
                    // with no fallback.
                    if (filterResult != 1 && (!com.google.gson.internal.ReflectionAccessFilterHelper.canAccess(declaredConstructor, null)
                            || filterResult == 4 && !Modifier.isPublic(declaredConstructor.getModifiers()))) {
                        String inaccessibleMessage = strings.Strings.concatValue("Unable to invoke no-args constructor of ", rawType,
                                "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.");
                        defaultConstructor = new failures.FailingConstructor(inaccessibleMessage, 9);
                        break resolved;
                    }
                    if (filterResult == 1) {
                        String accessError;
                        try {
                            // Only under result 1 is the constructor forced accessible. If that
                            // throws, the exception message and troubleshooting note go into a
                            // failing constructor instead of propagating.
                            declaredConstructor.setAccessible(true);
                            accessError = null;
                        } catch (Exception e) {
                            accessError = "Failed making constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(declaredConstructor)
                                    + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                    + e.getMessage() + com.google.gson.internal.reflect.ReflectionHelperAccess.troubleshootingNote(e);
                        }
                        if (accessError != null) {
                            defaultConstructor = new failures.FailingConstructor(accessError, 10);
                            break resolved;
                        }
                    }
                    defaultConstructor = new instantiation.ConstructorInvoker(declaredConstructor, 20);
                    break resolved;
                }
            }
            defaultConstructor = null;
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            // The order matters: SortedSet is tested before Set because every SortedSet is also a
            // Set.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                collectionConstructor = new com.google.gson.internal.f_2(2);
            } else if (Set.class.isAssignableFrom(rawType)) {
                collectionConstructor = new com.google.gson.internal.f_2(3);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                collectionConstructor = new com.google.gson.internal.f_2(4);
            } else {
                collectionConstructor = new com.google.gson.internal.f_2(5);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is tested before ConcurrentMap and SortedMap because it is
            // both.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                collectionConstructor = new com.google.gson.internal.f_2(6);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                collectionConstructor = new common.KindHandler(28);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                collectionConstructor = new common.KindHandler(29);
            } else if (type instanceof ParameterizedType && !String.class
                    .isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                collectionConstructor = new com.google.gson.internal.f_2(0);
            } else {
                collectionConstructor = new com.google.gson.internal.f_2(1);
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor;
        }
        // Only types that are not collections and have no usable no-arg constructor reach here.
        // Interfaces and abstract classes get checkInstantiable's message.
        String instantiationError = checkInstantiable(rawType);
        if (instantiationError != null) {
            return new failures.FailingConstructor(instantiationError, 11);
        }
        if (filterResult == 1) {
            return new com.google.gson.internal.h_2(rawType);
        }
        String unsupportedMessage = strings.Strings.concatValue("Unable to create instance of ", rawType,
                "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.");
        return new failures.FailingConstructor(unsupportedMessage, 12);
    }

    /**
     * Synchronized on the same instance as storeValue, so a read cannot interleave with a store.
     * The value read from the store is passed through c_2.f before it is returned.
     */
    public synchronized String loadStoredValue() {
        String uuid;
        uuid = ((auth.storage.TimedValueStore) this.primary).read();
        return ((io.sentry.internal.debugmeta.c_2) this.secondary).f(uuid);
    }

    /**
     * A missing preference throws FileNotFoundException. A non-String stored value
     * (ClassCastException from getString) or an argument rejected by w_2.Q
     * (IllegalArgumentException) is reported as CharConversionException naming the key. Any other
     * exception propagates unchanged.
     */
    public byte[] readKeysetBytes() throws CharConversionException, FileNotFoundException {
        String prefKey = (String) this.secondary;
        try {
            String string = ((SharedPreferences) this.primary).getString(prefKey, null);
            if (string == null) {
                throw new FileNotFoundException("can't read keyset; the pref value " + prefKey + " does not exist");
            }
            return w_2.Q(string);
        } catch (ClassCastException | IllegalArgumentException e) {
            throw new CharConversionException(strings.Strings.concat("can't read keyset; the pref value ", prefKey, " is not a valid hex string"));
        }
    }

    /**
     * The key is passed through c_2.g before storing, matching the transform that loadStoredValue
     * applies on the way out.
     */
    public synchronized void storeValue(String key, Long value) {
        String encodedKey = ((io.sentry.internal.debugmeta.c_2) this.secondary).g(key);
        ((auth.storage.TimedValueStore) this.primary).store(encodedKey, value);
    }

    /**
     * Wraps this launcher, the token and the runtime extras in a WorkTask and queues it on the
     * task thread. The call returns before the work starts.
     */
    public void startWork(StartStopToken workSpecId, androidx.work.WorkerParameters.RuntimeExtras executor) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        tasks.WorkTask runnable = new tasks.WorkTask(7, this, workSpecId, executor);
        ((TaskExecutor) this.secondary).executeOnTaskThread(runnable);
    }

    @Override
    public String toString() {
        // Only kind 7 delegates to the Map in primary; every other kind uses Object's default
        // form.
        switch (this.kind) {
            case 7:
                return ((Map) this.primary).toString();
            default:
                return super.toString();
        }
    }
}
