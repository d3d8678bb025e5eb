/*
 * Rebuilds five Parcelable types. createFromParcel reads the fields for kinds 8, 11, 12, 21 and 25
 * in sequence and passes them to the type's constructor. newArray returns a typed array for the
 * same kinds. Both throw IllegalArgumentException for any other kind. The two argument types that
 * carry a map read it with readStringMap.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.sxb.cardregistration.domain.model.OtrcData;
import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData;
import com.albedor.tpmw.core.common.LocalizationMap;
import com.albedor.tpmw.messages.presentation.CustomMessageData;
import com.albedor.tpmw.messages.presentation.MessageItem;
import com.albedor.tpmw.showcardcredentials.presentation.CardCredentialsActivityArguments;
import com.albedor.tpmw.showcardpin.presentation.CardPinActivityArguments;
import com.albedor.tpmw.transaction.TpmwMerchant;
import com.albedor.tpmw.transaction.app.presentation.merchant.view.MerchantWidgetArguments;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One Parcelable.Creator for several of the app's Parcelable types; the kind given at
 * construction picks the type. Each kind reads the fields in the order that the type's
 * writeToParcel writes them.
 */
public final class g_2<T> implements Parcelable.Creator<T> {
    public final int kind;

    public g_2(int i) {
        this.kind = i;
    }

    /** Reads a count, then that many key and value strings. */
    private static Map<String, String> readStringMap(Parcel parcel) {
        // A negative count makes the LinkedHashMap constructor throw IllegalArgumentException. A
        // count of 0 gives an empty map.
        int size = parcel.readInt();
        LinkedHashMap<String, String> map = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            // Java evaluates arguments left to right, so the key is read before its value. If a
            // key repeats, its later value replaces the earlier one and the map ends up smaller
            // than the count.
            map.put(parcel.readString(), parcel.readString());
        }
        return map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        Object result;
        switch (this.kind) {
            case 8:
                // The arguments are evaluated left to right, which gives the read order: the
                // merchant through its class loader, then the two strings.
                result = new MerchantWidgetArguments(
                        (TpmwMerchant) parcel.readParcelable(TpmwMerchant.class.getClassLoader()),
                        parcel.readString(), parcel.readString());
                break;
            case 11:
                // OtrcData is read inline through its own CREATOR rather than through
                // readParcelable, so it must come first in the parcel.
                result = new OtrcFragmentData(OtrcData.CREATOR.createFromParcel(parcel),
                        parcel.readString(), parcel.readString());
                break;
            case 12:
                result = new CardCredentialsActivityArguments(parcel.readString(), readStringMap(parcel));
                break;
            case 21:
                result = new CardPinActivityArguments(parcel.readString(), readStringMap(parcel));
                break;
            case 25: {
                String id = parcel.readString();
                LocalizationMap subject = parcel.readParcelable(LocalizationMap.class.getClassLoader());
                LocalizationMap body = parcel.readParcelable(LocalizationMap.class.getClassLoader());
                // The date comes back through readSerializable; a null date stays null. For
                // isRead, the int sequence 0 gives null, 1 then 0 gives false, and 1 then 7 gives
                // true.
                Date time = (Date) parcel.readSerializable();
                // A presence flag comes before the value of the nullable isRead.
                Boolean isRead = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                String type = parcel.readString();
                CustomMessageData customMessageData = parcel.readParcelable(CustomMessageData.class.getClassLoader());
                result = new MessageItem(id, subject, body, time, isRead, type, customMessageData);
                break;
            }
            default:
                throw new IllegalArgumentException("No Parcelable type of kind " + this.kind);
        }
        // The cast is unchecked. A creator whose T does not match its kind fails only where the
        // caller uses the result.
        return (T) result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        // Uses the same kind numbers as createFromParcel, so each kind's array holds the type that
        // its createFromParcel builds.
        switch (this.kind) {
            case 8:
                return (T[]) new MerchantWidgetArguments[size];
            case 11:
                return (T[]) new OtrcFragmentData[size];
            case 12:
                return (T[]) new CardCredentialsActivityArguments[size];
            case 21:
                return (T[]) new CardPinActivityArguments[size];
            case 25:
                return (T[]) new MessageItem[size];
            default:
                throw new IllegalArgumentException("No Parcelable type of kind " + this.kind);
        }
    }
}
