/*
 * Rebuilds one of a fixed set of value types from an Android Parcel, with the type chosen by a
 * kind number fixed when the creator is built. createFromParcel switches on that kind. Most
 * branches read a header-delimited record through CardParser and dispatch each field by the low 16
 * bits of its int header. The other branches read plain values in a fixed order or hand the parcel
 * to the target's own constructor. Nested records are decoded through the CREATOR of the nested
 * type. newArray uses the same kind-to-type mapping, so both methods must change together when a
 * kind is added or moved.
 */
package app.wallet.parcel;

import safeparcel.CardParser;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.tapandpay.firstparty.CardInfo;
import com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;
import com.google.android.gms.tapandpay.firstparty.zzaf;
import com.google.android.gms.tapandpay.firstparty.zzah;
import com.google.android.gms.tapandpay.firstparty.zzaj;
import com.google.android.gms.tapandpay.firstparty.zzan;
import com.google.android.gms.tapandpay.firstparty.zzau;
import com.google.android.gms.tapandpay.firstparty.zzaw;
import com.google.android.gms.tapandpay.firstparty.zzaz;
import com.google.android.gms.tapandpay.firstparty.zzb;
import com.google.android.gms.tapandpay.firstparty.zze;
import com.google.android.gms.tapandpay.firstparty.zzg;
import com.google.android.gms.tapandpay.firstparty.zzj;
import com.google.android.gms.tapandpay.firstparty.zzl;
import com.google.android.gms.tapandpay.firstparty.zzn;
import com.google.android.gms.tapandpay.firstparty.zzp;
import com.google.android.gms.tapandpay.firstparty.zzr;
import com.google.android.gms.tapandpay.firstparty.zzt;
import com.google.android.gms.tapandpay.firstparty.zzv;
import com.google.android.gms.tapandpay.firstparty.zzx;
import com.google.android.gms.tapandpay.globalactions.GetGlobalActionCardsResponse;
import com.google.android.gms.tapandpay.globalactions.GlobalActionCard;
import com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tapandpay.quickaccesswallet.QuickAccessWalletConfig;
import com.google.android.material.badge.BadgeState$State;
import com.albedor.sxb.wallet.mellenix.data.common.provisioningdata.request.model.SxbMelleNixProvisioningDataResponsePayload;
import com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.emailverification.RendaTixEmailVerificationActivity$Arguments;
import com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.setnewpassword.RendaTixSetNewPasswordActivity$Arguments;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Parcelable.Creator class serves many target types. Each instance is bound to one type
 * through kind, so a caller needs one instance per type. The same instance should both read the
 * objects and size their arrays, so that the two agree on the type.
 */
public final class WalletParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 28 have their own
     * branch, and every other value, negative ones included, falls to the default branch. It is
     * final, so an instance never changes type.
     */
    public final int kind;

    /**
     * Stores the kind without checking it. An out-of-range value does not fail here; it selects
     * the default type later in both methods.
     */
    public WalletParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads one object starting at the parcel's current position. In header-delimited kinds,
     * fields may arrive in any order. A field that appears twice keeps its last value, and a field
     * that never appears keeps the null, 0 or false its local held before the loop. The return
     * type is Object, so callers cast to the type that kind selects.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Kinds 0 to 15, 18, 19 and 22 to 27 parse header-delimited records. Kinds 16, 20, 21 and
        // the default read bare values in order. Kind 17 delegates to ParcelImpl, and kind 28
        // reads a long fixed sequence without headers.
        int i = this.kind;
        switch (i) {
            case 0: {
                // The returned end offset bounds the field loop below and is passed again to
                // ensureAtEnd once the loop stops. Every header-delimited branch follows this same
                // order: open, loop, close, then build.
                int end = CardParser.validateObjectHeader(parcel);
                String field2 = null;
                int field3 = 0;
                // The condition re-reads the position on each pass, so the loop ends as soon as
                // the field reads bring the cursor to end or beyond.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps its low 16 bits as the field id, so a
                    // header of 0x00100002 gives id 2. The full header, not the id, is passed to
                    // each CardParser read call.
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = CardParser.createString(parcel, header);
                    } else if (fieldId != 3) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field3 = CardParser.readInt(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // Field 2 becomes the first constructor argument and field 3 the second. A record
                // with neither field yields zzaw(null, 0).
                return new zzaw(field2, field3);
            }
            case 1: {
                int end = CardParser.validateObjectHeader(parcel);
                zzaw field2 = null;
                int field3 = 0;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // The nested record is decoded through zzaw.CREATOR and stays null when id
                        // 2 is absent. Kind 0 of this class builds the same zzaw type.
                        field2 = (zzaw) CardParser.createParcelable(parcel, header, zzaw.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = CardParser.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field4 = CardParser.readBoolean(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // TokenStatus is built with its no-argument constructor and filled through members
                // c, d and e, in id order 2, 3 and 4.
                TokenStatus tokenStatus = new TokenStatus();
                tokenStatus.c = field2;
                tokenStatus.d = field3;
                tokenStatus.e = field4;
                return tokenStatus;
            }
            case 2: {
                int end = CardParser.validateObjectHeader(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = CardParser.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = CardParser.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = CardParser.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field5 = CardParser.readInt(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // Ids 2 to 5 map in order to the four int constructor arguments, and an absent id
                // passes 0. For example, a record holding only id 4 = 9 and then id 2 = 1 yields
                // zzaz(1, 0, 9, 0), whatever the order on the wire.
                return new zzaz(field2, field3, field4, field5);
            }
            case 3: {
                int end = CardParser.validateObjectHeader(parcel);
                String field1 = null;
                byte[] field2 = null;
                TokenStatus field4 = null;
                String field5 = null;
                zzaz field6 = null;
                // field3 is declared after the object locals but passed third, matching its id.
                // Ids 1 to 6 are all read here, and any other id goes to skipUnknownField.
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = CardParser.createString(parcel, header);
                            break;
                        case 2:
                            // Byte arrays, like strings, stay null when their id is absent, so zzb
                            // can receive null for both.
                            field2 = CardParser.createByteArray(parcel, header);
                            break;
                        case 3:
                            field3 = CardParser.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = (TokenStatus) CardParser.createParcelable(parcel, header, TokenStatus.CREATOR);
                            break;
                        case 5:
                            field5 = CardParser.createString(parcel, header);
                            break;
                        case 6:
                            field6 = (zzaz) CardParser.createParcelable(parcel, header, zzaz.CREATOR);
                            break;
                        default:
                            CardParser.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // The constructor takes the six values in id order 1 to 6, with the int from id 3
                // in the middle.
                return new zzb(field1, field2, field3, field4, field5, field6);
            }
            case 4: {
                int end = CardParser.validateObjectHeader(parcel);
                String field2 = null;
                byte[] field3 = null;
                String field4 = null;
                String field5 = null;
                // Locals are named by field id, not by the CardInfo member they end up in. The
                // assignments after the loop hold the id-to-member mapping.
                int field6 = 0;
                int field10 = 0;
                TokenStatus field7 = null;
                String field8 = null;
                Uri field9 = null;
                int field11 = 0;
                int field18 = 0;
                zzaj field12 = null;
                String field13 = null;
                zzaz field15 = null;
                String field16 = null;
                byte[] field17 = null;
                int field20 = 0;
                int field21 = 0;
                int field37 = 0;
                zzah field22 = null;
                zzaf field23 = null;
                String field24 = null;
                zzan[] field25 = null;
                ArrayList field27 = null;
                String field34 = null;
                String field35 = null;
                zze field36 = null;
                String field39 = null;
                boolean field26 = false;
                boolean field28 = false;
                boolean field29 = false;
                boolean field32 = false;
                int field40 = 0;
                boolean field38 = false;
                long field30 = 0;
                long field31 = 0;
                long field33 = 0;
                // CardInfo is the widest record here. Ids 2 to 40 are read except 14 and 19, so
                // ids 1, 14, 19 and anything above 40 reach skipUnknownField.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = CardParser.createString(parcel, header);
                            break;
                        case 3:
                            field3 = CardParser.createByteArray(parcel, header);
                            break;
                        case 4:
                            field4 = CardParser.createString(parcel, header);
                            break;
                        case 5:
                            field5 = CardParser.createString(parcel, header);
                            break;
                        case 6:
                            field6 = CardParser.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = (TokenStatus) CardParser.createParcelable(parcel, header, TokenStatus.CREATOR);
                            break;
                        case 8:
                            field8 = CardParser.createString(parcel, header);
                            break;
                        case 9:
                            // The Uri at id 9 is a nested parcelable read through Uri.CREATOR, not
                            // a string. It stays null when absent.
                            field9 = (Uri) CardParser.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 10:
                            field10 = CardParser.readInt(parcel, header);
                            break;
                        case 11:
                            field11 = CardParser.readInt(parcel, header);
                            break;
                        case 12:
                            field12 = (zzaj) CardParser.createParcelable(parcel, header, zzaj.CREATOR);
                            break;
                        case 13:
                            field13 = CardParser.createString(parcel, header);
                            break;
                        case 15:
                            field15 = (zzaz) CardParser.createParcelable(parcel, header, zzaz.CREATOR);
                            break;
                        case 16:
                            field16 = CardParser.createString(parcel, header);
                            break;
                        case 17:
                            field17 = CardParser.createByteArray(parcel, header);
                            break;
                        case 18:
                            field18 = CardParser.readInt(parcel, header);
                            break;
                        case 20:
                            field20 = CardParser.readInt(parcel, header);
                            break;
                        case 21:
                            field21 = CardParser.readInt(parcel, header);
                            break;
                        case 22:
                            field22 = (zzah) CardParser.createParcelable(parcel, header, zzah.CREATOR);
                            break;
                        case 23:
                            field23 = (zzaf) CardParser.createParcelable(parcel, header, zzaf.CREATOR);
                            break;
                        case 24:
                            field24 = CardParser.createString(parcel, header);
                            break;
                        case 25:
                            // Id 25 is read as a typed array of zzan through zzan.CREATOR, while
                            // id 27 below is read as a list. Changing one form to the other also
                            // changes the type of the CardInfo member.
                            field25 = (zzan[]) CardParser.createTypedArray(parcel, header, zzan.CREATOR);
                            break;
                        case 26:
                            field26 = CardParser.readBoolean(parcel, header);
                            break;
                        case 27:
                            // Id 27 becomes an ArrayList of zzb records through zzb.CREATOR. Kind
                            // 3 of this class builds the same zzb type.
                            field27 = CardParser.createTypedList(parcel, header, zzb.CREATOR);
                            break;
                        case 28:
                            field28 = CardParser.readBoolean(parcel, header);
                            break;
                        case 29:
                            field29 = CardParser.readBoolean(parcel, header);
                            break;
                        case 30:
                            // Ids 30, 31 and 33 are the three long fields of this record, and each
                            // defaults to 0 when absent.
                            field30 = CardParser.readLong(parcel, header);
                            break;
                        case 31:
                            field31 = CardParser.readLong(parcel, header);
                            break;
                        case 32:
                            field32 = CardParser.readBoolean(parcel, header);
                            break;
                        case 33:
                            field33 = CardParser.readLong(parcel, header);
                            break;
                        case 34:
                            field34 = CardParser.createString(parcel, header);
                            break;
                        case 35:
                            field35 = CardParser.createString(parcel, header);
                            break;
                        case 36:
                            field36 = (zze) CardParser.createParcelable(parcel, header, zze.CREATOR);
                            break;
                        case 37:
                            field37 = CardParser.readInt(parcel, header);
                            break;
                        case 38:
                            field38 = CardParser.readBoolean(parcel, header);
                            break;
                        case 39:
                            field39 = CardParser.createString(parcel, header);
                            break;
                        case 40:
                            field40 = CardParser.readInt(parcel, header);
                            break;
                        default:
                            CardParser.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // CardInfo is created empty and then filled. Member names do not follow the ids:
                // id 9 goes to o, id 15 to y and id 20 to Z. A new field therefore needs both a
                // new case above and a matching assignment here.
                CardInfo cardInfo = new CardInfo();
                cardInfo.c = field2;
                cardInfo.d = field3;
                cardInfo.e = field4;
                cardInfo.f = field5;
                cardInfo.g = field6;
                cardInfo.i = field7;
                cardInfo.j = field8;
                cardInfo.o = field9;
                cardInfo.p = field10;
                cardInfo.q = field11;
                cardInfo.s = field12;
                cardInfo.x = field13;
                cardInfo.y = field15;
                cardInfo.I = field16;
                cardInfo.X = field17;
                cardInfo.Y = field18;
                cardInfo.Z = field20;
                cardInfo.k0 = field21;
                cardInfo.K0 = field22;
                cardInfo.k1 = field23;
                cardInfo.C1 = field24;
                cardInfo.K1 = field25;
                cardInfo.R1 = field26;
                cardInfo.S1 = field27;
                cardInfo.T1 = field28;
                cardInfo.U1 = field29;
                cardInfo.V1 = field30;
                cardInfo.W1 = field31;
                cardInfo.X1 = field32;
                cardInfo.Y1 = field33;
                cardInfo.Z1 = field34;
                cardInfo.a2 = field35;
                cardInfo.b2 = field36;
                cardInfo.c2 = field37;
                cardInfo.d2 = field38;
                cardInfo.e2 = field39;
                cardInfo.f2 = field40;
                return cardInfo;
            }
            case 5: {
                int end = CardParser.validateObjectHeader(parcel);
                long field1 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = CardParser.readLong(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = CardParser.createString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = CardParser.createString(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = CardParser.createString(parcel, header);
                    } else if (fieldId != 5) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field5 = CardParser.createString(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // The long from id 1 is the first constructor argument, and the strings from ids 2
                // to 5 follow in order. Kind 4 reads its id 36 as this same zze type.
                return new zze(field1, field2, field3, field4, field5);
            }
            case 6: {
                int end = CardParser.validateObjectHeader(parcel);
                boolean field1 = false;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = CardParser.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field2 = CardParser.readBoolean(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // zzg takes its two booleans by member assignment rather than through a
                // constructor. Both are false when their ids are absent.
                zzg result = new zzg();
                result.c = field1;
                result.d = field2;
                return result;
            }
            case 7: {
                int end = CardParser.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = CardParser.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field2 = CardParser.readInt(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // ContactlessSetupItem takes ids 1 and 2 as ints c and d. Kind 13 reads an array
                // of this same type.
                ContactlessSetupItem contactlessSetupItem = new ContactlessSetupItem();
                contactlessSetupItem.c = field1;
                contactlessSetupItem.d = field2;
                return contactlessSetupItem;
            }
            case 8: {
                int end = CardParser.validateObjectHeader(parcel);
                // Only id 2 is read. If it is absent, zzj is still built, with a null AccountInfo.
                AccountInfo accountInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        accountInfo = (AccountInfo) CardParser.createParcelable(parcel, header, AccountInfo.CREATOR);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                return new zzj(accountInfo);
            }
            case 9: {
                int end = CardParser.validateObjectHeader(parcel);
                CardInfo[] cardInfos = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        // Id 2 is a CardInfo array decoded through CardInfo.CREATOR. Kind 4 of
                        // this class builds the CardInfo type, and kind 11 reads the same kind of
                        // array at its own id 2.
                        cardInfos = (CardInfo[]) CardParser.createTypedArray(parcel, header, CardInfo.CREATOR);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                return new zzl(cardInfos);
            }
            case 10: {
                int end = CardParser.validateObjectHeader(parcel);
                zzau[] entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Unlike kinds 8 and 9, this wrapper reads its single array from id 1, not id
                    // 2. A header for id 2 here goes to skipUnknownField.
                    if (((char) header) != 1) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        entries = (zzau[]) CardParser.createTypedArray(parcel, header, zzau.CREATOR);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                return new zzn(entries);
            }
            case 11: {
                int end = CardParser.validateObjectHeader(parcel);
                CardInfo[] field2 = null;
                AccountInfo field3 = null;
                String field4 = null;
                String field5 = null;
                SparseArray sparseArray = null;
                byte[] field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = (CardInfo[]) CardParser.createTypedArray(parcel, header, CardInfo.CREATOR);
                            break;
                        case 3:
                            field3 = (AccountInfo) CardParser.createParcelable(parcel, header, AccountInfo.CREATOR);
                            break;
                        case 4:
                            field4 = CardParser.createString(parcel, header);
                            break;
                        case 5:
                            field5 = CardParser.createString(parcel, header);
                            break;
                        case 6:
                            // Field 6 is a length-prefixed list of (int key, String value) pairs
                            int size = CardParser.readSize(parcel, header);
                            // The start position is saved before any pair is read, so the cursor
                            // can later be placed by size rather than by how much the loop
                            // consumed.
                            int dataPosition = parcel.dataPosition();
                            // With a size of 0 nothing more is read, and zzp receives null rather
                            // than an empty SparseArray.
                            if (size != 0) {
                                sparseArray = new SparseArray();
                                // The pair count comes from the data itself, and a count of 0 or
                                // below leaves an empty SparseArray. SparseArray.append is built
                                // for ascending keys and falls back to put for a key not above the
                                // last one. So count 2 followed by (7, "x") and (3, "y") gives
                                // keys ordered 3, 7, and a repeated key keeps its last string.
                                int count = parcel.readInt();
                                for (int index = 0; index < count; index++) {
                                    sparseArray.append(parcel.readInt(), parcel.readString());
                                }
                                // The cursor is set to the saved start plus size, not left where
                                // the pair loop stopped. The next header is therefore read at the
                                // field's end even when the pairs took fewer bytes than size.
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                sparseArray = null;
                                break;
                            }
                        case 7:
                            field7 = CardParser.createByteArray(parcel, header);
                            break;
                        default:
                            CardParser.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // Ids 2 to 7 map in order to the six constructor arguments, with the SparseArray
                // from id 6 fifth.
                return new zzp(field2, field3, field4, field5, sparseArray, field7);
            }
            case 12: {
                int end = CardParser.validateObjectHeader(parcel);
                int[] values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        // An int array from id 1. It stays null when absent, and zzr receives that
                        // null.
                        values = CardParser.createIntArray(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                return new zzr(values);
            }
            case 13: {
                int end = CardParser.validateObjectHeader(parcel);
                ContactlessSetupItem[] contactlessSetupItems = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        contactlessSetupItems = (ContactlessSetupItem[]) CardParser.createTypedArray(parcel, header, ContactlessSetupItem.CREATOR);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                return new zzt(contactlessSetupItems);
            }
            case 14: {
                int end = CardParser.validateObjectHeader(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field1 = CardParser.readBoolean(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // zzv holds the single boolean from id 1 in member c. An absent field leaves it
                // false.
                zzv result = new zzv();
                result.c = field1;
                return result;
            }
            case 15: {
                int end = CardParser.validateObjectHeader(parcel);
                int field1 = 0;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = CardParser.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field2 = CardParser.readLong(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // Id 1 is an int and id 2 a long, and the constructor takes them in that order.
                return new zzx(field1, field2);
            }
            case 16:
                // This branch has no headers or end offset. It reads three strings at fixed
                // positions, so the writer must emit exactly three strings in this order. The null
                // check throws before any read when parcel is null, and Java evaluates the
                // arguments left to right, so the first string read is the first argument.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RendaTixEmailVerificationActivity$Arguments(parcel.readString(), parcel.readString(), parcel.readString());
            case 17:
                // The whole read is handed to ParcelImpl's own constructor with the parcel as it
                // stands. This class does no header handling for kind 17.
                return new ParcelImpl(parcel);
            case 18: {
                int end = CardParser.validateObjectHeader(parcel);
                GlobalActionCard[] globalActionCards = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // A GlobalActionCard array at id 1. Kind 19 of this class builds the
                        // GlobalActionCard type.
                        globalActionCards = (GlobalActionCard[]) CardParser.createTypedArray(parcel, header, GlobalActionCard.CREATOR);
                    } else if (fieldId != 2) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field2 = CardParser.readInt(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // The array and the int from id 2 are set on c and d of an empty response object.
                // Both keep null and 0 when their ids are absent.
                GetGlobalActionCardsResponse getGlobalActionCardsResponse = new GetGlobalActionCardsResponse();
                getGlobalActionCardsResponse.c = globalActionCards;
                getGlobalActionCardsResponse.d = field2;
                return getGlobalActionCardsResponse;
            }
            case 19: {
                int end = CardParser.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                String field2 = null;
                Bitmap field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                Bitmap field6 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = CardParser.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = CardParser.createString(parcel, header);
                            break;
                        case 3:
                            // The Bitmaps at ids 3 and 6 come through Bitmap.CREATOR as nested
                            // parcelables, and each stays null when absent.
                            field3 = (Bitmap) CardParser.createParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 4:
                            field4 = CardParser.createString(parcel, header);
                            break;
                        case 5:
                            field5 = CardParser.createString(parcel, header);
                            break;
                        case 6:
                            field6 = (Bitmap) CardParser.createParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 7:
                            pendingIntent = (PendingIntent) CardParser.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 8:
                            field8 = CardParser.createString(parcel, header);
                            break;
                        default:
                            CardParser.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // Ids 1 to 5 map in order to c through g, but id 8 goes to i, id 6 to j and the
                // PendingIntent from id 7 to o. The locals were declared in a different order, so
                // check ids rather than positions when editing.
                GlobalActionCard globalActionCard = new GlobalActionCard();
                globalActionCard.c = field1;
                globalActionCard.d = field2;
                globalActionCard.e = field3;
                globalActionCard.f = field4;
                globalActionCard.g = field5;
                globalActionCard.i = field8;
                globalActionCard.j = field6;
                globalActionCard.o = pendingIntent;
                return globalActionCard;
            }
            case 20:
                // Reads two strings at fixed positions with no field headers, so the writer's
                // order is the whole contract. A null parcel fails the check before any read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RendaTixSetNewPasswordActivity$Arguments(parcel.readString(), parcel.readString());
            case 21:
                // An int and then a string are read in that order, because Java evaluates the
                // constructor arguments left to right. A writer that emits the string first would
                // have both values misread.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new StringConfig(parcel.readInt(), parcel.readString());
            case 22: {
                int end = CardParser.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = CardParser.createString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = CardParser.createString(parcel, header);
                    } else if (fieldId != 3) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field3 = CardParser.createString(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // The three string ids 1, 2 and 3 map in order to the constructor arguments.
                return new PushProvisionSessionContext(field1, field2, field3);
            }
            case 23: {
                int end = CardParser.validateObjectHeader(parcel);
                boolean field8 = false;
                byte[] field4 = null;
                String field5 = null;
                String field6 = null;
                UserAddress userAddress = null;
                int field2 = 0;
                int field3 = 0;
                // Id 1 is not read here and reaches skipUnknownField. Ids 2 to 8 map in order to
                // the seven constructor arguments, with the boolean from id 8 last.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = CardParser.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = CardParser.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = CardParser.createByteArray(parcel, header);
                            break;
                        case 5:
                            field5 = CardParser.createString(parcel, header);
                            break;
                        case 6:
                            field6 = CardParser.createString(parcel, header);
                            break;
                        case 7:
                            // The address at id 7 is a nested record read through
                            // UserAddress.CREATOR. Kind 26 of this class builds UserAddress.
                            userAddress = (UserAddress) CardParser.createParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 8:
                            field8 = CardParser.readBoolean(parcel, header);
                            break;
                        default:
                            CardParser.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                return new PushTokenizeRequest(field2, field3, field4, field5, field6, userAddress, field8);
            }
            case 24: {
                int end = CardParser.validateObjectHeader(parcel);
                boolean field8 = false;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field9 = null;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = CardParser.createString(parcel, header);
                            break;
                        case 2:
                            field2 = CardParser.createString(parcel, header);
                            break;
                        case 3:
                            field3 = CardParser.createString(parcel, header);
                            break;
                        case 4:
                            field4 = CardParser.createString(parcel, header);
                            break;
                        case 5:
                            field5 = CardParser.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = CardParser.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = CardParser.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = CardParser.readBoolean(parcel, header);
                            break;
                        case 9:
                            field9 = CardParser.createString(parcel, header);
                            break;
                        default:
                            CardParser.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // Ids 1 to 9 map in order to the constructor. Strings default to null, the ints at
                // 5, 6 and 7 to 0, and the boolean at 8 to false.
                return new TokenInfo(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 25: {
                int end = CardParser.validateObjectHeader(parcel);
                boolean field4 = false;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = CardParser.createString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = CardParser.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        CardParser.skipUnknownField(parcel, header);
                    } else {
                        field4 = CardParser.readBoolean(parcel, header);
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // This is the issuer TokenStatus, not the one built by kind 1. Both use ids 2, 3
                // and 4 and members c, d and e, but here id 2 is read as a string where kind 1
                // reads a nested zzaw.
                com.google.android.gms.tapandpay.issuer.TokenStatus tokenStatus = new com.google.android.gms.tapandpay.issuer.TokenStatus();
                tokenStatus.c = field2;
                tokenStatus.d = field3;
                tokenStatus.e = field4;
                return tokenStatus;
            }
            case 26: {
                int end = CardParser.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field15 = null;
                String field16 = null;
                boolean field14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = CardParser.createString(parcel, header);
                            break;
                        case 3:
                            field3 = CardParser.createString(parcel, header);
                            break;
                        case 4:
                            field4 = CardParser.createString(parcel, header);
                            break;
                        case 5:
                            field5 = CardParser.createString(parcel, header);
                            break;
                        case 6:
                            field6 = CardParser.createString(parcel, header);
                            break;
                        case 7:
                            field7 = CardParser.createString(parcel, header);
                            break;
                        case 8:
                            field8 = CardParser.createString(parcel, header);
                            break;
                        case 9:
                            field9 = CardParser.createString(parcel, header);
                            break;
                        case 10:
                            field10 = CardParser.createString(parcel, header);
                            break;
                        case 11:
                            field11 = CardParser.createString(parcel, header);
                            break;
                        case 12:
                            field12 = CardParser.createString(parcel, header);
                            break;
                        case 13:
                            field13 = CardParser.createString(parcel, header);
                            break;
                        case 14:
                            field14 = CardParser.readBoolean(parcel, header);
                            break;
                        case 15:
                            field15 = CardParser.createString(parcel, header);
                            break;
                        case 16:
                            field16 = CardParser.createString(parcel, header);
                            break;
                        default:
                            CardParser.skipUnknownField(parcel, header);
                            break;
                    }
                }
                CardParser.ensureAtEnd(parcel, end);
                // Fourteen strings and one boolean. Id 14 is the boolean, and the arguments follow
                // id order 2 to 16, so the boolean sits between field13 and field15.
                return new UserAddress(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
            }
            case 27: {
                int end = CardParser.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                String[] field5 = null;
                // The loop only exits through the return in the else branch, once the position
                // reaches end. That is where ensureAtEnd and the object build run.
                while (true) {
                    if (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        // Id 4 and every id above 5 are not matched by this nested chain and reach
                        // skipUnknownField.
                        if (fieldId != 1) {
                            if (fieldId == 2) {
                                field2 = CardParser.readInt(parcel, header);
                            } else if (fieldId != 3) {
                                if (fieldId != 5) {
                                    CardParser.skipUnknownField(parcel, header);
                                } else {
                                    // Id 5 is a string array read straight from the parcel with
                                    // the same save, read, jump pattern as kind 11's SparseArray.
                                    // A zero size gives null. Otherwise the cursor moves to the
                                    // saved start plus size after createStringArray.
                                    int size = CardParser.readSize(parcel, header);
                                    int dataPosition = parcel.dataPosition();
                                    if (size != 0) {
                                        field5 = parcel.createStringArray();
                                        parcel.setDataPosition(dataPosition + size);
                                    } else {
                                        field5 = null;
                                    }
                                }
                            } else {
                                field3 = CardParser.readInt(parcel, header);
                            }
                        } else {
                            field1 = CardParser.readInt(parcel, header);
                        }
                    } else {
                        CardParser.ensureAtEnd(parcel, end);
                        // Ids 1, 2, 3 and 5 go to members c, d, e and f. f is null when id 5 is
                        // absent or has a zero size.
                        QuickAccessWalletConfig quickAccessWalletConfig = new QuickAccessWalletConfig();
                        quickAccessWalletConfig.c = field1;
                        quickAccessWalletConfig.d = field2;
                        quickAccessWalletConfig.e = field3;
                        quickAccessWalletConfig.f = field5;
                        return quickAccessWalletConfig;
                    }
                }
            }
            case 28: {
                BadgeState$State state = new BadgeState$State(0);
                state.p = 255;
                state.s = -2;
                state.x = -2;
                state.y = -2;
                state.k1 = Boolean.TRUE;
                // No headers here: each member is read at a fixed position, so the reads must
                // match the writer's order and types exactly. Each readSerializable result is cast
                // to Integer, Boolean or Locale. A value of any other class makes the cast throw
                // ClassCastException, while a written null stays null.
                state.c = parcel.readInt();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.i = (Integer) parcel.readSerializable();
                state.j = (Integer) parcel.readSerializable();
                state.o = (Integer) parcel.readSerializable();
                state.p = parcel.readInt();
                state.q = parcel.readString();
                state.s = parcel.readInt();
                state.x = parcel.readInt();
                state.y = parcel.readInt();
                state.X = parcel.readString();
                state.Y = parcel.readString();
                state.Z = parcel.readInt();
                state.K0 = (Integer) parcel.readSerializable();
                state.C1 = (Integer) parcel.readSerializable();
                state.K1 = (Integer) parcel.readSerializable();
                state.R1 = (Integer) parcel.readSerializable();
                state.S1 = (Integer) parcel.readSerializable();
                state.T1 = (Integer) parcel.readSerializable();
                state.U1 = (Integer) parcel.readSerializable();
                // X1 is read before V1 and W1. The writer must follow this sequence, not the order
                // of the member names.
                state.X1 = (Integer) parcel.readSerializable();
                state.V1 = (Integer) parcel.readSerializable();
                state.W1 = (Integer) parcel.readSerializable();
                // k1 takes whatever Boolean the parcel holds at this position, null included.
                state.k1 = (Boolean) parcel.readSerializable();
                // The Locale is read as a Serializable object and cast, so the writer must have
                // stored a Locale at this position.
                state.I = (Locale) parcel.readSerializable();
                state.Y1 = (Boolean) parcel.readSerializable();
                return state;
            }
            default:
                // Any kind not matched above, including negatives and values over 28, lands here.
                // It reads four strings at fixed positions with no headers, after the same null
                // check as kinds 16, 20 and 21.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SxbMelleNixProvisioningDataResponsePayload(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    /**
     * Returns an array of length i, with every slot null, of the type that kind selects in
     * createFromParcel. A negative i throws NegativeArraySizeException. Both switch statements
     * must keep the same kind-to-type mapping; otherwise storing a created object into the array
     * would throw ArrayStoreException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new zzaw[i];
            case 1:
                return new TokenStatus[i];
            case 2:
                return new zzaz[i];
            case 3:
                return new zzb[i];
            case 4:
                return new CardInfo[i];
            case 5:
                return new zze[i];
            case 6:
                return new zzg[i];
            case 7:
                return new ContactlessSetupItem[i];
            case 8:
                return new zzj[i];
            case 9:
                return new zzl[i];
            case 10:
                return new zzn[i];
            case 11:
                return new zzp[i];
            case 12:
                return new zzr[i];
            case 13:
                return new zzt[i];
            case 14:
                return new zzv[i];
            case 15:
                return new zzx[i];
            case 16:
                return new RendaTixEmailVerificationActivity$Arguments[i];
            case 17:
                return new ParcelImpl[i];
            case 18:
                return new GetGlobalActionCardsResponse[i];
            case 19:
                return new GlobalActionCard[i];
            case 20:
                return new RendaTixSetNewPasswordActivity$Arguments[i];
            case 21:
                return new StringConfig[i];
            case 22:
                return new PushProvisionSessionContext[i];
            case 23:
                return new PushTokenizeRequest[i];
            case 24:
                return new TokenInfo[i];
            case 25:
                // The fully qualified name picks the issuer TokenStatus, matching kind 25, while
                // kind 1 uses the imported firstparty TokenStatus.
                return new com.google.android.gms.tapandpay.issuer.TokenStatus[i];
            case 26:
                return new UserAddress[i];
            case 27:
                return new QuickAccessWalletConfig[i];
            case 28:
                return new BadgeState$State[i];
            default:
                // Matches the default branch in createFromParcel, so both methods map unknown
                // kinds to the same type.
                return new SxbMelleNixProvisioningDataResponsePayload[i];
        }
    }
}
