/*
 * Bundles many unrelated callback roles in one class. Where a method has more than one behaviour,
 * the kind set by the constructor picks it. The roles are: property get and set on
 * ThreeDsCardEntity and CardEntity fields, two block padding schemes, cipher lookup, window-inset
 * padding, a SafetyNet binder call and a time source. Static helpers build registration and S2WC
 * ApiExceptions and parse JSON strings into a JsonAttributeReader, turning any parse failure into
 * an ApiException. Methods that never read kind behave the same for every instance.
 */
package app.auth7;

import app.tasks.TaskCallback;

import app.remote.StreamCipher;

import app.client.RequestHolder;

import app.flow2.JsonAttributeReader;

import app.identity2.CardEntity;

import app.pay.spi.AuthenticationData;

import app.threeds.card2.ThreeDsCardEntity;

import app.util3.AppUtils2;

import app.core.model.ResultProvider;

import app.hooks.RequestHook;

import app.engine.EngineFactory;

import binding.BottomSheetViewBinding;

import app.padding.PaddingScheme;

import app.strings.StringHelper;


import app.safetynet.ParcelHelper;

import app.safetynet.SafetyNetClientImpl;

import app.safetynet.SafetyNetServiceProxy;

import app.safetynet.tasks.SafetyNetCallback;

import com.google.android.gms.safetynet.SafetyNetClient;

import app.error.ApiException;

import app.error.CoreError;

import app.error.ErrorBuilder;

import app.error.SdkError;

import error.S2wcError;

import user.registration.UserRegistrationError;

import view.InitialPadding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.internal.y_2;
import com.google.gson.JsonSyntaxException;
import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.List;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.crypto.InvalidCipherTextException;

public final class PropertyAccessor implements RequestHook, StreamCipher, EngineFactory, TaskCallback, BottomSheetViewBinding, PaddingScheme, Property, Function, y_2, ResultProvider {
    /**
     * Shared by all instances; getResult advances it modulo 128 on each call.
     */
    public static int counter;
    /**
     * Picks the branch in get, set, addPadding and padCount; the two special constructors fix it
     * at 5 and 9.
     */
    public final int kind;

    public PropertyAccessor(int i) {
        this.kind = i;
    }

    /**
     * The client argument is not stored; only the kind is recorded.
     */
    public PropertyAccessor(SafetyNetClient safetyNetClient) {
        this.kind = 5;
    }

    /**
     * None of the view arguments are kept; the instance only records kind 9.
     */
    public PropertyAccessor(ConstraintLayout layout, Button button, TpmwRadioGroupView view) {
        this.kind = 9;
    }

    /**
     * The message comes from StringHelper.join of the code and the SXB-UR: prefix, and the given
     * authentication data is attached to the error.
     */
    public static UserRegistrationError createUrError(int code, AuthenticationData authenticationData) {
        String message = StringHelper.join(code, "SXB-UR:");
        return new UserRegistrationError(code, message, authenticationData);
    }

    /** createUrError under the name the registration repository calls. */
    public static UserRegistrationError newSxbError(int code, AuthenticationData authenticationData) {
        return createUrError(code, authenticationData);
    }

    /** buildUrError under the name the registration repository calls. */
    public static ApiException newUnexpectedError(String str, String identifier) {
        return buildUrError(str, identifier);
    }

    /**
     * Wraps an S2wcError whose code string is the fixed TPMW-S2WC prefix followed by str. The
     * identifier becomes the exception message and the cause is explicitly null.
     */
    public static ApiException buildS2wcError(String str, String identifier) {
        ErrorBuilder builder = ApiException.builder(new S2wcError("TPMW-S2WC:118000:".concat(str)));
        builder.message = identifier;
        builder.cause = null;
        return builder.build();
    }

    /**
     * Same shape as buildS2wcError, but wraps a UserRegistrationError with code 200001 and no
     * authentication data. The cause is left at the builder's default.
     */
    public static ApiException buildUrError(String str, String identifier) {
        ErrorBuilder builder = ApiException.builder(new UserRegistrationError(200001, "SXB-UR:200001:".concat(str), (AuthenticationData) null));
        builder.message = identifier;
        return builder.build();
    }

    private final void onRandomReseeded(SecureRandom secureRandom) {
    }

    private final void onRandomSeeded(SecureRandom secureRandom) {
    }

    /**
     * Requires the parsed root to be a JSON object. A malformed string (JsonSyntaxException) and
     * valid JSON that is not an object (IllegalStateException, as getAsJsonObject raises) are both
     * rethrown as an ApiException built from the caller's error. That exception keeps the original
     * as its cause.
     */
    public static JsonAttributeReader parseJson(String str, SdkError sdkError) throws ApiException {
        Intrinsics.checkNotNullParameter(str, "jsonString");
        Intrinsics.checkNotNullParameter(sdkError, "parsingError");
        try {
            return new JsonAttributeReader(AppUtils2.parseJson(str).getAsJsonObject(), sdkError);
        } catch (IllegalStateException e) {
            ErrorBuilder builder = ApiException.builder(sdkError);
            // The whole input string is embedded in the message, so a long payload makes a long
            // message.
            builder.messageFormat("Provided string is not a JSON: [{}].", str);
            builder.cause = e;
            throw builder.build();
        } catch (JsonSyntaxException e2) {
            ErrorBuilder builder2 = ApiException.builder(sdkError);
            builder2.messageFormat("Provided string is not a JSON: [{}].", str);
            builder2.cause = e2;
            throw builder2.build();
        }
    }

    /**
     * Same parse, but failures are reported with the default error produced by CoreError.factory.
     */
    public static JsonAttributeReader parseJsonDefault(String str) throws ApiException {
        return parseJson(str, CoreError.factory.toError());
    }

    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider lets the platform choose one; otherwise the given provider must supply
        // the transformation. Either path throws if the algorithm or padding is not available.
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }

    @Override
    public Object apply(Object entity) {
        // The argument must be a ThreeDsCardEntity or the cast throws.
        return ((ThreeDsCardEntity) entity).entityProxy;
    }

    /**
     * Adds the system window insets to the padding held in the helper, writes the sums back into
     * it and applies them. setPaddingRelative takes start and end. In right-to-left layout
     * (direction 1) start is the right edge, so the right inset goes into left, which keeps each
     * inset on its own physical edge. Example: in RTL with left 8, right 4, inset left 10 and
     * inset right 20, start becomes 28 on the right edge and end becomes 14 on the left edge.
     */
    @Override
    public WindowInsetsCompat b(View view, WindowInsetsCompat insets, InitialPadding paddingViewHelper) {
        InitialPadding initialPadding = paddingViewHelper;
        int bottom = initialPadding.bottom;
        initialPadding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        if (view.getLayoutDirection() == 1) {
            initialPadding.left += insets.getSystemWindowInsetRight();
            initialPadding.right += insets.getSystemWindowInsetLeft();
        } else {
            initialPadding.left += insets.getSystemWindowInsetLeft();
            initialPadding.right += insets.getSystemWindowInsetRight();
        }
        view.setPaddingRelative(initialPadding.left, initialPadding.top, initialPadding.right, initialPadding.bottom);
        return insets;
    }

    @Override
    public long getTime() {
        // Wall-clock milliseconds since the epoch, the same for every kind.
        return System.currentTimeMillis();
    }

    /**
     * Reads one field per kind. Kinds 12 to 15 read ThreeDsCardEntity property states, 20 to 28
     * read CardEntity fields, and any other kind reads CardEntity.displayValue. An object of the
     * wrong type for the kind fails with ClassCastException.
     */
    @Override
    public Object get(Object obj) {
        switch (this.kind) {
            case 12:
                return ((ThreeDsCardEntity) obj).cardIdState;
            case 13:
                return ((ThreeDsCardEntity) obj).stateState;
            case 14:
                return ((ThreeDsCardEntity) obj).targetState;
            case 15:
                return ((ThreeDsCardEntity) obj).authMethodState;
            case 20:
                return ((CardEntity) obj).name;
            case 21:
                return ((CardEntity) obj).title;
            case 22:
                return ((CardEntity) obj).subtitle;
            case 23:
                return ((CardEntity) obj).category;
            case 24:
                return ((CardEntity) obj).tags;
            case 25:
                return ((CardEntity) obj).idState;
            case 26:
                return ((CardEntity) obj).nameState;
            case 27:
                return ((CardEntity) obj).titleState;
            case 28:
                return ((CardEntity) obj).externalId;
            default:
                return ((CardEntity) obj).displayValue;
        }
    }

    @Override
    public Object getResult() {
        Boolean bool = Boolean.TRUE;
        int i = counter + 109;
        int i2 = i % 128;
        if (i % 2 == 0) {
            int i3 = i2 & 71;
            counter = (i3 + ((i2 ^ 71) | i3)) % 128;
            throw null;
        }
        int i3 = i2 & 71;
        counter = (i3 + ((i2 ^ 71) | i3)) % 128;
        return bool;
    }

    @Override
    public int addPadding(int i, byte[] bArr) {
        switch (this.kind) {
            case 1:
                // 0x80 followed by zero bytes
                int length = bArr.length - i;
                bArr[i] = Byte.MIN_VALUE;
                for (int i2 = i + 1; i2 < bArr.length; i2++) {
                    bArr[i2] = 0;
                }
                return length;
            default:
                // fill with the complement of the last data bit
                int length2 = bArr.length - i;
                byte b = 0;
                // The pad byte is 0xFF when the low bit of the last data byte is 0, and 0x00
                // otherwise. With no data (i = 0), the block's final byte is tested before it is
                // overwritten. Example: a last data byte of 0x36 has low bit 0, so the tail is
                // filled with 0xFF.
                if (i > 0 ? (bArr[i + -1] & 1) == 0 : (bArr[bArr.length - 1] & 1) == 0) {
                    b = (byte) 255;
                }
                while (i < bArr.length) {
                    bArr[i] = b;
                    i++;
                }
                return length2;
        }
    }

    @Override
    public int padCount(byte[] bArr) throws InvalidCipherTextException {
        switch (this.kind) {
            case 1:
                int length = bArr.length;
                int i = -1;
                int i2 = -1;
                while (true) {
                    length--;
                    if (length < 0) {
                        break;
                    }
                    // i2 stays all ones while every byte seen from the end is zero. i captures the
                    // first position from the end holding 0x80 while i2 is still set. Example: 16
                    // bytes ending 0x80 00 00 give i = 13 and a result of 3.
                    int i3 = bArr[length] & 255;
                    i ^= (((i3 ^ 128) - 1) >> 31) & i2 & (length ^ i);
                    i2 &= (i3 - 1) >> 31;
                }
                // i is still -1 when no 0x80 sits directly before the trailing zeros, including
                // for an all-zero block, and that case throws.
                if (i >= 0) {
                    return bArr.length - i;
                }
                throw new InvalidCipherTextException("pad block corrupted");
            default:
                // Counts how many trailing bytes equal the final byte. i5 stays all ones while
                // bytes match and drops to zero at the first mismatch, after which i6 stops
                // growing. Example: a block ending 0x12 0xFF 0xFF returns 2. This branch never
                // throws for a non-empty array and returns at least 1.
                int length2 = bArr.length - 1;
                int i4 = bArr[length2] & 255;
                int i5 = -1;
                int i6 = 1;
                while (true) {
                    length2--;
                    if (length2 < 0) {
                        return i6;
                    }
                    i5 &= (((bArr[length2] & 255) ^ i4) - 1) >> 31;
                    i6 -= i5;
                }
        }
    }

    @Override
    public void init(SecureRandom secureRandom) {
        int mode = this.kind;
    }

    @Override
    public void accept(Object apiClient, Object obj) {
        RequestHolder requestHolder = (SafetyNetClientImpl) apiClient;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj;
        SafetyNetCallback callback = new SafetyNetCallback(taskSource);
        SafetyNetServiceProxy service = (SafetyNetServiceProxy) requestHolder.getService();
        Parcel obtain = Parcel.obtain();
        // The token must match the remote interface descriptor, because Binder services check it
        // before reading the rest of the parcel.
        obtain.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
        int version = ParcelHelper.VERSION;
        obtain.writeStrongBinder(callback);
        service.transact(obtain, 14);
    }

    @Override
    public void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 12:
                ((ThreeDsCardEntity) obj).cardIdState = (PropertyState) obj2;
                return;
            case 13:
                ((ThreeDsCardEntity) obj).stateState = (PropertyState) obj2;
                return;
            case 14:
                ((ThreeDsCardEntity) obj).targetState = (PropertyState) obj2;
                return;
            case 15:
                ((ThreeDsCardEntity) obj).authMethodState = (PropertyState) obj2;
                return;
            case 20:
                ((CardEntity) obj).name = (String) obj2;
                return;
            case 21:
                ((CardEntity) obj).title = (String) obj2;
                return;
            case 22:
                ((CardEntity) obj).subtitle = (String) obj2;
                return;
            case 23:
                ((CardEntity) obj).category = (String) obj2;
                return;
            case 24:
                ((CardEntity) obj).tags = (List) obj2;
                return;
            case 25:
                ((CardEntity) obj).idState = (PropertyState) obj2;
                return;
            case 26:
                ((CardEntity) obj).nameState = (PropertyState) obj2;
                return;
            case 27:
                ((CardEntity) obj).titleState = (PropertyState) obj2;
                return;
            case 28:
                ((CardEntity) obj).externalId = (String) obj2;
                return;
            default:
                ((CardEntity) obj).displayValue = (String) obj2;
                return;
        }
    }
}
