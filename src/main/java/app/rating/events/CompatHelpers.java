/*
 * Gathers unrelated helpers behind one class. Instances act as requery property accessors: kind
 * selects which field get reads and set writes on a transaction entity, and apply returns the
 * entity proxy. Instances also act as a JcaJceHelper that obtains each crypto engine through the
 * plain getInstance lookup. Static methods check whether an Okio path names a .class file,
 * position a tab indicator between two tabs, and create a navigation back-stack entry. Others
 * decode base64, hex and UTF-8 text into ByteStrings. The only instance state is the final kind.
 */
package app.rating.events;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.albedor.tpmw.core.common.CurrencyAmount;

import okio.ByteString;
import okio.OkioInternalsAccess;
import okio.Path;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.sentry.android.core.M_2;
import io.sentry.hints.l_2;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidator;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.ExemptionMechanism;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;


import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import extra.ExtraProvider;

import app.crypto5.SessionStore;
import app.network.monitor.TimeSource;
import app.persistence.TransactionEntity;
import additionalinfo.AdditionalInfo;
import com.google.android.material.tabs.TabViewAccess;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavViewModelStoreProvider;
import androidx.navigation.internal.NavContext;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.jcajce.util.JcaJceHelper;

public class CompatHelpers implements Property, M_2, l_2, ExtraProvider, SessionStore, Function, JcaJceHelper {
    /**
     * Selects the field for get and set. 0 to 2 address eventIdState, timestampState and
     * additionalInfo on app.rating.events.TransactionEntity, and 12 to 27 address fields of the
     * imported app.persistence.TransactionEntity. Any other value reaches the default branch,
     * which handles stateState. apply ignores it.
     */
    public final int kind;

    public CompatHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * The time source is not kept. kind is fixed at 10, which get and set send to their default
     * branch.
     */
    public CompatHelpers(TimeSource timeSource) {
        this.kind = 10;
    }

    /**
     * Takes the last path segment, splitting on '/' first and falling back to '\'. A bare two-byte
     * name on a path with a volume letter, such as "C:", counts as empty. Returns false only when
     * the segment ends in ".class", ignoring case, so "a/B.CLASS" gives false and "a/b.txt" gives
     * true.
     */
    public static final boolean isNotClassFile(final Path path) {
        final Path root = OkioInternalsAccess.resourceRoot();
        final ByteString separator = OkioInternalsAccess.slash();
        ByteString name = path.getBytes$okio();
        int index = name.lastIndexOf(separator);
        if (index == -1) {
            index = name.lastIndexOf(OkioInternalsAccess.backslash());
        }
        if (index != -1) {
            name = name.substring(index + 1);
        } else if (path.volumeLetter() != null && name.size() == 2) {
            name = ByteString.EMPTY;
        }
        return !StringsKt.endsWith(name.utf8(), ".class", true);
    }

    @Override
    public Object apply(Object object) {
        TransactionEntity transactionEntity = (TransactionEntity) object;
        switch (this.kind) {
            // Every kind reaches this branch, so apply always returns the proxy of the
            // app.persistence entity. Any other object type throws ClassCastException.
            default: {
                return transactionEntity.entityProxy;
            }
        }
    }

    @Override
    public Object get(Object object) {
        // Each case returns one field as stored, with no conversion. Cases 0, 1 and 2 cast to
        // app.rating.events.TransactionEntity, while the rest cast to the imported
        // app.persistence.TransactionEntity. The object must match its kind or a
        // ClassCastException follows.
        switch (this.kind) {
            default: {
                return ((TransactionEntity) object).stateState;
            }
            case 27: {
                return ((TransactionEntity) object).orderState;
            }
            case 26: {
                return ((TransactionEntity) object).additionalInfoState;
            }
            case 25: {
                return ((TransactionEntity) object).tagsState;
            }
            case 24: {
                return ((TransactionEntity) object).infoTextState;
            }
            case 23: {
                return ((TransactionEntity) object).merchantState;
            }
            case 22: {
                return ((TransactionEntity) object).idValue;
            }
            case 21: {
                return ((TransactionEntity) object).valueAddedTaxValue;
            }
            case 20: {
                return ((TransactionEntity) object).processingFee;
            }
            case 19: {
                return ((TransactionEntity) object).exchangeRateValue;
            }
            case 18: {
                return ((TransactionEntity) object).originalAmount;
            }
            case 17: {
                return ((TransactionEntity) object).cardId;
            }
            case 16: {
                return ((TransactionEntity) object).cardIdState;
            }
            case 15: {
                return ((TransactionEntity) object).issuingAccountIdState;
            }
            case 14: {
                return ((TransactionEntity) object).effectiveTimestampState;
            }
            case 13: {
                return ((TransactionEntity) object).accountingEntryState;
            }
            case 12: {
                return ((TransactionEntity) object).amountState;
            }
            case 2: {
                return ((app.rating.events.TransactionEntity) object).additionalInfo;
            }
            case 1: {
                return ((app.rating.events.TransactionEntity) object).timestampState;
            }
            // Case 0 has no body and falls out of the switch to the eventIdState read below.
            case 0:
        }
        return ((app.rating.events.TransactionEntity) object).eventIdState;
    }

    /**
     * The drawable's left and right edges come from AnimationUtils.lerp, given the start and end tabs' edges
     * and offset. Its top and bottom are kept.
     */
    public void setIndicatorBounds(final TabLayout tabLayout, final View view, final View view2, final float offset, final Drawable drawable) {
        // A null tab view gives an empty RectF, so that side's edges interpolate from or toward 0.
        final RectF startBounds = getTabBounds(tabLayout, view);
        final RectF endBounds = getTabBounds(tabLayout, view2);
        // lerp gives start + offset * (end - start), rounded. For example, left edges 100 and 300
        // at offset 0.25 give 150.
        final int left = AnimationUtils.lerp((int)startBounds.left, (int)endBounds.left, offset);
        final Rect bounds = drawable.getBounds();
        final int top = bounds.top;
        final int right = AnimationUtils.lerp((int)startBounds.right, (int)endBounds.right, offset);
        final Rect bounds2 = drawable.getBounds();
        drawable.setBounds(left, top, right, bounds2.bottom);
    }

    /**
     * Returns the view's full rectangle unless the layout draws a content-width indicator and the
     * view is a TabView. In that case it returns a box centred on the tab, at least 24dp wide and
     * as tall as the tab's content.
     */
    public static RectF getTabBounds(final TabLayout tabLayout, final View view) {
        if (view == null) return new RectF();
        if (!tabLayout.isTabIndicatorFullWidth() && view instanceof TabLayout.TabView) {
            final TabLayout.TabView tabView = (TabLayout.TabView) view;
            final int contentWidth = TabViewAccess.contentWidth(tabView);
            final int contentHeight = TabViewAccess.contentHeight(tabView);
            final int minWidth = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
            // For example, content 30px wide at a density where 24dp is 48px widens to 48. A tab
            // spanning 100 to 300 centres at 200, giving left 176 and right 224.
            final int indicatorWidth = contentWidth < minWidth ? minWidth : contentWidth;
            final int left = tabView.getLeft();
            final int centerX = (tabView.getRight() + left) / 2;
            final int top = tabView.getTop();
            final int centerY = (tabView.getBottom() + top) / 2;
            final int halfWidth = indicatorWidth / 2;
            // With tab top 0, bottom 80 and content height 20, centreY is 40, giving 30 to 50.
            // Integer halving loses a pixel on odd sizes: height 21 still spans 30 to 50.
            final int contentTop = centerY - contentHeight / 2;
            final int contentBottom = contentHeight / 2 + centerY;
            return new RectF(centerX - halfWidth, contentTop, halfWidth + centerX, contentBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Builds an entry whose id is a fresh random UUID string, with no saved state. A null
     * destination or host lifecycle state fails the Intrinsics checks before anything is created.
     */
    public static NavBackStackEntry createBackStackEntry(final Context context, final NavDestination navDestination, final Bundle bundle, final Lifecycle.State hostLifecycleState, final NavViewModelStoreProvider viewModelStoreProvider) {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return NavBackStackEntry.Companion.create(new NavContext(context), navDestination, bundle, hostLifecycleState, viewModelStoreProvider, string, (Bundle)null);
    }

    /**
     * Decodes standard or URL-safe base64; returns null when the input holds a character outside
     * both alphabets or ends with a single dangling character.
     */
    public static ByteString decodeBase64(final String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        final byte[] table = OkioInternalsAccess.base64();
        int length;
        // Strips trailing '=' padding and whitespace first, so "TWE=" leaves length 3.
        for (length = s.length(); length > 0; length--) {
            final char last = s.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
        }
        // An upper bound on output bytes, computed in long so large lengths cannot overflow: "TWE"
        // gives 3 * 6 / 8 = 2. Whitespace inside the text still counts here, which is why the
        // array may be shrunk at the end.
        final int outLength = (int)(length * 6L / 8L);
        byte[] out = new byte[outLength];
        int inPos = 0;
        int charCount = 0;
        int word = 0;
        int outPos = 0;
        while (inPos < length) {
            final int c = s.charAt(inPos);
            final int bits;
            // Accepts both alphabets. 'A'-'Z' map to 0-25, 'a'-'z' to 26-51 (c - 71), and '0'-'9'
            // to 52-61 (c + 4). '+' or '-' give 62, and '/' or '_' give 63. Embedded whitespace is
            // skipped without counting.
            if (65 <= c && c < 91) {
                bits = c - 65;
            } else if (97 <= c && c < 123) {
                bits = c - 71;
            } else if (48 <= c && c < 58) {
                bits = c + 4;
            } else if (c == 43 || c == 45) {
                bits = 62;
            } else if (c == 47 || c == 95) {
                bits = 63;
            } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                inPos++;
                continue;
            } else {
                return null;
            }
            // Each character shifts six bits into word. Only the low 24 bits are ever read, so
            // bits from earlier groups that move past the top do no harm. Every fourth character
            // flushes three bytes.
            word = bits | word << 6;
            charCount++;
            if (charCount % 4 == 0) {
                out[outPos] = (byte)(word >> 16);
                out[outPos + 1] = (byte)(word >> 8);
                out[outPos + 2] = (byte)word;
                outPos += 3;
            }
            inPos++;
        }
        // Leftover characters: 2 yield one byte, 3 yield two, and 1 cannot form a whole byte. For
        // "TWE" (19, 22, 4), the 18 bits shifted left by 6 give bytes 0x4D and 0x61, which is
        // "Ma".
        final int remainder = charCount % 4;
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            out[outPos] = (byte)(word << 12 >> 16);
            outPos++;
        } else if (remainder == 3) {
            final int shifted = word << 6;
            out[outPos] = (byte)(shifted >> 16);
            out[outPos + 1] = (byte)(shifted >> 8);
            outPos += 2;
        }
        // Shrinks the array when inner whitespace made the estimate too large. "TW E" estimates 3
        // bytes but writes 2.
        if (outPos != outLength) {
            out = Arrays.copyOf(out, outPos);
            Intrinsics.checkNotNullExpressionValue(out, "copyOf(...)");
        }
        return new ByteString(out);
    }

    /**
     * Throws IllegalArgumentException for an odd length. Each pair of characters becomes one byte
     * as high digit times 16 plus low digit, so digits valued 1 and 15 give 31. An empty string
     * gives an empty ByteString.
     */
    public static ByteString decodeHex(final String s) {
        final int length = s.length();
        int n = 0;
        if (length % 2 != 0) {
            throw new IllegalArgumentException(("Unexpected hex string: " + s).toString());
        }
        final int n2 = s.length() / 2;
        final byte[] array = new byte[n2];
        while (n < n2) {
            final int n3 = n * 2;
            final int high = OkioInternalsAccess.decodeHexDigit(s.charAt(n3));
            array[n] = (byte)((high << 4) + OkioInternalsAccess.decodeHexDigit(s.charAt(n3 + 1)));
            ++n;
        }
        return new ByteString(array);
    }

    /**
     * Encodes as UTF-8 and also records the source string on the ByteString alongside its bytes.
     */
    public static ByteString encodeUtf8(final String p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        final byte[] bytes = p0.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        final ByteString wrapped = new ByteString(bytes);
        wrapped.setUtf8$okio(p0);
        return wrapped;
    }

    /**
     * Copies the whole array, so later writes to the caller's array do not change the ByteString.
     * A null array throws NullPointerException at array.length.
     */
    public static ByteString wrapBytes(final byte[] array) {
        final ByteString empty = ByteString.EMPTY;
        final int length = array.length;
        OkioInternalsAccess.checkOffsetAndCount(array.length, 0, length);
        return new ByteString(ArraysKt.copyOfRange(array, 0, length));
    }

    /**
     * Each create method returns a new engine from getInstance with no provider named, so the
     * installed provider order decides the implementation. Lookup exceptions declared in a
     * signature reach the caller unchanged.
     */
    @Override
    public KeyPairGenerator createKeyPairGenerator(final String s) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(s);
    }

    @Override
    public KeyFactory createKeyFactory(final String s) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(s);
    }

    @Override
    public MessageDigest createMessageDigest(final String s) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(s);
    }

    /**
     * Signature, Cipher, CertificateFactory and AlgorithmParameters pass any failure to
     * sneakyThrow. It rethrows the original exception, checked or not, without the method
     * declaring it.
     */
    @Override
    public Signature createSignature(final String algorithm) {
        try {
            return Signature.getInstance(algorithm);
        } catch (Throwable ex) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler this path
            // ends.
            throw sneakyThrow(ex);
        }
    }

    @Override
    public Cipher createCipher(final String transformation) {
        try {
            return Cipher.getInstance(transformation);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public CertificateFactory createCertificateFactory(final String type) {
        try {
            return CertificateFactory.getInstance(type);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public SecretKeyFactory createSecretKeyFactory(final String s) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(s);
    }

    @Override
    public AlgorithmParameters createAlgorithmParameters(final String algorithm) {
        try {
            return AlgorithmParameters.getInstance(algorithm);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public KeyAgreement createKeyAgreement(final String algorithm) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(algorithm);
    }

    @Override
    public Mac createMac(final String s) throws NoSuchAlgorithmException {
        return Mac.getInstance(s);
    }

    @Override
    public SecureRandom createSecureRandom() throws NoSuchAlgorithmException {
        // Uses a fixed algorithm name instead of one supplied by the caller. An unknown name
        // throws NoSuchAlgorithmException.
        return SecureRandom.getInstance("DEFAULT");
    }

    // The rest of BouncyCastle's JcaJceHelper, each from the standard getInstance lookup as well.
    @Override
    public AlgorithmParameterGenerator createAlgorithmParameterGenerator(final String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameterGenerator.getInstance(algorithm);
    }

    @Override
    public KeyGenerator createKeyGenerator(final String algorithm) throws NoSuchAlgorithmException {
        return KeyGenerator.getInstance(algorithm);
    }

    @Override
    public MessageDigest createDigest(final String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    @Override
    public SecureRandom createSecureRandom(final String algorithm) throws NoSuchAlgorithmException {
        return SecureRandom.getInstance(algorithm);
    }

    @Override
    public CertPathBuilder createCertPathBuilder(final String algorithm) throws NoSuchAlgorithmException {
        return CertPathBuilder.getInstance(algorithm);
    }

    @Override
    public CertPathValidator createCertPathValidator(final String algorithm) throws NoSuchAlgorithmException {
        return CertPathValidator.getInstance(algorithm);
    }

    @Override
    public CertStore createCertStore(final String type, final CertStoreParameters params) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // Also throws InvalidAlgorithmParameterException when params do not suit the type.
        return CertStore.getInstance(type, params);
    }

    @Override
    public ExemptionMechanism createExemptionMechanism(final String algorithm) throws NoSuchAlgorithmException {
        return ExemptionMechanism.getInstance(algorithm);
    }

    @Override
    public KeyStore createKeyStore(final String type) throws KeyStoreException {
        // The store comes back unloaded and must have load called on it before use.
        return KeyStore.getInstance(type);
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at each call site, lets the original
     * Throwable leave a method whose signature does not declare it. Nothing is wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Writes o2 into the same field that get reads for this kind, casting it to that field's type.
     * A value of the wrong type throws ClassCastException before anything is written.
     */
    @Override
    public void set(final Object o, final Object o2) {
        switch (this.kind) {
            default:
                ((TransactionEntity) o).stateState = (PropertyState) o2;
                return;
            case 27:
                ((TransactionEntity) o).orderState = (PropertyState) o2;
                return;
            case 26:
                ((TransactionEntity) o).additionalInfoState = (PropertyState) o2;
                return;
            case 25:
                ((TransactionEntity) o).tagsState = (PropertyState) o2;
                return;
            case 24:
                ((TransactionEntity) o).infoTextState = (PropertyState) o2;
                return;
            case 23:
                ((TransactionEntity) o).merchantState = (PropertyState) o2;
                return;
            case 22:
                ((TransactionEntity) o).idValue = (String) o2;
                return;
            case 21:
                ((TransactionEntity) o).valueAddedTaxValue = (CurrencyAmount) o2;
                return;
            case 20:
                ((TransactionEntity) o).processingFee = (CurrencyAmount) o2;
                return;
            case 19:
                ((TransactionEntity) o).exchangeRateValue = (String) o2;
                return;
            case 18:
                ((TransactionEntity) o).originalAmount = (CurrencyAmount) o2;
                return;
            case 17:
                ((TransactionEntity) o).cardId = (String) o2;
                return;
            case 16:
                ((TransactionEntity) o).cardIdState = (PropertyState) o2;
                return;
            case 15:
                ((TransactionEntity) o).issuingAccountIdState = (PropertyState) o2;
                return;
            case 14:
                ((TransactionEntity) o).effectiveTimestampState = (PropertyState) o2;
                return;
            case 13:
                ((TransactionEntity) o).accountingEntryState = (PropertyState) o2;
                return;
            case 12:
                ((TransactionEntity) o).amountState = (PropertyState) o2;
                return;
            case 2:
                ((app.rating.events.TransactionEntity) o).additionalInfo = (AdditionalInfo) o2;
                return;
            case 1:
                ((app.rating.events.TransactionEntity) o).timestampState = (PropertyState) o2;
                return;
            // Case 0 falls out of the switch to the eventIdState write below.
            case 0:
        }
        ((app.rating.events.TransactionEntity) o).eventIdState = (PropertyState) o2;
    }
}
