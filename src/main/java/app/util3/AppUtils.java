/*
 * Gathers unrelated static helpers: unsigned arithmetic on 160-bit numbers held as five 32-bit
 * words (low word first), argument checks, Android intents for links, dialing and card details,
 * badge drawable attachment, cursor column lookup, bundle parcelable reads, and conversions of
 * identity, merchant and IME values. The arithmetic routines share one layout: single values use
 * five words, while products and squares use ten. The in-place routines write into caller-supplied
 * arrays, so the caller sizes the output first and receives carries or borrows as int return
 * values. The dial, badge, column and parcelable aliases each forward to a single implementation,
 * so behavior changes belong there.
 */
package app.util3;

import com.fensatia.sdk.internal.ByteUtils;

import app.flow4.CardPinViewModel;

import checks.ArgumentChecks;

import app.contract.Contract;

import com.google.android.material.badge.BadgeDrawable;

import kotlin.NoWhenBranchMatchedException;

import format.Messages;

import app.identity.model.TpmwIdentity;

import additionalinfo.AdditionalInfo;

import app.meta.IntHashes;

import app.ui.listeners.ImeAction;

import merchant.MerchantData;
import merchant.MerchantSerializer;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

import app.topmessage.ActivityTopMessageProvider;
import app.topmessage.TopMessage;
import app.topmessage.TopMessageBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;


import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkGenerationalId;

import com.fensatia.sdk.internal.V1_2;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.common.TpmwCountryCodeV2;
import com.albedor.tpmw.core.common.TpmwUrlV2;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityEntity;
import com.albedor.tpmw.transaction.TpmwMerchant;

import io.sentry.internal.debugmeta.c_2;

import java.math.BigInteger;
import java.util.List;


import kotlin.text.StringsKt;

import org.slf4j.Logger;

/**
 * Every helper below is static and is called on the class itself, so clear() is the only behavior
 * an instance adds.
 */
public abstract class AppUtils implements Contract {

    public static final Object lock = new Object();
    public static int counter;

    /** The actions that extend this class hold no cache: clearing them does nothing. */
    @Override
    public void clear() {
    }

    // The int[] helpers below work on unsigned 160-bit numbers held as five
    // 32-bit words, least significant word first.

    public static boolean isOne(int[] x) {
        // The value is one only when the low word is exactly 1 and words 1 to 4 are all zero.
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 5; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(int[] x) {
        for (int i = 0; i < 5; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static TpmwIdentityEntity toEntity(TpmwIdentity tpmwIdentity) {
        String id = tpmwIdentity.id;
        Intrinsics.checkNotNullExpressionValue(id, "id(...)");
        String firstName = tpmwIdentity.firstName.orNull();
        String lastName = tpmwIdentity.lastName.orNull();
        String integratorIdentityId = tpmwIdentity.integratorIdentityId;
        Intrinsics.checkNotNullExpressionValue(integratorIdentityId, "integratorIdentityId(...)");
        String searchableId = tpmwIdentity.searchableId.orNull();
        int state = tpmwIdentity.state;
        StringBuilders.checkState(state, "state(...)");
        int stateOrdinal = IntHashes.ordinal(state);
        String stateName;
        if (stateOrdinal != 0) {
            if (stateOrdinal == 1) {
                stateName = "LOCKED";
            } else if (stateOrdinal == 2) {
                stateName = "DELETED";
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            stateName = "ACTIVE";
        }
        AdditionalInfo additionalInfo = tpmwIdentity.additionalInfo;
        Intrinsics.checkNotNullExpressionValue(additionalInfo, "additionalInfo(...)");
        return new TpmwIdentityEntity(id, firstName, lastName, integratorIdentityId, searchableId, stateName, additionalInfo);
    }

    /**
     * Schoolbook product of two five-word values into a ten-word zz, so zz needs at least 10
     * elements. Each int is masked with 4294967295L to read it as unsigned. The largest step,
     * (2^32-1)^2 + 2*(2^32-1) = 2^64-1, still fits an unsigned long, which is why carries use >>>
     * and not >>.
     */
    public static void multiply(int[] x, int[] y, int[] zz) {
        long y0 = y[0] & 4294967295L;
        long y1 = y[1] & 4294967295L;
        long y2 = y[2] & 4294967295L;
        long y3 = y[3] & 4294967295L;
        long y4 = y[4] & 4294967295L;
        long x0 = x[0] & 4294967295L;
        // The first row, x0 times every word of y, overwrites zz[0..5] outright. Whatever zz held
        // before is ignored, unlike in multiplyAddTo.
        long c = x0 * y0;
        zz[0] = (int) c;
        c = x0 * y1 + (c >>> 32);
        zz[1] = (int) c;
        c = x0 * y2 + (c >>> 32);
        zz[2] = (int) c;
        c = x0 * y3 + (c >>> 32);
        zz[3] = (int) c;
        c = x0 * y4 + (c >>> 32);
        zz[4] = (int) c;
        zz[5] = (int) (c >>> 32);
        // Rows 1 to 4 add xi*y into zz[i..i+5], reading the partial sums left by earlier rows. Row
        // 4 writes its carry to zz[9].
        for (int i = 1; i < 5; i++) {
            long xi = x[i] & 4294967295L;
            long t = xi * y0 + (zz[i] & 4294967295L);
            zz[i] = (int) t;
            t = xi * y1 + (zz[i + 1] & 4294967295L) + (t >>> 32);
            zz[i + 1] = (int) t;
            t = xi * y2 + (zz[i + 2] & 4294967295L) + (t >>> 32);
            zz[i + 2] = (int) t;
            t = xi * y3 + (zz[i + 3] & 4294967295L) + (t >>> 32);
            zz[i + 3] = (int) t;
            t = xi * y4 + (zz[i + 4] & 4294967295L) + (t >>> 32);
            zz[i + 4] = (int) t;
            zz[i + 5] = (int) (t >>> 32);
        }
    }

    /**
     * Adds x*y on top of the existing ten words of zz, rather than replacing them, and returns the
     * carry out of zz[9], which is 0 or 1.
     */
    public static int multiplyAddTo(int[] x, int[] y, int[] zz) {
        long y0 = y[0] & 4294967295L;
        long y1 = y[1] & 4294967295L;
        long y2 = y[2] & 4294967295L;
        long y3 = y[3] & 4294967295L;
        long y4 = y[4] & 4294967295L;
        long carry = 0;
        for (int i = 0; i < 5; i++) {
            long xi = x[i] & 4294967295L;
            long t = xi * y0 + (zz[i] & 4294967295L);
            zz[i] = (int) t;
            t = xi * y1 + (zz[i + 1] & 4294967295L) + (t >>> 32);
            zz[i + 1] = (int) t;
            t = xi * y2 + (zz[i + 2] & 4294967295L) + (t >>> 32);
            zz[i + 2] = (int) t;
            t = xi * y3 + (zz[i + 3] & 4294967295L) + (t >>> 32);
            zz[i + 3] = (int) t;
            t = xi * y4 + (zz[i + 4] & 4294967295L) + (t >>> 32);
            zz[i + 4] = (int) t;
            // The row's last carry is added to zz[i+5] together with the carry left over from the
            // previous row. The result then feeds the next row, so no overflow is lost between
            // rows.
            t = (t >>> 32) + (zz[i + 5] & 4294967295L) + carry;
            zz[i + 5] = (int) t;
            carry = t >>> 32;
        }
        return (int) carry;
    }

    public static void checkArgumentNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    // Flattens the rows and splits the values into chunks of chunkSize; a short last chunk is zero-padded.
    public static final float[][] regroup(float[][] rows, int chunkSize) {
        // Assumes every row has as many columns as rows[0]. An empty rows array gives total 0,
        // zero chunks, and an empty result. chunkSize must be positive, because zero makes the
        // division throw ArithmeticException.
        int rowCount = rows.length;
        int columnCount;
        if (rows.length == 0) {
            columnCount = 0;
        } else {
            columnCount = rows[0].length;
        }
        int total = rowCount * columnCount;
        // Ceiling division. With 2 rows of 3 values and chunkSize 4, total is 6 and chunkCount is
        // 6/4 + 1 = 2.
        int chunkCount = total / chunkSize + (total % chunkSize != 0 ? 1 : 0);
        float[][] chunks = new float[chunkCount][];
        int row = 0;
        int column = 0;
        for (int i = 0; i < chunkCount; i++) {
            float[] chunk = new float[chunkSize];
            for (int k = 0; k < chunkSize; k++) {
                // Once every row is used, the chunk stops filling and its remaining slots keep
                // their default 0. In the 2x3 example, the second chunk holds two values followed
                // by two zeros.
                if (row == rowCount) {
                    break;
                }
                float value = rows[row][column];
                if (++column == columnCount) {
                    row++;
                    column = 0;
                }
                chunk[k] = value;
            }
            chunks[i] = chunk;
        }
        return chunks;
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /**
     * Writes the ten-word square of x into zz. The first loop stores the squares x4^2 down to x1^2
     * into zz[2..9], already shifted right by one bit. Cross products are then added to this half
     * of the diagonal, and each word is shifted left by one. The result is 2*(cross terms) +
     * diagonal, which equals x^2.
     */
    public static void square(int[] x, int[] zz) {
        long x0 = x[0] & 4294967295L;
        int index = 10;
        int i = 4;
        int last = 0;
        while (true) {
            int next = i - 1;
            long xi = x[i] & 4294967295L;
            long p = xi * xi;
            // The high half of p, shifted right by one, fills the upper word. Bit 0 of the
            // previous (higher) square comes in through last<<31, so the whole diagonal is shifted
            // as one 320-bit number.
            zz[index - 1] = (last << 31) | ((int) (p >>> 33));
            int prev = index - 2;
            zz[prev] = (int) (p >>> 1);
            last = (int) p;
            if (next <= 0) {
                break;
            }
            i = next;
            index = prev;
        }
        // x0^2 is not halved. Its low word goes straight into zz[0], and bit 32 is put back as the
        // low bit of zz[1] at the doubling step.
        long p0 = x0 * x0;
        zz[0] = (int) p0;
        long x1 = x[1] & 4294967295L;
        long zz2 = zz[2] & 4294967295L;
        // Word 1 of the halved diagonal is p0 >>> 33 joined with bit 0 of x1^2 (kept in last). The
        // cross product x1*x0 is added to it.
        long t1 = ((p0 >>> 33) | ((last << 31) & 4294967295L)) + x1 * x0;
        int w1 = (int) t1;
        zz[1] = (w1 << 1) | (((int) (p0 >>> 32)) & 1);
        long x2 = x[2] & 4294967295L;
        int zz3 = zz[3];
        long zz4 = zz[4] & 4294967295L;
        long t2 = zz2 + (t1 >>> 32) + x2 * x0;
        int w2 = (int) t2;
        zz[2] = (w1 >>> 31) | (w2 << 1);
        // Each V1_2.d result is split like the other sums: its low 32 bits stay in this column and
        // its high bits become the carry into the next step.
        long s3 = V1_2.d(x2, x1, t2 >>> 32, zz3 & 4294967295L);
        long zz4Sum = zz4 + (s3 >>> 32);
        long x3 = x[3] & 4294967295L;
        long zz5 = (zz[5] & 4294967295L) + (zz4Sum >>> 32);
        long zz6 = (zz[6] & 4294967295L) + (zz5 >>> 32);
        long t3 = x3 * x0 + (s3 & 4294967295L);
        int w3 = (int) t3;
        zz[3] = (w2 >>> 31) | (w3 << 1);
        long s4 = V1_2.d(x3, x1, t3 >>> 32, zz4Sum & 4294967295L);
        long s5 = V1_2.d(x3, x2, s4 >>> 32, zz5 & 4294967295L);
        long zz6Sum = zz6 + (s5 >>> 32);
        long x4 = x[4] & 4294967295L;
        long zz7 = (zz[7] & 4294967295L) + (zz6Sum >>> 32);
        long zz8 = (zz[8] & 4294967295L) + (zz7 >>> 32);
        long t4 = x0 * x4 + (s4 & 4294967295L);
        int w4 = (int) t4;
        // Each output word is its own sum shifted left by one, plus the top bit of the word below,
        // which carries the doubling across the full ten words.
        zz[4] = (w4 << 1) | (w3 >>> 31);
        long s6 = V1_2.d(x4, x1, t4 >>> 32, s5 & 4294967295L);
        long s7 = V1_2.d(x4, x2, s6 >>> 32, zz6Sum & 4294967295L);
        long s8 = V1_2.d(x4, x3, s7 >>> 32, zz7 & 4294967295L);
        long zz8Sum = zz8 + (s8 >>> 32);
        int w5 = (int) s6;
        zz[5] = (w5 << 1) | (w4 >>> 31);
        int w6 = (int) s7;
        zz[6] = (w5 >>> 31) | (w6 << 1);
        int w7 = (int) s8;
        zz[7] = (w6 >>> 31) | (w7 << 1);
        int w8 = (int) zz8Sum;
        zz[8] = (w7 >>> 31) | (w8 << 1);
        // The top word takes the final carry before doubling. Any bit shifted out of zz[9] is
        // dropped, which is harmless because a 160-bit square always fits in 320 bits.
        zz[9] = ((zz[9] + (int) (zz8Sum >>> 32)) << 1) | (w8 >>> 31);
    }

    /** Opens link with the app that handles it; from a non-activity context it starts a new task. */
    public static void open(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The platform refuses to start an activity from a non-Activity context without
        // FLAG_ACTIVITY_NEW_TASK. If nothing can handle the link, startActivity throws
        // ActivityNotFoundException.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** dialPhoneNumber, under the name the error screens call. */
    public static final void dialPhone(Context context, String phoneNumber) {
        dialPhoneNumber(context, phoneNumber);
    }

    public static final void dialPhoneNumber(Context context, String phoneNumber) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // With no telephony service, or with a phone type of 0 (TelephonyManager.PHONE_TYPE_NONE),
        // a top message is shown instead of a dialer. Context must then be an Activity, because it
        // is cast to one to show the message.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (telephonyManager == null || telephonyManager.getPhoneType() == 0) {
            TopMessageBuilder topMessageBuilderBuilder = TopMessage.builder();
            topMessageBuilderBuilder.setTitle(context.getString(R.string.core_phoneDialer_noPhoneDialerFoundTitle));
            topMessageBuilderBuilder.setMessage(context.getString(R.string.core_phoneDialer_noPhoneDialerFoundMessage));
            topMessageBuilderBuilder.setCancelable(true);
            topMessageBuilderBuilder.setDuration(5);
            TopMessage topMessageBuild = topMessageBuilderBuilder.build();
            ActivityTopMessageProvider.forActivity((Activity) context).show(topMessageBuild);
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
        // intent is resolved before its data is set, and if no app answers it, the same message as
        // the telephony case is shown.
        Intent intent = new Intent("android.intent.action.DIAL");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            TopMessageBuilder topMessageBuilderBuilder2 = TopMessage.builder();
            topMessageBuilderBuilder2.setTitle(context.getString(R.string.core_phoneDialer_noPhoneDialerFoundTitle));
            topMessageBuilderBuilder2.setMessage(context.getString(R.string.core_phoneDialer_noPhoneDialerFoundMessage));
            topMessageBuilderBuilder2.setCancelable(true);
            topMessageBuilderBuilder2.setDuration(5);
            TopMessage topMessageBuild2 = topMessageBuilderBuilder2.build();
            ActivityTopMessageProvider.forActivity((Activity) context).show(topMessageBuild2);
            return;
        }
        intent.setData(Uri.parse("tel:".concat(phoneNumber)));
        context.startActivity(intent);
    }

    /**
     * z = x - y over five words. The borrow travels through the arithmetic shift c >> 32, which is
     * 0 or -1, and the final borrow is returned. For example, 0 - 1 gives all words 0xFFFFFFFF and
     * returns -1.
     */
    public static int subtract(int[] x, int[] y, int[] z) {
        long c = (x[0] & 4294967295L) - (y[0] & 4294967295L);
        z[0] = (int) c;
        c = (x[1] & 4294967295L) - (y[1] & 4294967295L) + (c >> 32);
        z[1] = (int) c;
        c = (x[2] & 4294967295L) - (y[2] & 4294967295L) + (c >> 32);
        z[2] = (int) c;
        c = (x[3] & 4294967295L) - (y[3] & 4294967295L) + (c >> 32);
        z[3] = (int) c;
        c = (x[4] & 4294967295L) - (y[4] & 4294967295L) + (c >> 32);
        z[4] = (int) c;
        return (int) (c >> 32);
    }

    /**
     * In-place z = z - x. The borrow out of the top word is discarded, so a result below zero
     * wraps modulo 2^160.
     */
    public static void subtractFrom(int[] x, int[] z) {
        long c = (z[0] & 4294967295L) - (x[0] & 4294967295L);
        z[0] = (int) c;
        c = (z[1] & 4294967295L) - (x[1] & 4294967295L) + (c >> 32);
        z[1] = (int) c;
        c = (z[2] & 4294967295L) - (x[2] & 4294967295L) + (c >> 32);
        z[2] = (int) c;
        c = (z[3] & 4294967295L) - (x[3] & 4294967295L) + (c >> 32);
        z[3] = (int) c;
        z[4] = (int) ((z[4] & 4294967295L) - (x[4] & 4294967295L) + (c >> 32));
    }

    /**
     * Word i is written big-endian at byte offset (4 - i) * 4: word 4 at offset 0, word 0 at
     * offset 16. Zero words are skipped because the new array is already zero. Sign 1 makes the
     * result non-negative even when the top bit is set.
     */
    public static BigInteger toBigInteger(int[] x) {
        byte[] bytes = new byte[20];
        for (int i = 0; i < 5; i++) {
            int word = x[i];
            if (word != 0) {
                ByteUtils.putIntBigEndian(bytes, word, (4 - i) << 2);
            }
        }
        return new BigInteger(1, bytes);
    }

    public static final int toImeActionId(ImeAction imeAction) {
        // Maps by ordinal, so reordering the ImeAction constants changes which id each action
        // gets. Ordinal 0 gives 2, 1 gives 6, 2 gives 3, 3 gives 4, 4 gives 5, 5 gives 7, and any
        // later ordinal throws NoWhenBranchMatchedException.
        int ordinal = imeAction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                return 7;
                            }
                            throw new NoWhenBranchMatchedException();
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 6;
        }
        return 2;
    }

    /**
     * z = x + y. The carry out of the top word is returned as 0 or 1.
     */
    public static int add(int[] x, int[] y, int[] z) {
        long c = (x[0] & 4294967295L) + (y[0] & 4294967295L);
        z[0] = (int) c;
        c = (c >>> 32) + (x[1] & 4294967295L) + (y[1] & 4294967295L);
        z[1] = (int) c;
        c = (c >>> 32) + (x[2] & 4294967295L) + (y[2] & 4294967295L);
        z[2] = (int) c;
        c = (c >>> 32) + (x[3] & 4294967295L) + (y[3] & 4294967295L);
        z[3] = (int) c;
        c = (c >>> 32) + (x[4] & 4294967295L) + (y[4] & 4294967295L);
        z[4] = (int) c;
        return (int) (c >>> 32);
    }

    /**
     * z = x + y + z in place. Three words plus a carry can reach 3*(2^32-1)+2, so the carry passed
     * on, and the one returned, can be 0, 1 or 2.
     */
    public static int addTo(int[] x, int[] y, int[] z) {
        long c = (x[0] & 4294967295L) + (y[0] & 4294967295L) + (z[0] & 4294967295L);
        z[0] = (int) c;
        c = (c >>> 32) + (x[1] & 4294967295L) + (y[1] & 4294967295L) + (z[1] & 4294967295L);
        z[1] = (int) c;
        c = (c >>> 32) + (x[2] & 4294967295L) + (y[2] & 4294967295L) + (z[2] & 4294967295L);
        z[2] = (int) c;
        c = (c >>> 32) + (x[3] & 4294967295L) + (y[3] & 4294967295L) + (z[3] & 4294967295L);
        z[3] = (int) c;
        c = (c >>> 32) + (x[4] & 4294967295L) + (y[4] & 4294967295L) + (z[4] & 4294967295L);
        z[4] = (int) c;
        return (int) (c >>> 32);
    }

    /** attachDrawable under the name the settings badge action calls. */
    public static void attach(BadgeDrawable iconDrawable, View view) {
        attachDrawable(iconDrawable, view);
    }

    /** detachDrawable under the name the settings badge action calls. */
    public static void detach(BadgeDrawable iconDrawable, View view) {
        detachDrawable(iconDrawable, view);
    }

    // A custom parent shows the drawable as its foreground; otherwise the view's overlay is used.
    public static void attachDrawable(BadgeDrawable iconDrawable, View view) {
        // The badge is sized to the view's drawing rect and positioned against the view before it
        // is attached, so it draws over the view's current bounds.
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        iconDrawable.setBounds(rect);
        iconDrawable.updateBadgeCoordinates(view, null);
        if (iconDrawable.getCustomBadgeParent() != null) {
            // setForeground replaces whatever foreground the custom parent had before.
            iconDrawable.getCustomBadgeParent().setForeground(iconDrawable);
        } else {
            view.getOverlay().add(iconDrawable);
        }
    }

    /**
     * The message comes first here, unlike checkArgumentNotNull and checkNotEmpty.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A null string throws NullPointerException through checkNotNull, while an empty one throws
     * IllegalArgumentException, both with the same message.
     */
    public static void checkNotEmpty(String str, String message) {
        checkNotNull(str, message);
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Null passes without error. Only a present but empty string is rejected.
     */
    public static void checkNotEmptyIfPresent(String str, String message) {
        if (str != null) {
            checkNotEmpty(str, message);
        }
    }

    /**
     * Clamps value into [0, max]. If max is negative the result is 0, because min gives at most
     * max and max(0, ...) then returns 0. A NaN value passes through as NaN.
     */
    public static final float clamp(float value, float max) {
        return Math.max(0.0f, Math.min(max, value));
    }

    /**
     * Copies one five-word value into zz starting at offset. For example, offset 5 fills the upper
     * half of a ten-word product buffer, and offset + 4 must be inside zz.
     */
    public static void copyTo(int offset, int[] x, int[] zz) {
        zz[offset] = x[0];
        zz[offset + 1] = x[1];
        zz[offset + 2] = x[2];
        zz[offset + 3] = x[3];
        zz[offset + 4] = x[4];
    }

    public static Intent createCardDetailsIntent(Context context, String cardId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intent intent = new Intent(context, SxbCardDetailsActivity.class);
        // The card id travels under this fixed string key, and whatever reads the extra has to use
        // the identical key.
        intent.putExtra("390dc440-233d-47ea-bfb5-043cb88fd66c", cardId);
        return intent;
    }

    public static void detachDrawable(BadgeDrawable iconDrawable, View view) {
        // A null drawable is ignored, so detaching before anything was attached does nothing.
        if (iconDrawable == null) {
            return;
        }
        if (iconDrawable.getCustomBadgeParent() != null) {
            // Clearing the foreground removes any foreground the parent holds, not only this
            // badge.
            iconDrawable.getCustomBadgeParent().setForeground(null);
        } else {
            view.getOverlay().remove(iconDrawable);
        }
    }

    public static boolean isEqual(int[] x, int[] y) {
        // Words are compared from the most significant end. Equal values return true only after
        // all five words match.
        for (int i = 4; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        // Null-safe: two nulls are equal, and a null first argument never reaches equals().
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static int[] fromBigInteger(BigInteger bigInteger) {
        // Negative values and values wider than 160 bits throw IllegalArgumentException without a
        // message, so the loop never drops significant bits.
        if (bigInteger.signum() < 0 || bigInteger.bitLength() > 160) {
            throw new IllegalArgumentException();
        }
        int[] array = new int[5];
        for (int i = 0; i < 5; i++) {
            // intValue keeps the low 32 bits, and shiftRight moves the next word down. For
            // example, 2^32 + 5 becomes [5, 1, 0, 0, 0], which is the inverse of toBigInteger.
            array[i] = bigInteger.intValue();
            bigInteger = bigInteger.shiftRight(32);
        }
        return array;
    }

    public static final WorkGenerationalId generationalId(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "<this>");
        // Pairs the spec's id with its generation, so two generations of the same work get
        // different keys.
        return new WorkGenerationalId(workSpec.id, workSpec.getGeneration());
    }

    public static int lowBit(int[] x) {
        // Parity of the 160-bit value: 1 for odd, 0 for even.
        return x[0] & 1;
    }

    public static final int getColumnIndex(Cursor cursor, String name) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        // If the plain name is not found, it retries the name wrapped in backticks, for cursors
        // whose column names kept their quotes. It returns -1 when neither form matches.
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnIndex2 = cursor.getColumnIndex("`" + name + "`");
        if (columnIndex2 >= 0) {
            return columnIndex2;
        }
        return -1;
    }

    /** getColumnIndex under the name the identity DAO reads it by: -1 for a missing column. */
    public static final int getColumnIndexSafe(Cursor cursor, String name) {
        return getColumnIndex(cursor, name);
    }

    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        // A found index returns at once. Otherwise the code collects the cursor's column names for
        // the error message.
        int index = getColumnIndex(cursor, name);
        if (index >= 0) {
            return index;
        }
        String availableColumns;
        try {
            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "c.columnNames");
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int count = 0;
            // Joins the names with ", " before each name after the first, giving for example "a,
            // b, c".
            for (String columnName : columnNames) {
                count++;
                if (count > 1) {
                    sb.append((CharSequence) ", ");
                }
                StringsKt.appendElement(sb, columnName, null);
            }
            sb.append((CharSequence) "");
            availableColumns = sb.toString();
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException(StringBuilders.concat("column '", name, "' does not exist. Available columns: ", availableColumns));
    }

    public static c_2 create(String str, CardPinViewModel cardPinViewModel) {
        // ArgumentChecks.checkValid is given the view model's enabled flag before the c_2 is
        // built.
        ArgumentChecks.checkValid(cardPinViewModel.getEnabled());
        return new c_2(str, cardPinViewModel);
    }

    public static int keySizeInBytes(int algorithm) {
        int bits;
        // Each accepted id maps to a key length in bits. Id 0 and any id not listed throw
        // IllegalArgumentException, with different messages.
        switch (algorithm) {
            case 0:
                throw new IllegalArgumentException("NULL is no encryption algorithm.");
            case 1:
            case 3:
            case 4:
            case 5:
            case 7:
            case 11:
                bits = 128;
                break;
            case 2:
            case 8:
            case 12:
                bits = 192;
                break;
            case 6:
                bits = 64;
                break;
            case 9:
            case 10:
            case 13:
                bits = 256;
                break;
            default:
                throw new IllegalArgumentException(Messages.withNumber(algorithm, "unknown symmetric algorithm: "));
        }
        // Rounds bits up to whole bytes: 128 gives 135/8 = 16, and 64 gives 71/8 = 8. Every listed
        // size is a multiple of 8, so none is actually padded.
        bits += 7;
        return bits / 8;
    }

    public static Object getParcelable(Bundle bundle, String key, Class cls) {
        // API 34 and up use the typed overload. Older releases read the value untyped and return
        // null when it is not an instance of cls, instead of failing with a cast error later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return bundle.getParcelable(key, cls);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        if (cls.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /** The name the fragments and activities read their arguments by. */
    public static <T> T getParcelableCompat(Bundle bundle, String key, Class<T> cls) {
        // cls.cast passes null through, so a missing key or a mismatched type gives null rather
        // than an exception.
        return cls.cast(getParcelable(bundle, key, cls));
    }

    public static SharedPreferences getMessagingPreferences(Context context) {
        // Uses the application context when there is one, so the preferences are not tied to an
        // Activity.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // MODE_PRIVATE keeps the file readable only by this app. Every caller using the same name
        // shares one preferences file.
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    public static final String getAddress(TpmwMerchant tpmwMerchant) {
        Intrinsics.checkNotNullParameter(tpmwMerchant, "<this>");
        TpmwCountryCodeV2 tpmwCountryCodeV2 = tpmwMerchant.getCountryCode();
        // Without a country code there is no address at all, even when name, city or address lines
        // are present.
        if (tpmwCountryCodeV2 == null) {
            return null;
        }
        String name = tpmwMerchant.getName();
        String postalCode = tpmwMerchant.getPostalCode();
        String state = tpmwMerchant.getState();
        String city = tpmwMerchant.getCity();
        List addressLines = tpmwMerchant.getAddressLines();
        Logger unused = MerchantSerializer.logger;
        return MerchantSerializer.serialize(new MerchantData(addressLines, tpmwCountryCodeV2, state, city, name, postalCode));
    }

    public static final Uri getWebsiteUri(TpmwMerchant tpmwMerchant) {
        TpmwUrlV2 tpmwUrlV2 = tpmwMerchant.getWebsiteUrl();
        String url = tpmwUrlV2 != null ? tpmwUrlV2.getValue() : null;
        if (url != null && !StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
            url = "http://".concat(url);
        }
        if (url != null) {
            return Uri.parse(url);
        }
        return null;
    }

    public static boolean greaterOrEqual(int[] x, int[] y) {
        for (int i = 4; i >= 0; i--) {
            // Flipping the sign bit makes signed int comparison order the words as unsigned. For
            // example, 0xFFFFFFFF becomes 0x7FFFFFFF and 1 becomes 0x80000001, so 0xFFFFFFFF
            // correctly compares greater.
            int xi = x[i] ^ Integer.MIN_VALUE;
            int yi = y[i] ^ Integer.MIN_VALUE;
            if (xi < yi) {
                return false;
            }
            if (xi > yi) {
                return true;
            }
        }
        // Every word matched, so the two values are equal, which counts as greater-or-equal.
        return true;
    }

    public static final boolean hasLocation(TpmwMerchant tpmwMerchant) {
        Intrinsics.checkNotNullParameter(tpmwMerchant, "<this>");
        // A merchant has a location when it has coordinates or a non-blank serialized address. The
        // address is built even when coordinates already decide the result.
        boolean hasCoordinates = tpmwMerchant.getCoordinates() != null;
        String address = getAddress(tpmwMerchant);
        return hasCoordinates || (address != null && !StringsKt.isBlank(address));
    }

    /** dialPhoneNumber, under the name the contact and dialer screens call. */
    public static final void dial(Context context, String phoneNumber) {
        dialPhoneNumber(context, phoneNumber);
    }
}
