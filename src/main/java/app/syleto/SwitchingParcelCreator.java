/*
 * Builds objects from Parcel data, one creator per target type, with the type chosen by the
 * integer kind given at construction. createFromParcel and newArray switch on that same kind.
 * Kinds 0 to 28 each map to one type, and any other value falls to MediaSessionCompat$QueueItem in
 * both methods, so a new kind must be added to both switches. App model kinds read fields in a
 * fixed order, with a nonzero int marking each optional nested value. Kinds 2, 3, 8 to 11 and 13
 * to 21 read a field-tagged layout through CardParser, the media kinds hand the parcel to library
 * constructors or creators, and writeServiceRequest writes the field ids that kind 21 reads.
 */
package app.syleto;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzk;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCaseCloseCode;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCategory;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCurrencyAmount;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudHint;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudMetaData;
import com.albedor.sxb.app.features.fraudmanagement.domain.model.MerchantLocation;
import com.albedor.sxb.app.features.messages.presentation.SxbDefaultCustomMessageData;
import com.albedor.sxb.app.features.messages.presentation.SxbFraudCustomMessageData;
import com.albedor.tpmw.changecardpin.presentation.ChangeCardPinActivityArguments;
import com.albedor.tpmw.core.common.TpmwCoordinates;
import com.albedor.tpmw.core.common.TpmwCountryCodeV2;
import com.albedor.tpmw.core.common.TpmwEmail;
import com.albedor.tpmw.core.common.TpmwPhoneNumber;
import com.albedor.tpmw.core.common.TpmwUrlV2;
import com.albedor.tpmw.transaction.TpmwMerchant;
import com.albedor.tpmw.transaction.TpmwMerchantCategory;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.transaction.app.presentation.details.view.v2.TransactionDetailsActivityV2Arguments;

import app.crypto.InfoScreenUtils;
import app.parsing.CardParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SwitchingParcelCreator
        implements Parcelable.Creator
{
    /**
     * Set once in the constructor and read by both switches. Any value outside 0 to 28, negatives
     * included, selects the queue item type in createFromParcel and the queue item array in
     * newArray.
     */
    public final int kind;

    public SwitchingParcelCreator(int kind)
    {
        this.kind = kind;
    }

    /**
     * Writes a GetServiceRequest in the tagged layout that case 21 of createFromParcel reads back.
     * Ids 1 to 8 and 10 to 15 match that case, so changing an id or a value's type here means
     * changing the reader to match.
     */
    public static void writeServiceRequest(GetServiceRequest request, Parcel parcel, int flags)
    {
        // The value returned here is held until the last field is written and is then passed to
        // endFieldHeader, so every field write must sit between these two calls.
        int beginFieldHeader = InfoScreenUtils.beginFieldHeader(parcel, 20293);
        int fieldC = request.c;
        // Each int field is a header with the field id and a size of 4, followed by the raw int.
        // The header and the value must stay adjacent and in this order.
        InfoScreenUtils.writeSimpleHeader(parcel, 1, 4);
        parcel.writeInt(fieldC);
        InfoScreenUtils.writeSimpleHeader(parcel, 2, 4);
        parcel.writeInt(request.d);
        InfoScreenUtils.writeSimpleHeader(parcel, 3, 4);
        parcel.writeInt(request.e);
        // The argument order here is (parcel, value, id), unlike the binder, array, bundle and
        // parcelable helpers, which take (parcel, id, value). Swapping them by habit would write
        // the wrong id.
        InfoScreenUtils.writeStringField(parcel, request.f, 4);
        InfoScreenUtils.writeBinderField(parcel, 5, request.g);
        InfoScreenUtils.writeParcelableArrayField(parcel, 6, request.i, flags);
        InfoScreenUtils.writeBundleField(parcel, 7, request.j);
        InfoScreenUtils.writeParcelableField(parcel, 8, request.o, flags);
        // No field 9 is written and the id jumps from 8 to 10. On the read side, id 9 would fall
        // to skipField anyway.
        InfoScreenUtils.writeParcelableArrayField(parcel, 10, request.p, flags);
        InfoScreenUtils.writeParcelableArrayField(parcel, 11, request.q, flags);
        InfoScreenUtils.writeSimpleHeader(parcel, 12, 4);
        // Booleans go out as an int field of 1 or 0 under a 4-byte header, the same shape as the
        // plain int fields.
        parcel.writeInt(request.s ? 1 : 0);
        InfoScreenUtils.writeSimpleHeader(parcel, 13, 4);
        parcel.writeInt(request.x);
        // Field 14 follows the same boolean pattern as field 12, just through a local copy of
        // request.y.
        boolean setClientInfo = request.y;
        InfoScreenUtils.writeSimpleHeader(parcel, 14, 4);
        parcel.writeInt(setClientInfo ? 1 : 0);
        InfoScreenUtils.writeStringField(parcel, request.I, 15);
        // Must come after every field write, with the value from beginFieldHeader. A field written
        // after this call would lie outside the range the reader loops over.
        InfoScreenUtils.endFieldHeader(parcel, beginFieldHeader);
    }

    /**
     * Each branch must read exactly the values its writer produced, in the same order. Reading one
     * value out of order shifts every later read, giving wrong values or an exception instead of a
     * clean failure.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        switch(kind)
        {
            // Reached for every kind not listed below, which keeps this switch consistent with the
            // default of newArray.
            default:
                return new MediaSessionCompat$QueueItem(parcel);
            case 0:
                String id = parcel.readString();
                String city = parcel.readString();
                String country = parcel.readString();
                // Nested parcelables are loaded with the class loader of TpmwMerchant, so their
                // classes must be visible to that loader.
                TpmwCountryCodeV2 countryCode = (TpmwCountryCodeV2)parcel.readParcelable(
                        TpmwMerchant.class.getClassLoader());
                TpmwMerchantCategory category = null;
                // The category is optional: an int of 0 means absent and leaves it null, and any
                // nonzero int means the category follows, read by its own CREATOR.
                if (parcel.readInt() != 0)
                    category = (TpmwMerchantCategory)TpmwMerchantCategory.CREATOR.createFromParcel(parcel);
                TpmwUrlV2 logoUrl = (TpmwUrlV2)parcel.readParcelable(
                        TpmwMerchant.class.getClassLoader());
                // Address lines come as a string list. The remaining reads must follow the
                // writer's order exactly: state, coordinates, website, email, phone, then
                // description.
                final ArrayList<String> addressLines = parcel.createStringArrayList();
                final String state = parcel.readString();
                final TpmwCoordinates coordinates =
                        (TpmwCoordinates)parcel.readParcelable(
                                TpmwMerchant.class.getClassLoader());
                final TpmwUrlV2 websiteUrl =
                        (TpmwUrlV2)parcel.readParcelable(
                                TpmwMerchant.class.getClassLoader());
                final TpmwEmail email =
                        (TpmwEmail)parcel.readParcelable(
                                TpmwMerchant.class.getClassLoader());
                final TpmwPhoneNumber phone =
                        (TpmwPhoneNumber)parcel.readParcelable(
                                TpmwMerchant.class.getClassLoader());
                final String description = parcel.readString();
                // Constructor arguments are passed in the same order the values were read, so a
                // reordering here must match the TpmwMerchant constructor, not the parcel.
                return new TpmwMerchant(
                        id, city, country, countryCode, category, logoUrl,
                        addressLines, state, coordinates, websiteUrl, email,
                        phone, description);
            case 25:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 26:
                // The framework MediaDescription is read first and then unpacked into the compat
                // type. If its creator returns null, the branch returns null without building
                // anything.
                Object o = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat compat = null;
                if (o != null)
                {
                    MediaDescription description1 = (MediaDescription) o;
                    String mediaId = description1.getMediaId();
                    CharSequence title = description1.getTitle();
                    CharSequence subtitle = description1.getSubtitle();
                    CharSequence charSequence = description1.getDescription();
                    Bitmap bitmap = description1.getIconBitmap();
                    Uri iconUri = description1.getIconUri();
                    Bundle extras = description1.getExtras();
                    Uri uri = null;
                    if (extras != null)
                    {
                        // The class loader is set on the extras before any lookup, so values
                        // inside the Bundle are unparceled with it rather than the default loader.
                        extras.setClassLoader(android.support.v4.media.session.i_2.class.getClassLoader());
                        uri = (Uri) extras.getParcelable(
                                "android.support.v4.media.description.MEDIA_URI");
                    }
                    // uri can be non-null only when extras was non-null, so extras is not null
                    // inside this block.
                    if (uri != null)
                    {
                        // If the extras hold the null-bundle flag and exactly two entries (the
                        // flag and the URI), they existed only to carry the URI, so the compat
                        // object gets null extras. Otherwise both keys are removed and the
                        // caller's own entries stay.
                        if (extras.containsKey(
                                "android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                && extras.size() == 2)
                            extras = null;
                        else
                        {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove(
                                    "android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // A media URI carried in the extras wins over getMediaUri(); the framework
                    // value is used only when the extras had none.
                    Uri parcelable =
                            uri == null ? description1.getMediaUri() : uri;
                    compat = new MediaDescriptionCompat(
                            mediaId, title, subtitle, charSequence, bitmap,
                            iconUri, extras, parcelable);
                    // The decoded framework object is kept on the compat instance after
                    // construction, so compat holds both its copied fields and o itself.
                    compat.p = o;
                }
                return compat;
            case 27:
                return new MediaMetadataCompat(parcel);
            case 28:
                // The int is read before the float, matching the RatingCompat constructor order.
                int rating = parcel.readInt();
                float rAsFloat = parcel.readFloat();
                return new RatingCompat(rating, rAsFloat);
            case 1:
                // Code first, then name; the writer must emit them in this order.
                String categoryCode = parcel.readString();
                String categoryName = parcel.readString();
                return new TpmwMerchantCategory(categoryCode, categoryName);
            case 2:
                // Tagged layout: the value from readObjectEnd bounds the loop, and each pass reads
                // one header int. Casting to char keeps its low 16 bits as the field id, so a
                // header of 0x00080003 selects case 3, while the full header goes to the reader,
                // which uses the rest.
                int length2 = CardParser.readObjectEnd(parcel);
                Bundle bundle = null;
                int extensionVersion = 0;
                int apiVersion = 0;
                while (parcel.dataPosition() < length2)
                {
                    int header = parcel.readInt();
                    final char c = (char)header;
                    switch (c)
                    {
                        case 1:
                            extensionVersion = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            apiVersion = CardParser.readInt(parcel, header);
                            break;
                        case 3:
                            bundle = CardParser.readBundle(parcel, header);
                            break;
                        default:
                            // Field ids not handled here are skipped rather than rejected, so data
                            // with extra fields still parses.
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                // Run after the loop with the same end value; the loop stops once dataPosition
                // reaches that value.
                CardParser.ensureAtEnd(parcel, length2);
                // Fields missing from the parcel keep their defaults, 0 for both versions and null
                // for the bundle.
                return new GoogleSignInOptionsExtensionParcelable(extensionVersion, apiVersion, bundle);
            case 3:
                // Only field ids 2 and 5 are read; ids 1, 3 and 4 or any others fall to skipField,
                // and absent fields stay null.
                int length3 = CardParser.readObjectEnd(parcel);
                String defaultAccount = null;
                GoogleSignInOptions options = null;
                while (parcel.dataPosition() < length3)
                {
                    int header = parcel.readInt();
                    final char fieldId = (char)header;
                    switch (fieldId)
                    {
                        case 2:
                            defaultAccount = CardParser.readString(parcel, header);
                            break;
                        case 5:
                            options = (GoogleSignInOptions) CardParser.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length3);
                return new SignInConfiguration(defaultAccount, options);
            case 4:
                // readSerializable returns whatever object was written, and the cast throws
                // ClassCastException if it is not a BigDecimal. A null written by the sender
                // passes through as null.
                BigDecimal monetaryValue = (BigDecimal)parcel.readSerializable();
                String currencyCode = parcel.readString();
                return new FraudCurrencyAmount(monetaryValue, currencyCode);
            case 5:
                // Four strings read in writer order; the constructor takes them in the same order.
                String hintId = parcel.readString();
                String caseId = parcel.readString();
                String userHint = parcel.readString();
                String createdAt = parcel.readString();
                return new FraudHint(hintId, caseId, userHint, createdAt);
            case 6:
                String caseId2 = parcel.readString();
                // The category is stored by enum name. valueOf throws IllegalArgumentException for
                // a name with no matching constant and NullPointerException for a null string, so
                // this field is required.
                FraudCategory category2 = FraudCategory.valueOf(parcel.readString());
                FraudCaseCloseCode closeCode = null;
                // Each optional value below is preceded by an int, where 0 means absent and leaves
                // the value null, and nonzero means the value follows. The close code, hint,
                // amount, amount time and merchant location all use this scheme.
                if (parcel.readInt() != 0)
                    closeCode = FraudCaseCloseCode.valueOf(parcel.readString());
                FraudHint hint = null;
                if (parcel.readInt() != 0)
                    hint = FraudHint.CREATOR.createFromParcel(parcel);
                String comments = parcel.readString();
                FraudCurrencyAmount amount = null;
                if (parcel.readInt() != 0)
                    amount = FraudCurrencyAmount.CREATOR.createFromParcel(parcel);
                // The time is boxed into Long so that absence stays distinct from 0.
                Long amountDatetime = null;
                if (parcel.readInt() != 0)
                    amountDatetime = parcel.readLong();
                String transactionId = parcel.readString();
                MerchantLocation merchantLocation = null;
                if (parcel.readInt() != 0)
                    merchantLocation = MerchantLocation.CREATOR.createFromParcel(parcel);
                String merchantName = parcel.readString();
                String paymentMethod = parcel.readString();
                return new FraudMetaData(
                        caseId2, category2, closeCode, hint, comments, amount,
                        amountDatetime, transactionId, merchantLocation, merchantName,
                        paymentMethod);
            case 7:
                // Name before address; both may come back null if null was written.
                String name = parcel.readString();
                String address = parcel.readString();
                return new MerchantLocation(name, address);
            case 8:
                // Reads the tagged layout into four values. Absent fields leave the ints at 0 and
                // the PendingIntent and string at null.
                int length = CardParser.readObjectEnd(parcel);
                int size = 0;
                int resultCode = 0;
                PendingIntent pendingIntent = null;
                String connectionInfo = null;
                while (parcel.dataPosition() < length)
                {
                    int header = parcel.readInt();
                    switch ((char)header)
                    {
                        case 1:
                            size = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            resultCode = CardParser.readInt(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) CardParser.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionInfo = CardParser.readString(parcel, header);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length);
                return new ConnectionResult(size, resultCode, pendingIntent, connectionInfo);
            case 9:
                int length9 = CardParser.readObjectEnd(parcel);
                String name2 = null;
                // Defaults to -1 when field 3 is absent, unlike the int version, which defaults to
                // 0.
                long taskId = -1;
                int featureVersion = 0;
                while (parcel.dataPosition() < length9)
                {
                    int header = parcel.readInt();
                    final char fieldId = (char)header;
                    switch (fieldId)
                    {
                        case 1:
                            name2 = CardParser.readString(parcel, header);
                            break;
                        case 2:
                            featureVersion = CardParser.readInt(parcel, header);
                            break;
                        case 3:
                            taskId = CardParser.readLong(parcel, header);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length9);
                // The constructor order (version, name, long) differs from the field ids (1 name,
                // 2 version, 3 long), so ids must not be matched to arguments by position.
                return new Feature(featureVersion, name2, taskId);
            case 10:
                // Two tagged fields, an int under id 1 and a string under id 2. Anything else is
                // skipped.
                int length10 = CardParser.readObjectEnd(parcel);
                int cardId = 0;
                String cardData = null;
                while (parcel.dataPosition() < length10)
                {
                    int header = parcel.readInt();
                    final char fieldId = (char)header;
                    switch (fieldId)
                    {
                        case 1:
                            cardId = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            cardData = CardParser.readString(parcel, header);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length10);
                return new Scope(cardId, cardData);
            case 11:
                int length11 = CardParser.readObjectEnd(parcel);
                String name1 = null;
                ConnectionResult connectionResult = null;
                int id1 = 0;
                PendingIntent phoneNumber = null;
                while (parcel.dataPosition() < length11)
                {
                    int header = parcel.readInt();
                    final char fieldId = (char)header;
                    switch (fieldId)
                    {
                        case 1:
                            id1 = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            name1 = CardParser.readString(parcel, header);
                            break;
                        case 3:
                            phoneNumber = (PendingIntent) CardParser.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionResult = (ConnectionResult) CardParser.readParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length11);
                // Field ids run 1 to 4 as int, string, PendingIntent, ConnectionResult, and the
                // constructor takes them in that same order.
                return new Status(id1, name1, phoneNumber, connectionResult);
            case 12:
                // The reference string is read before the owner, but the constructor takes the
                // owner first, so the read order follows the parcel and the argument order follows
                // the constructor.
                String transactionRef = parcel.readString();
                TpmwTransactionOwner owner = (TpmwTransactionOwner)parcel.readParcelable(
                        TransactionDetailsActivityV2Arguments.class.getClassLoader());
                return new TransactionDetailsActivityV2Arguments(owner, transactionRef);
            case 13:
                // Reads up to five tagged fields, including id 1000 alongside ids 1 to 4, then
                // derives two lookup structures on the built holder.
                final int length13 = CardParser.readObjectEnd(parcel);
                Bundle status_object = null;
                CursorWindow[] statusCode_array = null;
                String[] columns = null;
                int n_columns = 0;
                int n_rows = 0;
                while (parcel.dataPosition() < length13)
                {
                    final int header = parcel.readInt();
                    switch ((char)header)
                    {
                        case 1:
                            // The string array is read by hand. A field size of 0 means no array,
                            // so columns stays null and nothing more is read.
                            int fieldSize = CardParser.readFieldSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (fieldSize == 0)
                            {
                                columns = null;
                                break;
                            }
                            columns = parcel.createStringArray();
                            // Jumps to the end of the field as measured from its start, so the
                            // next header is read at the right place even if createStringArray
                            // consumed a different number of bytes.
                            parcel.setDataPosition(dataPosition + fieldSize);
                            break;
                        case 2:
                            statusCode_array = (CursorWindow[]) CardParser.readTypedArray(parcel, header, CursorWindow.CREATOR);
                            break;
                        case 3:
                            n_columns = CardParser.readInt(parcel, header);
                            break;
                        case 4:
                            status_object = CardParser.readBundle(parcel, header);
                            break;
                        // Id 1000 is handled like the small ids; the char cast keeps it intact
                        // because it fits in 16 bits.
                        case 1000:
                            n_rows = CardParser.readInt(parcel, header);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length13);
                // The value from id 1000 is the first constructor argument, and id 3 is the
                // fourth.
                final DataHolder holder = new DataHolder(n_rows, columns, statusCode_array, n_columns, status_object);
                // Builds a Bundle mapping each string in d to its array index. For d = {"a","b"}
                // it holds a→0 and b→1, and a duplicate string keeps only its last index.
                holder.e = new Bundle();
                for(int columnIndex = 0; columnIndex < holder.d.length; ++columnIndex)
                    holder.e.putInt(holder.d[columnIndex], columnIndex);
                // Fills j with one running offset per entry of f, starting at 0 for the first
                // entry.
                holder.j = new int[holder.f.length];
                int j_count = 0;
                for(int k_index = 0; k_index < holder.f.length; ++k_index)
                {
                    holder.j[k_index] = j_count;
                    // Each step adds the entry's row count minus any overlap between the current
                    // total and the entry's start position. With entries (start 0, 10 rows) and
                    // (start 8, 5 rows), j becomes {0, 10} and the total goes 0 → 10 → 13, because
                    // the second entry overlaps by 2.
                    j_count += holder.f[k_index].getNumRows() - (j_count - holder.f[k_index]
                            .getStartPosition());
                }
                return holder;
            case 14:
                // An int under id 1 and a typed list of MethodInvocation under id 2. If id 2 is
                // absent, the list stays null rather than empty.
                int length14 = CardParser.readObjectEnd(parcel);
                int telemetryVersion = 0;
                ArrayList<MethodInvocation> invocations = null;
                while (parcel.dataPosition() < length14)
                {
                    int header = parcel.readInt();
                    final char fieldId = (char)header;
                    switch (fieldId)
                    {
                        case 1:
                            telemetryVersion = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            invocations = CardParser.readTypedList(parcel, header, MethodInvocation.CREATOR);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length14);
                return new TelemetryData(telemetryVersion, invocations);
            case 15:
                int length15 = CardParser.readObjectEnd(parcel);
                // Defaults to -1 when field 9 is absent, while every other int and long here
                // defaults to 0.
                int extraCode = -1;
                int size2 = 0;
                int methodKey = 0;
                int resultStatus = 0;
                int typeCode = 0;
                String param_str = null;
                String param_value_str = null;
                long typeVal_long = 0L;
                long paramVal_long = 0L;
                while (parcel.dataPosition() < length15)
                {
                    final int header = parcel.readInt();
                    switch ((char)header)
                    {
                        case 1:
                            size2 = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            methodKey = CardParser.readInt(parcel, header);
                            break;
                        case 3:
                            resultStatus = CardParser.readInt(parcel, header);
                            break;
                        case 4:
                            typeVal_long = CardParser.readLong(parcel, header);
                            break;
                        case 5:
                            paramVal_long = CardParser.readLong(parcel, header);
                            break;
                        case 6:
                            param_str = CardParser.readString(parcel, header);
                            break;
                        case 7:
                            param_value_str = CardParser.readString(parcel, header);
                            break;
                        case 8:
                            typeCode = CardParser.readInt(parcel, header);
                            break;
                        case 9:
                            extraCode = CardParser.readInt(parcel, header);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length15);
                // Arguments follow field ids 1 to 9 in order: three ints, two longs, two strings,
                // then two ints.
                return new MethodInvocation(size2, methodKey, resultStatus, typeVal_long,
                        paramVal_long, param_str, param_value_str, typeCode,
                        extraCode);
            case 16:
                final int length16 = CardParser.readObjectEnd(parcel);
                int requestVersion = 0;
                Account account = null;
                // Ids 1 and 3 are ints, 2 an Account and 4 a GoogleSignInAccount; the constructor
                // receives them in id order.
                int sessionId = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < length16)
                {
                    final int header = parcel.readInt();
                    final char typeCode_char = (char)header;
                    switch (typeCode_char)
                    {
                        case 1:
                            requestVersion = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            account = (Account) CardParser.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            sessionId = CardParser.readInt(parcel, header);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) CardParser.readParcelable(parcel, header,
                                    GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length16);
                // Absent fields leave both ints at 0 and both objects null.
                return new zat(requestVersion, account, sessionId, googleSignInAccount);
            case 17:
                final int length17 = CardParser.readObjectEnd(parcel);
                int responseVersion = 0;
                IBinder binder = null;
                ConnectionResult connectionResult2 = null;
                // Both flags default to false when fields 4 and 5 are missing; the constructor
                // receives all five values in id order.
                boolean primaryFlag = false;
                boolean secondaryFlag = false;
                while (parcel.dataPosition() < length17)
                {
                    final int header = parcel.readInt();
                    switch ((char)header)
                    {
                        case 1:
                            responseVersion = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            binder = CardParser.readBinder(parcel, header);
                            break;
                        case 3:
                            connectionResult2 = (ConnectionResult) CardParser.readParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            primaryFlag = CardParser.readBoolean(parcel, header);
                            break;
                        case 5:
                            secondaryFlag = CardParser.readBoolean(parcel, header);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length17);
                return new zav(responseVersion, binder, connectionResult2, primaryFlag, secondaryFlag);
            case 18:
                final int length18 = CardParser.readObjectEnd(parcel);
                int configVersion = 0;
                int cvn = 0;
                int count = 0;
                boolean rootPrimaryFlag = false;
                // Reads two ints, two booleans and a third int in that field order.
                boolean rootSecondaryFlag = false;
                while (parcel.dataPosition() < length18)
                {
                    final int header = parcel.readInt();
                    switch ((char)header)
                    {
                        case 1:
                            configVersion = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            rootPrimaryFlag = CardParser.readBoolean(parcel, header);
                            break;
                        case 3:
                            rootSecondaryFlag = CardParser.readBoolean(parcel, header);
                            break;
                        case 4:
                            cvn = CardParser.readInt(parcel, header);
                            break;
                        case 5:
                            count = CardParser.readInt(parcel, header);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length18);
                // The constructor takes the three ints first (ids 1, 4, 5) and then the two
                // booleans (ids 2, 3), so argument order differs from id order.
                return new RootTelemetryConfiguration(configVersion, cvn, count, rootPrimaryFlag, rootSecondaryFlag);
            case 19:
                final int length19 = CardParser.readObjectEnd(parcel);
                Bundle bundle2 = null;
                ConnectionTelemetryConfiguration configuration2 = null;
                int version = 0;
                Feature[] features1 = null;
                while (parcel.dataPosition() < length19)
                {
                    final int header = parcel.readInt();
                    switch ((char)header)
                    {
                        case 1:
                            bundle2 = CardParser.readBundle(parcel, header);
                            break;
                        case 2:
                            features1 = (Feature[]) CardParser.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 3:
                            version = CardParser.readInt(parcel, header);
                            break;
                        case 4:
                            configuration2 = (ConnectionTelemetryConfiguration) CardParser.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length19);
                // Built with the no-argument constructor, then the four read values are assigned
                // directly. Absent fields leave null, null, 0 and null.
                final zzk info = new zzk();
                info.c = bundle2;
                info.d = features1;
                info.e = version;
                info.f = configuration2;
                return info;
            case 20:
                final int length20 = CardParser.readObjectEnd(parcel);
                RootTelemetryConfiguration temeletryData_root = null;
                int oktime_array[] = null;
                int versions_array[] = null;
                boolean connPrimaryFlag = false;
                boolean connSecondaryFlag = false;
                int cost = 0;
                // Ids 4 and 6 both hold int arrays; cost under id 5 defaults to 0.
                while (parcel.dataPosition() < length20)
                {
                    final int header = parcel.readInt();
                    final char connectionInfo_char = (char)header;
                    switch (connectionInfo_char)
                    {
                        case 1:
                            temeletryData_root = (RootTelemetryConfiguration) CardParser.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            connPrimaryFlag = CardParser.readBoolean(parcel, header);
                            break;
                        case 3:
                            connSecondaryFlag = CardParser.readBoolean(parcel, header);
                            break;
                        case 4:
                            oktime_array = CardParser.readIntArray(parcel, header);
                            break;
                        case 5:
                            cost = CardParser.readInt(parcel, header);
                            break;
                        case 6:
                            versions_array = CardParser.readIntArray(parcel, header);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length20);
                // Arguments follow id order, 1 through 6.
                return new ConnectionTelemetryConfiguration(temeletryData_root, connPrimaryFlag, connSecondaryFlag, oktime_array, cost, versions_array);
            case 21:
                int length21 = CardParser.readObjectEnd(parcel);
                // Unlike the other tagged cases, scopes, extras and both feature arrays start from
                // non-null defaults, so an absent field yields those defaults instead of null.
                Scope[] scopes = GetServiceRequest.X;
                Bundle extras = new Bundle();
                Feature[] dataFeature_array1 = GetServiceRequest.Y;
                // Both feature arrays start as the same Y array object, so when neither field 10
                // nor 11 is present they share one instance.
                Feature[] dataFeature_array2 = dataFeature_array1;
                String service_str = null;
                IBinder binder2 = null;
                Account account2 = null;
                String callingPackage = null;
                int extend_id = 0;
                int protocol_int = 0;
                int size3 = 0;
                boolean connected = false;
                int wifi_int = 0;
                boolean prefer_network = false;
                // Field ids mirror those written by writeServiceRequest. Id 9 is not listed and
                // would go to skipField.
                while (parcel.dataPosition() < length21)
                {
                    int header = parcel.readInt();
                    switch ((char)header)
                    {
                        case 1:
                            extend_id = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            protocol_int = CardParser.readInt(parcel, header);
                            break;
                        case 3:
                            size3 = CardParser.readInt(parcel, header);
                            break;
                        case 4:
                            service_str = CardParser.readString(parcel, header);
                            break;
                        case 5:
                            binder2 = CardParser.readBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) CardParser.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = CardParser.readBundle(parcel, header);
                            break;
                        case 8:
                            account2 = (Account) CardParser.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            dataFeature_array1 = (Feature[]) CardParser.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            dataFeature_array2 = (Feature[]) CardParser.readTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            connected = CardParser.readBoolean(parcel, header);
                            break;
                        case 13:
                            wifi_int = CardParser.readInt(parcel, header);
                            break;
                        case 14:
                            prefer_network = CardParser.readBoolean(parcel, header);
                            break;
                        case 15:
                            callingPackage = CardParser.readString(parcel, header);
                            break;
                        default:
                            CardParser.skipField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, length21);
                // Arguments follow id order 1 to 8 and then 10 to 15.
                return new GetServiceRequest(extend_id, protocol_int, size3, service_str, binder2, scopes, extras, account2, dataFeature_array1, dataFeature_array2, connected, wifi_int, prefer_network, callingPackage);
            case 22:
                // A single string is the whole payload.
                String title = parcel.readString();
                return new SxbDefaultCustomMessageData(title);
            case 23:
                String customMessage = parcel.readString();
                // The metadata is read inline with no presence int before it, unlike the optional
                // values of case 6, so the writer must always emit it right after the string.
                FraudMetaData metaData = FraudMetaData.CREATOR.createFromParcel(parcel);
                return new SxbFraudCustomMessageData(customMessage, metaData);
            case 24:
                String cardToken = parcel.readString();
                // Entry count first, then key and value strings in pairs. A negative count makes
                // the LinkedHashMap constructor throw IllegalArgumentException before any pair is
                // read.
                int entryCount = parcel.readInt();
                LinkedHashMap<String, String> entries = new LinkedHashMap
                        <>(entryCount);
                // Stops when i equals entryCount. A count of 0 gives an empty map, and iteration
                // order follows read order.
                for (int i = 0; i != entryCount; i++)
                {
                    String key = parcel.readString();
                    String value = parcel.readString();
                    // A repeated key overwrites the earlier value but keeps the key's first
                    // position, so the map can end up with fewer entries than entryCount.
                    entries.put(key, value);
                }
                return new ChangeCardPinActivityArguments(cardToken, entries);
        }
    }

    /**
     * Must map each kind to the same type as createFromParcel, or arrays built here will not match
     * the objects created there.
     */
    @Override
    public final Object[] newArray(int size)
    {
        switch(this.kind)
        {
            case 0:
                return new TpmwMerchant[size];
            case 1:
                return new TpmwMerchantCategory[size];
            case 2:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 3:
                return new SignInConfiguration[size];
            case 4:
                return new FraudCurrencyAmount[size];
            case 5:
                return new FraudHint[size];
            case 6:
                return new FraudMetaData[size];
            case 7:
                return new MerchantLocation[size];
            case 8:
                return new ConnectionResult[size];
            case 9:
                return new Feature[size];
            case 10:
                return new Scope[size];
            case 11:
                return new Status[size];
            case 12:
                return new TransactionDetailsActivityV2Arguments[size];
            case 13:
                return new DataHolder[size];
            case 14:
                return new TelemetryData[size];
            case 15:
                return new MethodInvocation[size];
            case 16:
                return new zat[size];
            case 17:
                return new zav[size];
            case 18:
                return new RootTelemetryConfiguration[size];
            case 19:
                return new zzk[size];
            case 20:
                return new ConnectionTelemetryConfiguration[size];
            case 21:
                return new GetServiceRequest[size];
            case 22:
                return new SxbDefaultCustomMessageData[size];
            case 23:
                return new SxbFraudCustomMessageData[size];
            case 24:
                return new ChangeCardPinActivityArguments[size];
            case 25:
                return new MediaBrowserCompat$MediaItem[size];
            case 26:
                return new MediaDescriptionCompat[size];
            case 27:
                return new MediaMetadataCompat[size];
            case 28:
                return new RatingCompat[size];
            // Matches the default of createFromParcel, so unknown kinds create queue item arrays.
            default:
                return new MediaSessionCompat$QueueItem[size];
        }
    }
}
