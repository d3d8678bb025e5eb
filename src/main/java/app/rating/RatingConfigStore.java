/*
 * Works as a holder whose two untyped slots, first and second, mean different things depending on
 * which constructor or init call filled them. The roles are: a GOST 3410 signer and verifier (key
 * parameters plus a SecureRandom), a Tink key-manager wrapper, a pair of SHAKE digests or a date
 * format, a lock-guarded StartStopTokens store, and a dynamic-config reader with a logger. Each
 * method casts the slots to the types its own role expects, so calling a method that belongs to
 * another role throws ClassCastException. readConfig needs first to be a DynamicConfigRepository
 * and second a Logger.
 */
package app.rating;

import org.bouncycastle.crypto.params.GOST3410Parameters;
import org.bouncycastle.crypto.params.GOST3410PrivateKeyParameters;
import org.bouncycastle.crypto.params.GOST3410PublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.internal.KeyTypeManager;

import app.auth7.PropertyAccessor;
import binding.BottomSheetViewBinding;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import app.common.StringBuilders;
import androidx.work.impl.StartStopTokens;
import contracts.ConfigProvider;
import app.crypto2.CacheCleaner;
import app.dynamicconfig.DynamicConfigRepository;
import app.error.ApiException;
import app.error.CoreError;
import app.flow2.JsonAttributeReader;
import app.flow3.SyncManager;
import app.pagecache.CacheSource;
import app.persistence.ProfileInstallerProperty;
import crypto.keys.EdwardsKeyParser;

import android.content.SharedPreferences;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.m_2;

import com.google.common.base.Optional;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bouncycastle.crypto.DSAExt;
import org.bouncycastle.crypto.constraints.ConstraintUtils;
import org.bouncycastle.crypto.params.GOST3410KeyParameters;
import org.bouncycastle.util.BigIntegers;
import org.slf4j.Logger;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import androidx.work.impl.model.WorkGenerationalId;
import org.bouncycastle.crypto.CipherParameters;
import kotlin.jvm.internal.Intrinsics;

public final class RatingConfigStore implements DSAExt, ConfigProvider, BottomSheetViewBinding, m_2, com.google.crypto.tink.g_2, CacheSource {
    /**
     * The type of each slot depends on the role; the class's methods read them only through casts.
     */
    public Object first;
    public Object second;
    // The image migration state's role: its SharedPreferences (backing) and its status flow (extra).
    public Object backing;
    public Object extra;

    public RatingConfigStore(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public RatingConfigStore(KeyTypeManager internalKeyManager, Class primitiveClass) {
        // A primitive class is accepted only if the manager has a factory for it, and Void is
        // always accepted; anything else fails immediately instead of at the first key operation.
        if (!internalKeyManager.factories.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(StringBuilders.concat("Given internalKeyMananger ", internalKeyManager.toString(), " does not support primitive class ", primitiveClass.getName()));
        }
        this.first = internalKeyManager;
        this.second = primitiveClass;
    }

    public RatingConfigStore(int i) {
        switch (i) {
            // Kind 4 gives SHAKE digests at 128 and 256 bits; every other value gives a
            // day.month.year formatter in the device locale and an absent Optional.
            case 4:
                this.first = new SHAKEDigest(128);
                this.second = new SHAKEDigest(256);
                return;
            default:
                this.first = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                this.second = Optional.absent();
                return;
        }
    }

    public RatingConfigStore(StartStopTokens tokenStore) {
        this.first = tokenStore;
        // A fresh private object serves as the lock, and a, f, g and h all synchronize on it
        // around each access to the token store.
        this.second = new Object();
    }

    public boolean a(WorkGenerationalId id) {
        boolean containsKey;
        synchronized (this.second) {
            containsKey = ((StartStopTokens) this.first).contains(id);
        }
        return containsKey;
    }

    @Override
    public BigInteger[] generateSignature(byte[] bArr) {
        // The message bytes are reversed, so the hash is read little-endian before being taken as
        // a positive integer.
        byte[] messageBytes = org.bouncycastle.util.Arrays.reverse(bArr);
        BigInteger message = new BigInteger(1, messageBytes);
        GOST3410Parameters params = ((GOST3410KeyParameters) this.first).getParameters();
        BigInteger nonce;
        BigInteger q;
        // Draws a random nonce until it falls below the group order.
        do {
            nonce = BigIntegers.createRandomBigInteger(params.getQ().bitLength(), (SecureRandom) this.second);
            q = params.getQ();
        } while (nonce.compareTo(q) >= 0);
        // This computes r = (a^k mod p) mod q, and then s = (k·m + x·r) mod q, where k is the
        // nonce, m the message and x the private key.
        BigInteger r = params.getA().modPow(nonce, params.getP()).mod(q);
        return new BigInteger[]{r, nonce.multiply(message).add(((GOST3410PrivateKeyParameters) this.first).getX().multiply(r)).mod(q)};
    }

    /**
     * Builds a new key from a serialized key format: it parses the format, validates it, creates
     * the key, then wraps the key with the manager's type URL, the serialized key bytes and the
     * key material type.
     */
    public KeyData c(ByteString keyFormat) throws GeneralSecurityException {
        KeyTypeManager keyManager = (KeyTypeManager) this.first;
        try {
            KeyTypeManager.KeyFactory keyFactory = keyManager.keyFactory();
            MessageLite parsedFormat = keyFactory.parseKeyFormat(keyFormat);
            keyFactory.validateKeyFormat(parsedFormat);
            MessageLite key = keyFactory.createKey(parsedFormat);
            KeyData.Builder builder = KeyData.newBuilder();
            String typeUrl = keyManager.getKeyType();
            builder.setTypeUrl(typeUrl);
            ByteString value = key.toByteString();
            builder.setValue(value);
            KeyData.KeyMaterialType materialType = keyManager.keyMaterialType();
            builder.setKeyMaterialType(materialType);
            return builder.build();
        } catch (InvalidProtocolBufferException e) {
            // A malformed key format is reported as a GeneralSecurityException instead of a
            // protobuf error, so callers only need to handle one exception type.
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    @Override
    public boolean verifySignature(byte[] bArr, BigInteger r, BigInteger s) {
        byte[] messageBytes = org.bouncycastle.util.Arrays.reverse(bArr);
        BigInteger message = new BigInteger(1, messageBytes);
        GOST3410Parameters params = ((GOST3410KeyParameters) this.first).getParameters();
        BigInteger q = params.getQ();
        // Both r and s must lie strictly between 0 and q; anything else is rejected before any
        // modular arithmetic is done.
        if (BigInteger.valueOf(0L).compareTo(r) >= 0 || q.compareTo(r) <= 0 || BigInteger.valueOf(0L).compareTo(s) >= 0 || q.compareTo(s) <= 0) {
            return false;
        }
        BigInteger p = params.getP();
        // Raising m to the power q−2 mod q gives the inverse of m modulo q when q is prime, as it
        // is for GOST group orders.
        BigInteger inverse = message.modPow(q.subtract(new BigInteger("2")), q);
        BigInteger z1 = s.multiply(inverse).mod(q);
        BigInteger z2 = q.subtract(r).multiply(inverse).mod(q);
        // The signature is accepted when (a^z1 · y^z2 mod p) mod q equals r, with z1 = s/m and z2
        // = −r/m modulo q.
        return params.getA().modPow(z1, p).multiply(((GOST3410PublicKeyParameters) this.first).getY().modPow(z2, p)).mod(p).mod(q).equals(r);
    }

    /**
     * Returns the rating config stored under "config.app-rating", falling back to default values
     * for any field that is absent or cannot be read.
     */
    public InAppRatingConfig readConfig() {
        JsonAttributeReader reader;
        DynamicConfigRepository dynamicConfigRepository = (DynamicConfigRepository) this.first;
        SyncManager syncManager = dynamicConfigRepository.transactionClient.service;
        // If no sync has finished yet, the method blocks until sync is idle, so the stored
        // preferences are not read before the first sync.
        if (!(syncManager.syncState.getValue().lastSyncTime != null)) {
            syncManager.waitForSyncIdle(new EdwardsKeyParser(3, true));
        }
        CacheCleaner cacheCleaner = dynamicConfigRepository.configStore;
        cacheCleaner.getClass();
        String string = ((SharedPreferences) cacheCleaner.target).getString("config.app-rating", null);
        ProfileInstallerProperty profileInstallerProperty = CoreError.factory;
        try {
            // When nothing is stored, an empty JSON object is used, so every field below takes its
            // default.
            if (string != null) {
                reader = PropertyAccessor.parseJsonDefault(string);
            } else {
                JsonObject w_2Var = new JsonObject();
                CoreError installError = profileInstallerProperty.getInstallError();
                reader = new JsonAttributeReader(w_2Var, installError);
            }
        } catch (ApiException e) {
            String format = app.text.StringBuilders.concat("Cannot read dynamic config: ", string);
            ((Logger) this.second).warn(format, e);
            JsonObject w_2Var2 = new JsonObject();
            CoreError installError2 = profileInstallerProperty.getInstallError();
            reader = new JsonAttributeReader(w_2Var2, installError2);
        }
        JsonPrimitive primitiveOrNull = reader.getPrimitiveOrNull("active");
        if (primitiveOrNull != null && primitiveOrNull.isBoolean()) {
            primitiveOrNull.getAsBoolean();
        }
        Integer integer = reader.getInteger("activeDayTimeStart");
        // The defaults are 6, 22 and 100; for example, stored JSON {"activeDayTimeStart":8} yields
        // the values 8, 22 and 100.
        int intValue = (integer != null ? integer.intValue() : 6);
        Integer integer2 = reader.getInteger("activeDayTimeEnd");
        int intValue2 = (integer2 != null ? integer2.intValue() : 22);
        Integer integer3 = reader.getInteger("userScoreThreshold");
        return new InAppRatingConfig(intValue, intValue2, (integer3 != null ? integer3.intValue() : 100));
    }

    /**
     * Removes and returns the token for one generation id while holding the lock.
     */
    public StartStopToken f(WorkGenerationalId id) {
        StartStopToken token;
        Intrinsics_check:
        {
            Intrinsics.checkNotNullParameter(id, "");
        }
        synchronized (this.second) {
            token = ((StartStopTokens) this.first).remove(id);
        }
        return token;
    }

    /**
     * Removes every token recorded for the work spec id while holding the lock and returns them as
     * a list.
     */
    public List g(String workSpecId) {
        List removed;
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (this.second) {
            removed = ((StartStopTokens) this.first).remove(workSpecId);
        }
        return removed;
    }

    /**
     * Returns q, the order of the GOST subgroup, so init must have set the key first.
     */
    @Override
    public BigInteger getOrder() {
        return ((GOST3410KeyParameters) this.first).getParameters().getQ();
    }

    public StartStopToken h(WorkGenerationalId id) {
        StartStopToken token;
        synchronized (this.second) {
            token = ((StartStopTokens) this.first).tokenFor(id);
        }
        return token;
    }

    @Override
    public void init(boolean forSigning, CipherParameters cipherParameters) {
        GOST3410KeyParameters keyParams;
        if (forSigning) {
            if (cipherParameters instanceof ParametersWithRandom) {
                ParametersWithRandom withRandom = (ParametersWithRandom) cipherParameters;
                this.second = withRandom.getRandom();
                keyParams = (GOST3410PrivateKeyParameters) withRandom.getParameters();
            } else {
                // With no randomness supplied, the registrar's default SecureRandom is used for
                // the nonce.
                this.second = CryptoServicesRegistrar.getSecureRandom();
                keyParams = (GOST3410PrivateKeyParameters) cipherParameters;
            }
            this.first = keyParams;
        } else {
            this.first = (GOST3410PublicKeyParameters) cipherParameters;
        }
        ConstraintUtils.bitsOfSecurityFor(((GOST3410KeyParameters) this.first).getParameters().getP());
        CryptoServicesRegistrar.getServicesConstraints().getClass();
    }

    public RatingConfigStore() {
    }
}
