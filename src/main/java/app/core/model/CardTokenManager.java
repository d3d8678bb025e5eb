/*
 * A single value slot is reused for several roles: push-token hash checks against
 * SharedPreferences, QR scan handling, X448 key-pair generation, card-delete requests and
 * accessibility collection items. Each method casts value to the type it needs, so an instance
 * only supports the role its value matches. For key generation, init must run before
 * generateKeyPair because init is what stores the SecureRandom. setToken steps the shared static
 * counters before it can throw.
 */
package app.core.model;

import app.flow2.StringUtils;

import app.notification.PushConfig;
import app.notification.PushService;

import app.registration4.QrScanner;

import app.session4.TaskRunnable;

import binding.BottomSheetViewBinding;

import app.cards.TokenCallback;
import app.cards.ValueHolder;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.bouncycastle.crypto.KeyGenerationParameters;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.bouncycastle.crypto.params.X448PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PublicKeyParameters;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

import com.google.zxing.Result;

import kotlin.jvm.internal.Intrinsics;

import codec.Base64Codec;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.accessibility.AccessibilityNodeInfo;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class CardTokenManager implements ValueHolder, TokenCallback, ZXingScannerView.ResultHandler,
        AsymmetricCipherKeyPairGenerator, BottomSheetViewBinding {
    // Counters mixed on each call; their parity decides a deliberate throw.
    public static int valueGuard;
    public static int guardState = 1;
    public static final int INITIAL_VALUE = 0;
    public Object value;

    public CardTokenManager(Object obj) {
        this.value = obj;
    }

    // SHA-256 of the prefixed FCM token, encoded as a string.
    public static String hashFcmToken(PushConfig pushConfig) {
        // Calling getClass throws NullPointerException when pushConfig is null.
        pushConfig.getClass();
        PushService provider = PushService.FIREBASE_CLOUD_MESSAGING;
        // The token gets an "FCM_" prefix and is UTF-8 encoded before hashing. A stored hash only
        // matches a token hashed this same way.
        byte[] bytes = ("FCM_" + pushConfig.token).getBytes(StringUtils.utf8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNull(digest);
            return Base64Codec.encode(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 should be supported on all versions.", e);
        }
    }

    public static CardTokenManager obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan,
            boolean selected) {
        // The heading flag is always false; only the selection state comes from the caller.
        return new CardTokenManager(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }

    @Override
    public void init(KeyGenerationParameters cacheConfig) {
        // Only the SecureRandom is kept, and generateKeyPair later casts value back to it.
        value = cacheConfig.getRandom();
        CryptoServicesRegistrar.getServicesConstraints().getClass();
    }

    @Override
    public void handleResult(Result provisioningEvent) {
        QrScanner qrScanner = (QrScanner) this.value;
        // Only codes in the allowed formats reach the callback; all others are dropped without
        // notice.
        if (qrScanner.formats.contains(provisioningEvent.getBarcodeFormat())) {
            qrScanner.resultCallback.onCodeScanned(provisioningEvent.getText());
        }
        // Whether or not the code matched, a TaskRunnable is posted after 2000 ms. The no-argument
        // Handler binds to the calling thread's Looper, so the calling thread must have one.
        new Handler().postDelayed(new TaskRunnable(this, 1), 2000L);
    }

    public void deleteDigitalCard(String cardId, String cardTokenId) throws Exception {
        // Both ids are required. They are sent as integratorCardId and digitalCardId in a "delete"
        // call on "elnorix".
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardTokenId, "cardTokenId");
        JsonObject body = new JsonObject();
        body.add("integratorCardId", new JsonPrimitive(cardId));
        body.add("digitalCardId", new JsonPrimitive(cardTokenId));
        // For this call, value must hold the custom API client.
        com.albedor.tpmw.mws.v2.custom.CustomApi.sendCustomRequest$default((com.albedor.tpmw.mws.v2.custom.CustomApi) this.value, "delete",
                "elnorix", body, 4);
    }

    public synchronized boolean matchesStoredToken(PushConfig pushConfig) {
        // This returns false when nothing is stored, because equals(null) is false. The method
        // synchronizes on this instance.
        return hashFcmToken(pushConfig).equals(((SharedPreferences) this.value).getString("12049287-57e8-45b8-befc-62884884b078", null));
    }

    @Override
    public AsymmetricCipherKeyPair generateKeyPair() {
        // The value must be the SecureRandom stored by init(). The public key is derived from the
        // private key just generated.
        X448PrivateKeyParameters privateKey = new X448PrivateKeyParameters((SecureRandom) this.value);
        X448PublicKeyParameters publicKey = privateKey.generatePublicKey();
        return new AsymmetricCipherKeyPair(publicKey, privateKey);
    }

    public void setToken(String token) {
        int state = guardState;
        // This equals state + 0x4d. With the initial state 1: (1 ^ 0x4d) = 76, and 76 + 2 = 78. So
        // valueGuard is 78, which is even, and no throw happens.
        int i = (state ^ 0x4d) + ((state & 0x4d) << 1);
        valueGuard = i % 128;
        int i1 = i % 2;
        // The token is stored before the parity check, so it stays set even on a call that throws.
        this.value = token;
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * value stays null, and any role method that uses it fails until it is set.
     */
    public CardTokenManager() {}
}
