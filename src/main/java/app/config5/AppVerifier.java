package app.config5;

import com.google.android.gms.tasks.Tasks;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.fensatia.sdk.internal.V1_2;
import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.tasks.Task;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.auth7.PropertyAccessor;
import app.core.model.IntentExtras;
import app.core.model.SharedUtils;
import app.report.ConfigException;
import app.report.KeyValue;
import app.report.ObjectList;
import app.report.Record;
import app.report.RecordBuilder;
import calls.CallBuilder;
import cipher.CardParser;
import requests.ClientConfig;
import safety.CredentialResult;
import safety.ResponseHolder;
import safety.Responses;
import safety.SafetyClient;
import safety.XorKeys;
import services.Availability;
import services.ServiceCode;

public abstract class AppVerifier {
    // Counters updated throughout the flattened control flow.
    public static int rotorB;
    public static int rotorC = 1;
    public static int rotorE;
    public static int rotorF = 1;
    public static int rotorH;
    public static int rotorI = 1;
    public static int rotorJ;
    public static int rotorK = 1;
    public static int rotorL;
    public static int rotorM = 1;
    public static int rotorN;
    public static int rotorO = 1;
    public static final int[] cipherKeys = {};
    public static final int[] cipherTable = {};
    public static final char[] cipherChars = {};

    public static Record buildReport(Context context, int flags, SessionStore sessionStore) {
        int ro = rotorO;
        int i1 = ro & 3;
        int r = V1_2.r(i1, ~-(-(ro ^ 3 | i1)), 1, 128);
        rotorN = r;
        int i2 = r & 0x69;
        int i3 = r | 0x69;
        rotorO = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        if (context == null) {
            throw new ConfigException(103, (String) null);
        }
        PackageVerifier.validateFlags(flags);
        if ((0x7f0000 & flags) == 0) {
            int rn = rotorN;
            int i4 = rn & 7;
            int i5 = -(-(rn ^ 7 | i4));
            rotorO = ((i4 & i5) + (i5 | i4)) % 128;
        } else {
            int rn = rotorN;
            int i4 = rn & 0x51;
            int i5 = ~i4 & (rn | 0x51);
            int i6 = i4 << 1;
            rotorO = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
            if ((flags & 0x80000) == 0) {
                rotorO = V1_2.r((rn ^ 0x7d | rn & 0x7d) << 1, ~-(rn & ~0x7d | ~rn & 0x7d), 1, 128);
                throw new ConfigException(119, (String) null);
            }
        }
        int ro1 = rotorO;
        int i4 = ro1 & 0x47;
        rotorN = (i4 + (ro1 ^ 0x47 | i4)) % 128;
        if (sessionStore == null) {
            throw new ConfigException(126, (String) null);
        }
        Map primaryMap = sessionStore.getMapOrNull(EntryKind.PRIMARY);
        if (primaryMap != null) {
            int ro2 = rotorO;
            rotorN = V1_2.r(ro2 & ~0x75 | ~ro2 & 0x75, ~((ro2 & 0x75) << 1), 1, 128);
            if (!primaryMap.isEmpty()) {
                int count = 0;
                int firstOnly;
                if ((flags & 0x100) != 0) {
                    int ro3 = rotorO;
                    int i7 = ro3 & 3;
                    int i8 = (ro3 | 3) & ~i7;
                    int i9 = -(-(i7 << 1));
                    int i10 = ((i8 ^ i9) + ((i8 & i9) << 1)) % 128;
                    rotorN = i10;
                    int i11 = i10 & 0x29;
                    int i12 = (i10 ^ 0x29 | i11) << 1;
                    int i13 = -(~i11 & (i10 | 0x29));
                    rotorO = (((i12 | i13) << 1) - (i12 ^ i13)) % 128;
                    firstOnly = 1;
                } else {
                    rotorO = (rotorN + 87) % 128;
                    firstOnly = 0;
                }
                Iterator iterator = primaryMap.entrySet().iterator();
                int ro3 = rotorO;
                rotorN = (((ro3 | 0x63) << 1) - (ro3 ^ 0x63)) % 128;
                ObjectList found = null;
                while (true) {
                    if (iterator.hasNext()) {
                        int ro4 = rotorO;
                        int i7 = ro4 & 1;
                        int i8 = -(-(ro4 ^ 1 | i7));
                        rotorN = ((i7 & i8) + (i8 | i7)) % 128;
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (entry != null) {
                            int i9 = rotorN + 43;
                            rotorO = i9 % 128;
                            if (i9 % 2 == 0) {
                                PackageVerifier.isPackageInstalled(context, (String) entry.getValue());
                                throw null;
                            }
                            if (PackageVerifier.isPackageInstalled(context, (String) entry.getValue())) {
                                if (found == null) {
                                    found = new ObjectList();
                                    int rn = rotorN;
                                    rotorO = V1_2.r((rn | 0x43) << 1, ~-(rn ^ 0x43), 1, 128);
                                }
                                found.add(new KeyValue((String) entry.getKey(), (String) entry.getValue()));
                                if (firstOnly != 0) {
                                    int ro5 = rotorO;
                                    rotorN = V1_2.r(ro5 & ~0x73 | ~ro5 & 0x73, ~-(-((ro5 & 0x73) << 1)), 1, 128);
                                    break;
                                }
                            }
                        }
                        rotorN = (rotorO + 123) % 128;
                        continue;
                    }
                    int i7 = rotorO + 121;
                    rotorN = i7 % 128;
                    if (i7 % 2 != 0) {
                        throw null;
                    }
                    break;
                }
                if (found != null) {
                    int i7 = rotorO + 3;
                    rotorN = i7 % 128;
                    if (i7 % 2 != 0) {
                        found.getSize();
                        throw null;
                    }
                    if (found.getSize() > 0) {
                        int rn = rotorN;
                        rotorO = V1_2.r(rn & ~1 | ~rn & 1, ~-(-((rn & 1) << 1)), 1, 128);
                        count = 32;
                    }
                }
                RecordBuilder builder = new RecordBuilder();
                builder.setCount(count);
                builder.assignSlot(524288, found);
                Record record = builder.build();
                if (found != null) {
                    rotorO = (rotorN + 121) % 128;
                    if (found.getSize() > 0) {
                        int ro4 = rotorO;
                        int i7 = (ro4 | 0x27) << 1;
                        int i8 = -(ro4 ^ 0x27);
                        int i9 = (i7 & i8) + (i8 | i7);
                        rotorN = i9 % 128;
                        int i10 = i9 % 2;
                        found.clear();
                        rotorO = (rotorN + 83) % 128;
                    }
                }
                int rn = rotorN;
                rotorO = ((rn & ~0xd | ~rn & 0xd) + ((rn & 0xd) << 1)) % 128;
                return record;
            }
        }
        throw new ConfigException(126, (String) null);
    }

    public static KeyValue probeDevice() {
        try {
            String targetClass = decodeSeeded(0, "", '\u327c', "").intern();
            String firstField = decodeBlock(7, new int[]{}).intern();
            String secondField = decodeSeeded(0, "", '\0', "").intern();
            String firstMarker = decodeBlock(10, new int[]{}).intern();
            String secondMarker = decodeBlock(4, new int[]{}).intern();
            String thirdMarker = decodeBlock(3, new int[]{}).intern();
            String thirdField = decodeSeeded(-1880258087, "", '\u7f34', "").intern();
            String fourthField = decodeBlock(6, new int[]{}).intern();
            String fourthMarker = decodeSeeded(1552719349, "", '\0', "").intern();
            String fifthMarker = decodeBlock(7, new int[]{}).intern();
            String fifthField = decodeSeeded(837403993, "", '\u6247', "").intern();
            String sixthMarker = decodeBlock(10, new int[]{}).intern();
            String sixthField = decodeBlock(8, new int[]{}).intern();
            String seventhField = decodeSeeded(-1533442879, "", '\0', "").intern();
            String seventhMarker = decodeBlock(5, new int[]{}).intern();
            String eighthMarker = decodeBlock(6, new int[]{}).intern();
            decodeBlock(10, new int[]{}).intern();
            decodeSeeded(1107871469, "", '\0', "").intern();
            decodeSeeded(-413975406, "", '\0', "").intern();
            decodeSeeded(-1633270715, "", '\0', "").intern();
            decodeBlock(12, new int[]{}).intern();
            decodeSeeded(0, "", '\uc57a', "").intern();
            decodeBlock(3, new int[]{}).intern();
            decodeSeeded(0, "", '\0', "").intern();
            decodeBlock(28, new int[]{}).intern();
            decodeBlock(25, new int[]{}).intern();
            decodeBlock(14, new int[]{}).intern();
            decodeBlock(7, new int[]{}).intern();
            decodeSeeded(20361837, "", '\u144f', "").intern();
            decodeBlock(8, new int[]{}).intern();
            decodeBlock(8, new int[]{}).intern();
            decodeSeeded(0, "", '\ud603', "").intern();
            decodeBlock(12, new int[]{}).intern();
            StringBuilder details = new StringBuilder();
            int score;
            String matched;
            firstBlock: {
                firstHit: {
                    if (V1_2.e(targetClass, firstField, null) != null) {
                        int i1 = rotorE + 75;
                        rotorF = i1 % 128;
                        if ((i1 % 2 == 0
                                ? ((String) V1_2.e(targetClass, firstField, null))
                                .contains(decodeBlock(5, new int[]{}).intern())
                                : ((String) V1_2.e(targetClass, firstField, null))
                                .contains(decodeBlock(3, new int[]{}).intern()))
                                || ((String) V1_2.e(targetClass, firstField, null)).contains(secondMarker)
                                || ((String) V1_2.e(targetClass, firstField, null))
                                .contains(decodeBlock(12, new int[]{}).intern())
                                || ((String) V1_2.e(targetClass, firstField, null)).contains(fourthMarker)
                                || ((String) V1_2.e(targetClass, firstField, null)).contains(thirdMarker)) {
                            break firstHit;
                        }
                        int i2 = rotorF + 125;
                        rotorE = i2 % 128;
                        if (i2 % 2 != 0 ? ((String) V1_2.e(targetClass, firstField, null)).contains(fifthMarker)
                                : ((String) V1_2.e(targetClass, firstField, null)).contains(fifthMarker)) {
                            break firstHit;
                        }
                    }
                    if (!decodeBlock(12, new int[]{}).intern()
                            .equals(Class.forName(targetClass).getField(firstField).get(null))) {
                        matched = "";
                        score = 0;
                        break firstBlock;
                    }
                }
                matched = ((String) V1_2.e(targetClass, firstField, null)).contains(fourthMarker) ? fourthMarker : "";
                if (((String) V1_2.e(targetClass, firstField, null)).contains(fifthMarker)) {
                    int rf = rotorF;
                    int i1 = rf & ~0x17 | ~rf & 0x17;
                    int i2 = -(-((rf & 0x17) << 1));
                    rotorE = ((i1 & i2) + (i2 | i1)) % 128;
                    matched = fifthMarker;
                }
                details.append(decodeSeeded(1428217344, "", '\u77f8', "").intern());
                details.append((String) V1_2.e(targetClass, firstField, null));
                int rf = rotorF;
                int i1 = rf ^ 0x2d;
                int i2 = (rf & 0x2d | i1) << 1;
                int i3 = -i1;
                rotorE = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
                score = 1;
            }
            secondBlock: {
                if (V1_2.e(targetClass, secondField, null) != null) {
                    int re = rotorE;
                    int i1 = ((re | 0x59) << 1) - (re ^ 0x59);
                    rotorF = i1 % 128;
                    secondHit: {
                        if (i1 % 2 == 0) {
                            if (((String) V1_2.e(targetClass, secondField, null))
                                    .equals(decodeBlock(103, new int[]{}).intern())) {
                                break secondHit;
                            }
                        } else if (((String) V1_2.e(targetClass, secondField, null))
                                .equals(decodeBlock(7, new int[]{}).intern())) {
                            break secondHit;
                        }
                        if (!((String) V1_2.e(targetClass, secondField, null)).equals(firstMarker)
                                && !((String) V1_2.e(targetClass, secondField, null)).contains(secondMarker)
                                && !((String) V1_2.e(targetClass, secondField, null))
                                .contains(decodeSeeded(20361837, "", '\u144f', "").intern())) {
                            int re1 = rotorE;
                            int i2 = re1 & 0x4b;
                            rotorF = V1_2.r((re1 ^ 0x4b | i2) << 1, ~-((re1 | 0x4b) & ~i2), 1, 128);
                            if (!((String) V1_2.e(targetClass, secondField, null)).contains(thirdMarker)) {
                                int rf = rotorF;
                                rotorE = V1_2.r((rf | 0x36) << 1, rf ^ 0x36, 1, 128);
                                if (!((String) V1_2.e(targetClass, secondField, null)).contains(sixthMarker)) {
                                    break secondBlock;
                                }
                            }
                        }
                    }
                    score++;
                    if (!((String) V1_2.e(targetClass, secondField, null)).equals(firstMarker)) {
                        if (((String) V1_2.e(targetClass, secondField, null)).contains(secondMarker)) {
                            matched = secondMarker;
                        } else if (((String) V1_2.e(targetClass, secondField, null)).contains(thirdMarker)) {
                            int re1 = rotorE;
                            int i2 = re1 & ~0x4f | ~re1 & 0x4f;
                            int i3 = -(-((re1 & 0x4f) << 1));
                            int i4 = (i2 & i3) + (i3 | i2);
                            rotorF = i4 % 128;
                            if (i4 % 2 == 0) {
                                throw null;
                            }
                            matched = thirdMarker;
                        } else if (((String) V1_2.e(targetClass, secondField, null)).contains(sixthMarker)) {
                            int rf = rotorF;
                            int i2 = (rf ^ 0x4f | rf & 0x4f) << 1;
                            int i3 = -(~rf & 0x4f | rf & ~0x4f);
                            rotorE = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
                            matched = sixthMarker;
                        }
                    } else {
                        matched = firstMarker;
                    }
                    details.append(decodeBlock(21, new int[]{}).intern());
                    details.append((String) Class.forName(targetClass).getField(secondField).get(null));
                    int re1 = rotorE;
                    rotorF = (-2 - ~((re1 & 0x3c) + (re1 | 0x3c))) % 128;
                }
            }
            thirdBlock: {
                if (V1_2.e(targetClass, thirdField, null) != null) {
                    int rf = rotorF;
                    int i1 = (rf & 0x20) + (rf | 0x20) - 1;
                    rotorE = i1 % 128;
                    if ((i1 % 2 != 0
                            ? !((String) V1_2.e(targetClass, thirdField, null))
                            .equals(decodeSeeded(-413975406, "", '\0', "").intern())
                            : !((String) V1_2.e(targetClass, thirdField, null))
                            .equals(decodeSeeded(-413975406, "", '\0', "").intern()))
                            && !((String) V1_2.e(targetClass, thirdField, null))
                            .equals(decodeSeeded(-1633270715, "", '\0', "").intern())) {
                        rotorF = (rotorE + 31) % 128;
                        if (!((String) V1_2.e(targetClass, thirdField, null))
                                .equals(decodeSeeded(0, "", '\ud603', "").intern())
                                && !((String) V1_2.e(targetClass, thirdField, null)).contains(secondMarker)) {
                            break thirdBlock;
                        }
                    }
                    int i2 = score & ~0x3d;
                    int i3 = score ^ 0xffffffc2 | i2;
                    int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
                    int i5 = i4 & 0x3f;
                    score = (i4 ^ 0x3f | i5) + i5;
                    details.append(decodeBlock(14, new int[]{}).intern());
                    details.append((String) Class.forName(targetClass).getField(thirdField).get(null));
                    int re = rotorE;
                    int i6 = (re | 1) << 1;
                    int i7 = -(~re & 1 | re & ~1);
                    rotorF = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                }
            }
            if (V1_2.e(targetClass, fourthField, null) != null) {
                int re = rotorE;
                int i1 = re & 0x59;
                int i2 = (re | 0x59) & ~i1;
                int i3 = i1 << 1;
                rotorF = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
                if (!((String) V1_2.e(targetClass, fourthField, null))
                        .contains(decodeSeeded(-413975406, "", '\0', "").intern())
                        && !((String) V1_2.e(targetClass, fourthField, null)).contains(secondMarker)) {
                    int rf = rotorF;
                    int i4 = (rf ^ 0x15) + ((rf & 0x15) << 1);
                    rotorE = i4 % 128;
                    if (i4 % 2 != 0
                            ? !((String) V1_2.e(targetClass, fourthField, null))
                            .contains(decodeBlock(106, new int[]{}).intern())
                            : !((String) V1_2.e(targetClass, fourthField, null))
                            .contains(decodeBlock(12, new int[]{}).intern())) {
                        int re1 = rotorE;
                        int i5 = re1 & 0x1f;
                        int i6 = (re1 | 0x1f) & ~i5;
                        int i7 = -(-(i5 << 1));
                        rotorF = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
                        if (!((String) V1_2.e(targetClass, fourthField, null)).contains(fourthMarker)
                                && !((String) V1_2.e(targetClass, fourthField, null)).contains(thirdMarker)) {
                            int rf1 = rotorF;
                            int i8 = rf1 & 0x19;
                            int i9 = -(-(rf1 ^ 0x19 | i8));
                            rotorE = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                            if (((String) V1_2.e(targetClass, fourthField, null)).contains(fifthMarker)) {
                                score = (score | 1) + (score & 1);
                                details.append(decodeSeeded(-1058701404, "", '\ue4c9', "").intern());
                                details.append((String) V1_2.e(targetClass, fourthField, null));
                            }
                        } else {
                            score = (score | 1) + (score & 1);
                            details.append(decodeSeeded(-1058701404, "", '\ue4c9', "").intern());
                            details.append((String) V1_2.e(targetClass, fourthField, null));
                        }
                    } else {
                        score = (score | 1) + (score & 1);
                        details.append(decodeSeeded(-1058701404, "", '\ue4c9', "").intern());
                        details.append((String) V1_2.e(targetClass, fourthField, null));
                    }
                } else {
                    score = (score | 1) + (score & 1);
                    details.append(decodeSeeded(-1058701404, "", '\ue4c9', "").intern());
                    details.append((String) V1_2.e(targetClass, fourthField, null));
                }
            }
            fifthBlock: {
                fifthHit: {
                    if (V1_2.e(targetClass, fifthField, null) != null) {
                        if (((String) V1_2.e(targetClass, fifthField, null)).equals(decodeBlock(3, new int[]{}).intern())
                                || ((String) V1_2.e(targetClass, fifthField, null))
                                .contains(decodeSeeded(0, "", '\0', "").intern())) {
                            break fifthHit;
                        }
                        int rf = rotorF;
                        int i1 = rf & 0x71;
                        int i2 = ((rf ^ 0x71 | i1) << 1) - ~-((rf | 0x71) & ~i1) - 1;
                        rotorE = i2 % 128;
                        if ((i2 % 2 != 0
                                ? ((String) V1_2.e(targetClass, fifthField, null))
                                .contains(decodeBlock(26, new int[]{}).intern())
                                : ((String) V1_2.e(targetClass, fifthField, null))
                                .contains(decodeBlock(14, new int[]{}).intern()))
                                || ((String) V1_2.e(targetClass, fifthField, null)).contains(fourthMarker)
                                || ((String) V1_2.e(targetClass, fifthField, null)).contains(sixthMarker)) {
                            break fifthHit;
                        }
                        int i3 = -2 - ~(rotorE + 78);
                        rotorF = i3 % 128;
                        if ((i3 % 2 == 0 ? ((String) V1_2.e(targetClass, fifthField, null)).contains(secondMarker)
                                : ((String) V1_2.e(targetClass, fifthField, null)).contains(secondMarker))
                                || ((String) V1_2.e(targetClass, fifthField, null))
                                .equals(decodeBlock(28, new int[]{}).intern())) {
                            break fifthHit;
                        }
                        int re = rotorE;
                        int i4 = ((re | 5) << 1) - (re ^ 5);
                        rotorF = i4 % 128;
                        if (i4 % 2 == 0
                                ? ((String) V1_2.e(targetClass, fifthField, null))
                                .equals(decodeBlock(62, new int[]{}).intern())
                                : ((String) V1_2.e(targetClass, fifthField, null))
                                .equals(decodeBlock(25, new int[]{}).intern())) {
                            break fifthHit;
                        }
                    }
                    if (!seventhMarker.equals(Class.forName(targetClass).getField(fifthField).get(null))) {
                        break fifthBlock;
                    }
                }
                int i1 = score & 1;
                int i2 = -(-(score ^ 1 | i1));
                score = ((i2 & i1) << 1) + (i1 ^ i2);
                if (((String) V1_2.e(targetClass, fifthField, null)).equals(seventhMarker)) {
                    int rf = rotorF;
                    rotorE = (((rf | 0x2f) << 1) - (0x2f & ~rf | rf & ~0x2f)) % 128;
                    matched = seventhMarker;
                }
                details.append(decodeBlock(14, new int[]{}).intern());
                details.append((String) Class.forName(targetClass).getField(fifthField).get(null));
                rotorF = (rotorE + 109) % 128;
            }
            sixthBlock: {
                if (V1_2.e(targetClass, sixthField, null) != null) {
                    int rf = rotorF;
                    int i1 = rf & 0x25;
                    int i2 = rf ^ 0x25 | i1;
                    rotorE = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
                    if (!((String) V1_2.e(targetClass, sixthField, null))
                            .equals(decodeBlock(8, new int[]{}).intern())) {
                        int re = rotorE;
                        int i3 = re ^ 0x11;
                        int i4 = ((re & 0x11 | i3) << 1) - ~-i3 - 1;
                        rotorF = i4 % 128;
                        if (i4 % 2 == 0) {
                            ((String) V1_2.e(targetClass, sixthField, null)).equals(eighthMarker);
                            throw null;
                        }
                        if (!((String) V1_2.e(targetClass, sixthField, null)).equals(eighthMarker)) {
                            rotorE = (rotorF + 97) % 128;
                            if (!((String) V1_2.e(targetClass, sixthField, null))
                                    .contains(decodeSeeded(0, "", '\uc57a', "").intern())) {
                                int rf1 = rotorF;
                                int i5 = rf1 & 0x35;
                                rotorE = V1_2.r(i5, ~-(-(rf1 ^ 0x35 | i5)), 1, 128);
                                if (!((String) V1_2.e(targetClass, sixthField, null)).contains(thirdMarker)) {
                                    int re1 = rotorE;
                                    rotorF = ((re1 & 0x13) + (re1 | 0x13)) % 128;
                                    if (!((String) V1_2.e(targetClass, sixthField, null))
                                            .contains(decodeBlock(8, new int[]{}).intern())) {
                                        break sixthBlock;
                                    }
                                }
                            }
                        }
                    }
                    int i3 = score & 1;
                    score = i3 + (score ^ 1 | i3);
                    if (((String) V1_2.e(targetClass, sixthField, null)).contains(eighthMarker)) {
                        matched = eighthMarker;
                    }
                    details.append(decodeSeeded(-364008592, "", '\uc435', "").intern());
                    details.append((String) V1_2.e(targetClass, sixthField, null));
                    int re = rotorE;
                    rotorF = V1_2.b(re & 0x4e, re | 0x4e, 1, 128);
                }
            }
            boolean fieldEquals = decodeBlock(7, new int[]{}).intern()
                    .equals(Class.forName(targetClass)
                    .getField(decodeBlock(10, new int[]{}).intern()).get(null));
            if (fieldEquals) {
                score = ((score | 0xffffffd2) << 1) - (score ^ 0xffffffd2) + 47;
                details.append(decodeBlock(19, new int[]{}).intern());
                details.append((String) Class.forName(targetClass)
                        .getField(decodeBlock(10, new int[]{}).intern()).get(null));
            }
            seventhBlock: {
                if (V1_2.e(targetClass, seventhField, null) != null) {
                    if (!((String) V1_2.e(targetClass, seventhField, null))
                            .contains(decodeSeeded(-413975406, "", '\0', "").intern())) {
                        int rf = rotorF;
                        int i1 = ((rf | 0x27) << 1) - (~rf & 0x27 | rf & ~0x27);
                        rotorE = i1 % 128;
                        if (i1 % 2 != 0
                                ? !((String) V1_2.e(targetClass, seventhField, null))
                                .contains(decodeSeeded(-1633270715, "", '\0', "").intern())
                                : !((String) V1_2.e(targetClass, seventhField, null))
                                .contains(decodeSeeded(-1633270715, "", '\0', "").intern())) {
                            int re = rotorE;
                            rotorF = ((re ^ 0x25) + ((re & 0x25) << 1)) % 128;
                            if (!((String) V1_2.e(targetClass, seventhField, null))
                                    .contains(decodeBlock(14, new int[]{}).intern())) {
                                int re1 = rotorE;
                                int i2 = re1 & 0x65;
                                int i3 = ((re1 | 0x65) & ~i2) - ~(i2 << 1) - 1;
                                rotorF = i3 % 128;
                                if ((i3 % 2 == 0 ? !((String) V1_2.e(targetClass, seventhField, null)).contains(secondMarker)
                                        : !((String) V1_2.e(targetClass, seventhField, null)).contains(secondMarker))
                                        && !((String) V1_2.e(targetClass, seventhField, null))
                                        .contains(decodeBlock(12, new int[]{}).intern())) {
                                    int i4 = rotorE + 101;
                                    rotorF = i4 % 128;
                                    if (i4 % 2 == 0 ? !((String) V1_2.e(targetClass, seventhField, null)).contains(fifthMarker)
                                            : !((String) V1_2.e(targetClass, seventhField, null)).contains(fifthMarker)) {
                                        int rf1 = rotorF;
                                        rotorE = ((rf1 & ~5 | ~rf1 & 5) + ((rf1 & 5) << 1)) % 128;
                                        if (!((String) V1_2.e(targetClass, seventhField, null))
                                                .contains(decodeBlock(12, new int[]{}).intern())) {
                                            break seventhBlock;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    int i1 = (score & ~0x61) + (score | 0xffffff9e);
                    score = (i1 ^ 0x63) + ((i1 & 0x63) << 1);
                    details.append(decodeBlock(20, new int[]{}).intern());
                    details.append((String) Class.forName(targetClass).getField(seventhField).get(null));
                    int rf = rotorF;
                    rotorE = V1_2.r(rf & ~0x43 | ~rf & 0x43, ~-(-((rf & 0x43) << 1)), 1, 128);
                }
            }
            if (fieldEquals) {
                int re = rotorE;
                int i1 = (re | 0x55) << 1;
                int i2 = -(re ^ 0x55);
                int i3 = (i1 & i2) + (i2 | i1);
                int i4 = i3 % 128;
                rotorF = i4;
                if (i3 % 2 == 0 ? score < 2 : score < 3) {
                    int i5 = i4 & 0x7b;
                    int i6 = (i4 ^ 0x7b | i5) << 1;
                    int i7 = -((i4 | 0x7b) & ~i5);
                    rotorE = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
                    String[] candidates = {decodeSeeded(-125869540, "", '\uda6a', "").intern(),
                            decodeSeeded(0, "", '\u6044', "").intern(),
                            decodeBlock(30, new int[]{}).intern()};
                    int index = 0;
                    while (index < 3) {
                        int rf = rotorF;
                        int i9 = rf & ~0x41 | ~rf & 0x41;
                        int i10 = -(-((rf & 0x41) << 1));
                        int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
                        rotorE = i11 % 128;
                        String candidate = i11 % 2 != 0 ? candidates[index] : candidates[index];
                        Object probe;
                        try {
                            Object[] args = {candidate};
                            probe = Class.forName(decodeSeeded(0, "", '\0', "").intern())
                                    .getDeclaredConstructor(String.class).newInstance(args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        boolean present;
                        try {
                            present = (Boolean) Class.forName(decodeSeeded(0, "", '\0', "").intern())
                                    .getMethod(decodeSeeded(-1683444989, "", '\0', "").intern(), null)
                                    .invoke(probe, null);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        if (!present) {
                            int i12 = ((index ^ 0x3b | index & 0x3b) << 1) - (~index & 0x3b | index & ~0x3b);
                            int i13 = (i12 & ~0x38) + (i12 | 0xffffffc7);
                            index = (i13 << 1) + ~i13;
                            continue;
                        }
                        int rf1 = rotorF;
                        rotorE = V1_2.b(rf1 & 0x6e, rf1 | 0x6e, 1, 128);
                        int i12 = ((score | 0xffffff8b) << 1) - (score ^ 0xffffff8b);
                        score = (i12 ^ 0x7f) + ((i12 & 0x7f) << 1);
                        details.append(decodeBlock(20, new int[]{}).intern());
                        int i13 = rotorF + 74;
                        rotorE = (~i13 + (i13 << 1)) % 128;
                        String probeValue;
                        try {
                            probeValue = (String) Class.forName(decodeSeeded(0, "", '\0', "").intern())
                                    .getMethod(decodeSeeded(137715014, "", '\0', "").intern(), null)
                                    .invoke(probe, null);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        details.append(probeValue);
                        matched = decodeBlock(10, new int[]{}).intern();
                        break;
                    }
                }
            }
            int kind;
            resolve: {
                missing: {
                    switch (matched.hashCode()) {
                        case -1555811265:
                            if (matched.equals(firstMarker)) {
                                kind = 2;
                                break;
                            }
                            break missing;
                        case -938287055:
                            if (matched.equals(eighthMarker)) {
                                kind = 7;
                                break;
                            }
                            break missing;
                        case -704799232:
                            if (matched.equals(fourthMarker)) {
                                int re = rotorE;
                                int i2 = (re & 0x2d) + (re | 0x2d);
                                rotorF = i2 % 128;
                                if (i2 % 2 == 0) {
                                    kind = 0;
                                    break;
                                }
                                kind = 1;
                                break;
                            }
                            break missing;
                        case -615405669:
                            if (matched.equals(sixthMarker)) {
                                int re = rotorE;
                                int i2 = re & 0x33;
                                int i3 = (re | 0x33) & ~i2;
                                int i4 = i2 << 1;
                                int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
                                rotorF = i5 % 128;
                                if (i5 % 2 == 0) {
                                    kind = 2;
                                    break;
                                }
                                kind = 5;
                                break;
                            }
                            break missing;
                        case 109271:
                            if (matched.equals(thirdMarker)) {
                                int re = rotorE;
                                int i2 = re & 0x27;
                                int i3 = i2 - ~-(-(re ^ 0x27 | i2)) - 1;
                                rotorF = i3 % 128;
                                if (i3 % 2 == 0) {
                                    kind = 5;
                                    break;
                                }
                                kind = 4;
                                break;
                            }
                            break missing;
                        case 2045346:
                            if (matched.equals(secondMarker)) {
                                int re = rotorE;
                                rotorF = V1_2.r(re ^ 0x1f, ~-(-((re & 0x1f) << 1)), 1, 128);
                                kind = 3;
                                break;
                            }
                            break missing;
                        case 63403614:
                            if (matched.equals(seventhMarker)) {
                                rotorE = (rotorF + 23) % 128;
                                kind = 0;
                                break;
                            }
                            break missing;
                        case 263050109:
                            if (matched.equals(fifthMarker)) {
                                int re = rotorE;
                                int i2 = ((re | 0x32) << 1) - (re ^ 0x32) - 1;
                                rotorF = i2 % 128;
                                if (i2 % 2 == 0) {
                                    kind = 37;
                                    break;
                                }
                                kind = 6;
                                break;
                            }
                            break missing;
                        case 1958697989:
                            if (matched.equals(decodeBlock(10, new int[]{}).intern())) {
                                int i2 = rotorF + 115;
                                rotorE = i2 % 128;
                                kind = i2 % 2 != 0 ? 55 : 8;
                                break;
                            }
                        default:
                            break missing;
                    }
                    break resolve;
                }
                kind = -1;
            }
            switch (kind) {
                case 0:
                    firstMarker = (String) V1_2.e(targetClass, fifthField, null);
                    break;
                case 1:
                    {
                        firstMarker = (String) V1_2.e(targetClass, firstField, null);
                        int rf = rotorF;
                        rotorE = (((rf | 0x73) << 1) - (rf ^ 0x73)) % 128;
                        break;
                    }
                case 2:
                case 3:
                case 4:
                case 5:
                    {
                        firstMarker = (String) V1_2.e(targetClass, secondField, null);
                        int re = rotorE;
                        rotorF = ((re ^ 0x45) + ((re & 0x45) << 1)) % 128;
                        break;
                    }
                case 6:
                    break;
                case 7:
                    firstMarker = decodeSeeded(1107871469, "", '\0', "").intern();
                    break;
                case 8:
                    firstMarker = decodeBlock(10, new int[]{}).intern();
                    break;
                default:
                    firstMarker = null;
                    break;
            }
            KeyValue keyValue;
            if (score >= 3) {
                keyValue = new KeyValue(firstMarker, details.toString());
                int re = rotorE;
                rotorF = (((re ^ 0x4f | re & 0x4f) << 1) - (~re & 0x4f | re & ~0x4f)) % 128;
            } else {
                keyValue = null;
            }
            return keyValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string constant.
    public static String decodeString(int shift, int offset, int length, String source, boolean reverse) {
        char[] chars = source.toCharArray();
        char[] result = new char[length];
        int pos = 0;
        int index = 0;
        while (index < length) {
            result[index] = (char) ((result[index] = (char) (chars[index] + offset)) - 189);
            index++;
            rotorC = (rotorB + 23) % 128;
        }
        if (shift > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - shift;
            System.arraycopy(copy, 0, result, split, shift);
            System.arraycopy(copy, shift, result, 0, split);
        }
        if (reverse) {
            int i5 = rotorB + 83;
            rotorC = i5 % 128;
            int i6 = i5 % 2;
            char[] reversed = new char[length];
            while (pos < length) {
                reversed[pos] = result[length - pos - 1];
                pos++;
                rotorC = (rotorB + 59) % 128;
            }
            result = reversed;
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant.
    public static String decodeKey(int length, int[] data) {
        char[] result = new char[data.length << 1];
        int[] keys = (int[]) cipherKeys.clone();
        for (int index = 0; index < data.length; index += 2) {
            rotorB = (rotorC + 53) % 128;
            int high = data[index];
            int low = data[index + 1];
            char[] block = {(char) (high >> 16), (char) high, (char) (low >> 16), (char) low};
            IntentExtras.transform(block, keys);
            int pos = index << 1;
            result[pos] = block[0];
            result[pos + 1] = block[1];
            result[pos + 2] = block[2];
            result[pos + 3] = block[3];
        }
        String decoded = new String(result, 0, length);
        int i1 = rotorC + 33;
        rotorB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return decoded;
    }

    // Decodes an obfuscated string constant.
    public static String decodeName(int[] params, String bits, boolean reverse) throws UnsupportedEncodingException {
        byte[] bytes = bits.getBytes("");
        int pos = 0;
        int start = params[0];
        int length = params[1];
        int delta = params[2];
        int shift = params[3];
        char[] table = cipherChars;
        char[] result = new char[length];
        System.arraycopy(table, start, result, 0, length);
        if (bytes != null) {
            int i5 = rotorI + 33;
            rotorH = i5 % 128;
            char[] decoded;
            char prev;
            int index;
            if (i5 % 2 != 0) {
                decoded = new char[length];
                prev = '\0';
                index = 1;
            } else {
                decoded = new char[length];
                index = 0;
                prev = '\0';
            }
            for (; index < length; index++) {
                if (bytes[index] == 1) {
                    decoded[index] = (char) ((result[index] << 1) + 1 - prev);
                } else {
                    decoded[index] = (char) ((result[index] << 1) - prev);
                }
                prev = decoded[index];
            }
            result = decoded;
        }
        if (shift > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - shift;
            System.arraycopy(copy, 0, result, split, shift);
            System.arraycopy(copy, shift, result, 0, split);
        }
        if (reverse) {
            int i5 = rotorH + 57;
            rotorI = i5 % 128;
            char[] reversed;
            int index;
            if (i5 % 2 == 0) {
                reversed = new char[length];
                index = 1;
            } else {
                reversed = new char[length];
                index = 0;
            }
            while (index < length) {
                reversed[index] = result[length - index - 1];
                index++;
                rotorI = (rotorH + 1) % 128;
            }
            result = reversed;
        }
        if (delta > 0) {
            for (; pos < length; pos++) {
                rotorI = (rotorH + 25) % 128;
                result[pos] -= params[2];
            }
        }
        return new String(result);
    }

    public static Record buildDetection(int flags) {
        int rf = rotorF;
        int i1 = rf ^ 0x1b;
        int i2 = (rf & 0x1b) << 1;
        int i3 = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        rotorE = i3;
        int count = 64;
        int noCategory;
        if ((0x7f0000 & flags) == 0) {
            rotorE = ((rf & ~0x7b | ~rf & 0x7b) + ((rf & 0x7b) << 1)) % 128;
            noCategory = 1;
        } else {
            rotorF = (-2 - ~(((i3 | 0x40) << 1) - (i3 ^ 0x40))) % 128;
            noCategory = 0;
        }
        if (noCategory == 0) {
            int re = rotorE;
            int i6 = ((re ^ 0x2b | re & 0x2b) << 1) - ~-(~re & 0x2b | re & ~0x2b) - 1;
            int i7 = i6 % 128;
            rotorF = i7;
            if (i6 % 2 == 0 ? (~flags & 0x100000 | ~0x100000 & flags) == 0 : (flags & 0x100000) == 0) {
                int i8 = (i7 ^ 3 | i7 & 3) << 1;
                int i9 = -(~i7 & 3 | i7 & ~3);
                rotorE = (((i8 | i9) << 1) - (i8 ^ i9)) % 128;
                throw new ConfigException(119, (String) null);
            }
        }
        int rf1 = rotorF;
        rotorE = V1_2.r((rf1 ^ 0x17 | rf1 & 0x17) << 1, ~-(~rf1 & 0x17 | rf1 & ~0x17), 1, 128);
        KeyValue keyValue = probeDevice();
        ObjectList found;
        if (keyValue != null) {
            found = new ObjectList();
            found.add(keyValue);
            int rf2 = rotorF;
            int i6 = rf2 & 0x49;
            int i7 = -(-(rf2 ^ 0x49 | i6));
            rotorE = ((i6 & i7) + (i7 | i6)) % 128;
        } else {
            count = 0;
            found = null;
        }
        RecordBuilder builder = new RecordBuilder();
        builder.setCount(count);
        builder.assignSlot(1048576, found);
        Record record = builder.build();
        if (found != null) {
            rotorF = (rotorE + 87) % 128;
            if (found.getSize() > 0) {
                int rf2 = rotorF;
                int i6 = rf2 & ~0x13 | ~rf2 & 0x13;
                int i7 = (rf2 & 0x13) << 1;
                rotorE = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                found.clear();
                int re = rotorE;
                int i8 = re & 0x77;
                rotorF = V1_2.r((re ^ 0x77 | i8) << 1, ~-((re | 0x77) & ~i8), 1, 128);
            }
        }
        int rf2 = rotorF;
        int i6 = rf2 & 0x2b;
        int i7 = (rf2 | 0x2b) & ~i6;
        int i8 = -(-(i6 << 1));
        int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
        rotorE = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
        return record;
    }

    // Decodes an obfuscated string constant.
    public static String decodeTag(String source) {
        rotorL = (rotorM + 119) % 128;
        char[] chars = source.toCharArray();
        char[] result = new char[chars.length];
        for (int index = 0; index < chars.length; index += 2) {
            rotorM = (rotorL + 87) % 128;
            char first = chars[index];
            int next = index + 1;
            char[] pair = {first, chars[next]};
            SharedUtils.mixBlock(pair, (char) 7111, (char) 14864, (char) 57534, (char) 53128);
            result[index] = pair[0];
            result[next] = pair[1];
        }
        char length = result[0];
        return new String(result, 1, length);
    }

    // Decodes an obfuscated string constant.
    public static String decodeBlock(int length, int[] data) {
        int i1 = rotorF + 111;
        rotorE = i1 % 128;
        int i2 = i1 % 2;
        int[] table = cipherTable;
        char[] block;
        char[] result;
        int[] keys;
        int index;
        if (i2 != 0) {
            block = new char[4];
            result = new char[0];
            keys = (int[]) table.clone();
            index = 1;
        } else {
            block = new char[4];
            result = new char[data.length << 1];
            keys = (int[]) table.clone();
            index = 0;
        }
        while (index < data.length) {
            rotorE = (rotorF + 37) % 128;
            int high = data[index];
            block[0] = (char) (high >> 16);
            block[1] = (char) high;
            int low = data[index + 1];
            block[2] = (char) (low >> 16);
            block[3] = (char) low;
            IntentExtras.transform(block, keys);
            int pos = index << 1;
            result[pos] = block[0];
            result[pos + 1] = block[1];
            result[pos + 2] = block[2];
            result[pos + 3] = block[3];
            index += 2;
            rotorE = (rotorF + 7) % 128;
        }
        return new String(result, 0, length);
    }

    public static Record buildFullReport(Context context, int flags, SessionStore sessionStore) {
        try {
            int rh = rotorH;
            int i1 = ((rh ^ 0x29 | rh & 0x29) << 1) - (~rh & 0x29 | rh & ~0x29);
            rotorI = i1 % 128;
            if (i1 % 2 == 0 ? context == null : context == null) {
                throw new ConfigException(103, (String) null);
            }
            PackageVerifier.validateFlags(flags);
            if ((0x7f0000 & flags) == 0) {
                int ri = rotorI;
                int r = V1_2.r((ri ^ 0x69 | ri & 0x69) << 1, ~-(~ri & 0x69 | ri & ~0x69), 1, 128);
                rotorH = r;
                rotorI = ((r ^ 0x1a) + ((r & 0x1a) << 1) - 1) % 128;
            } else {
                int rh1 = rotorH;
                int i2 = rh1 & 0x71;
                int i3 = ~i2 & (rh1 | 0x71);
                int i4 = i2 << 1;
                int i5 = (i3 & i4) + (i4 | i3);
                rotorI = i5 % 128;
                if ((flags & 0x20000) == 0) {
                    rh1 += 33;
                    rotorI = rh1 % 128;
                    throw new ConfigException(119, (String) null);
                }
            }
            if (sessionStore == null) {
                throw new ConfigException(126, (String) null);
            }
            Map primaryMap = sessionStore.getMapOrNull(EntryKind.PRIMARY);
            Map tertiaryMap = sessionStore.getMapOrNull(EntryKind.TERTIARY);
            Map secondaryMap = sessionStore.getMapOrNull(EntryKind.SECONDARY);
            haveEntries: {
                if (primaryMap != null) {
                    int rh1 = rotorH;
                    rotorI = V1_2.b(rh1 & 6, rh1 | 6, 1, 128);
                    if (!primaryMap.isEmpty()) {
                        break haveEntries;
                    }
                }
                if (tertiaryMap != null) {
                    int rh1 = rotorH;
                    int i2 = rh1 & 0x5f;
                    int i3 = ((rh1 ^ 0x5f | i2) << 1) - ~-((rh1 | 0x5f) & ~i2) - 1;
                    rotorI = i3 % 128;
                    if (i3 % 2 == 0 ? !tertiaryMap.isEmpty() : !tertiaryMap.isEmpty()) {
                        break haveEntries;
                    }
                }
                if (secondaryMap != null) {
                    int ri = rotorI;
                    int i3 = ri & 0x5d;
                    rotorH = V1_2.r((ri ^ 0x5d | i3) << 1, ~-((ri | 0x5d) & ~i3), 1, 128);
                    if (!secondaryMap.isEmpty()) {
                        break haveEntries;
                    }
                }
                throw new ConfigException(126, (String) null);
            }
            int count = 0;
            int firstOnly;
            if ((flags & 0x100) != 0) {
                int ri = rotorI;
                int i5 = ri & 0x39;
                int i6 = ri ^ 0x39 | i5;
                rotorH = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                firstOnly = 1;
            } else {
                int rh1 = rotorH;
                rotorI = ((rh1 & 0x11) + (rh1 | 0x11)) % 128;
                firstOnly = 0;
            }
            ObjectList found;
            collect: {
                if (primaryMap != null) {
                    rotorH = (rotorI + 107) % 128;
                    if (!primaryMap.isEmpty()) {
                        int rh1 = rotorH;
                        int i4 = (rh1 ^ 0x61) + ((rh1 & 0x61) << 1);
                        rotorI = i4 % 128;
                        int i5 = i4 % 2;
                        Iterator iterator = primaryMap.entrySet().iterator();
                        found = null;
                        while (iterator.hasNext()) {
                            int ri = rotorI;
                            rotorH = (((ri | 0x57) << 1) - (ri ^ 0x57)) % 128;
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (entry != null) {
                                int rh2 = rotorH;
                                rotorI = V1_2.b(rh2 ^ 0x1e, (rh2 & 0x1e) << 1, 1, 128);
                                if (PackageVerifier.isPackageInstalled(context, (String) entry.getValue())) {
                                    int rh3 = rotorH;
                                    int i7 = rh3 & 0x47;
                                    int i8 = (rh3 ^ 0x47 | i7) << 1;
                                    int i9 = -(~i7 & (rh3 | 0x47));
                                    rotorI = ((i8 & i9) + (i9 | i8)) % 128;
                                    if (found == null) {
                                        found = new ObjectList();
                                        int rh4 = rotorH;
                                        int i10 = rh4 ^ 0x37;
                                        rotorI = (((rh4 & 0x37 | i10) << 1) - i10) % 128;
                                    }
                                    found.add(new KeyValue((String) entry.getKey(), (String) entry.getValue()));
                                    if (firstOnly != 0) {
                                        rotorH = (rotorI + 13) % 128;
                                        break collect;
                                    }
                                }
                            }
                            int ri1 = rotorI;
                            int i8 = (ri1 ^ 0x45 | ri1 & 0x45) << 1;
                            int i9 = -(~ri1 & 0x45 | ri1 & ~0x45);
                            rotorH = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                        }
                    } else {
                        found = null;
                    }
                } else {
                    found = null;
                }
                if (secondaryMap != null) {
                    int ri = rotorI;
                    int i5 = ((ri | 0x26) << 1) - (ri ^ 0x26) - 1;
                    rotorH = i5 % 128;
                    if (i5 % 2 != 0) {
                        secondaryMap.isEmpty();
                        throw null;
                    }
                    if (!secondaryMap.isEmpty()) {
                        Iterator iterator = secondaryMap.entrySet().iterator();
                        int rh1 = rotorH;
                        int i6 = ((rh1 | 0x5a) << 1) - (rh1 ^ 0x5a);
                        rotorI = (~i6 + (i6 << 1)) % 128;
                        while (iterator.hasNext()) {
                            rotorI = (-2 - ~(rotorH + 52)) % 128;
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (entry != null) {
                                int rh2 = rotorH;
                                rotorI = ((rh2 ^ 0x47) + ((rh2 & 0x47) << 1)) % 128;
                                String value = (String) entry.getValue();
                                int rh3 = rotorH;
                                int i7 = (rotorI = ((rh3 & 0x59) + (rh3 | 0x59)) % 128) + 83;
                                rotorH = i7 % 128;
                                int i8 = i7 % 2;
                                Object target;
                                try {
                                    if (i8 != 0) {
                                        throw null;
                                    }
                                    Object[] args = {value};
                                    target = Class.forName(decodeName(new int[]{}, "", false).intern())
                                            .getDeclaredConstructor(String.class).newInstance(args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                int rh4 = rotorH;
                                int i9 = rh4 & 0xd;
                                rotorI = (((rh4 | 0xd) & ~i9) + (i9 << 1)) % 128;
                                boolean present;
                                try {
                                    present = (Boolean) Class.forName(decodeName(new int[]{}, "", false).intern())
                                            .getMethod(decodeName(new int[]{}, "", true).intern(), null)
                                            .invoke(target, null);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                if (present) {
                                    int rh5 = rotorH;
                                    int i10 = rh5 & 0x47;
                                    int i11 = ((rh5 | 0x47) & ~i10) + (i10 << 1);
                                    rotorI = i11 % 128;
                                    if (i11 % 2 == 0) {
                                        throw null;
                                    }
                                    if (found == null) {
                                        found = new ObjectList();
                                        int ri2 = rotorI;
                                        rotorH = V1_2.b(ri2 ^ 0x6e, (ri2 & 0x6e) << 1, 1, 128);
                                    }
                                    found.add(new KeyValue((String) entry.getKey(), (String) entry.getValue()));
                                    if (firstOnly != 0) {
                                        int rh6 = rotorH;
                                        int i12 = rh6 & 0x2d;
                                        int i13 = (rh6 ^ 0x2d | i12) << 1;
                                        int i14 = -((rh6 | 0x2d) & ~i12);
                                        rotorI = ((i13 & i14) + (i14 | i13)) % 128;
                                        break collect;
                                    }
                                }
                            }
                        }
                    }
                }
                if (tertiaryMap != null) {
                    int ri = rotorI;
                    int i5 = ri & 0x2d;
                    int i6 = (ri ^ 0x2d | i5) << 1;
                    int i7 = -((ri | 0x2d) & ~i5);
                    rotorH = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                    if (!tertiaryMap.isEmpty()) {
                        int ri1 = rotorI;
                        int i9 = ri1 & 0x2d;
                        int i10 = (ri1 ^ 0x2d | i9) << 1;
                        int i11 = -((ri1 | 0x2d) & ~i9);
                        rotorH = ((i10 & i11) + (i11 | i10)) % 128;
                        Iterator iterator = tertiaryMap.entrySet().iterator();
                        int ri2 = rotorI;
                        int i13 = ri2 & 0x1d;
                        int i14 = ri2 | 0x1d;
                        rotorH = (((i13 | i14) << 1) - (i14 ^ i13)) % 128;
                        while (iterator.hasNext()) {
                            int rh1 = rotorH;
                            int i15 = rh1 & 1;
                            int i16 = rh1 ^ 1 | i15;
                            int i17 = ((i15 | i16) << 1) - (i16 ^ i15);
                            rotorI = i17 % 128;
                            skipEntry: {
                                Map.Entry entry;
                                if (i17 % 2 == 0) {
                                    entry = (Map.Entry) iterator.next();
                                    if (entry == null) {
                                        break skipEntry;
                                    }
                                } else {
                                    entry = (Map.Entry) iterator.next();
                                    if (entry == null) {
                                        break skipEntry;
                                    }
                                }
                                int i18 = rotorH + 79;
                                rotorI = i18 % 128;
                                if (i18 % 2 == 0 ? PackageVerifier.isPresent((String) entry.getValue())
                                        : PackageVerifier.isPresent((String) entry.getValue())) {
                                    if (found == null) {
                                        found = new ObjectList();
                                        int ri3 = rotorI;
                                        int i20 = ri3 & 0x2f;
                                        int i21 = (ri3 ^ 0x2f | i20) << 1;
                                        int i22 = -((ri3 | 0x2f) & ~i20);
                                        rotorH = ((i21 & i22) + (i22 | i21)) % 128;
                                    }
                                    found.add(new KeyValue((String) entry.getKey(), (String) entry.getValue()));
                                    if (firstOnly != 0) {
                                        int rh2 = rotorH;
                                        int i19 = rh2 ^ 9;
                                        int i20 = (rh2 & 9) << 1;
                                        rotorI = ((i19 & i20) + (i20 | i19)) % 128;
                                        break collect;
                                    }
                                }
                            }
                            int rh2 = rotorH;
                            rotorI = V1_2.b(rh2 & 0x40, rh2 | 0x40, 1, 128);
                        }
                    }
                }
                int ri = rotorI;
                int i5 = ri & 0x6f;
                rotorH = (i5 + (ri ^ 0x6f | i5)) % 128;
            }
            if (found != null) {
                int i4 = rotorI + 113;
                rotorH = i4 % 128;
                if (i4 % 2 != 0 ? found.getSize() > 0 : found.getSize() > 0) {
                    int ri = rotorI;
                    rotorH = ((ri & 0x55) + (ri | 0x55)) % 128;
                    count = 4;
                }
            }
            RecordBuilder builder = new RecordBuilder();
            builder.setCount(count);
            builder.assignSlot(131072, found);
            Record record = builder.build();
            if (found != null) {
                rotorI = (rotorH + 109) % 128;
                if (found.getSize() > 0) {
                    int ri = rotorI;
                    rotorH = ((ri & ~0x3d | ~ri & 0x3d) + ((ri & 0x3d) << 1)) % 128;
                    found.clear();
                    int ri1 = rotorI;
                    int i6 = ri1 & 0x51;
                    int i7 = ri1 ^ 0x51 | i6;
                    rotorH = ((i6 & i7) + (i7 | i6)) % 128;
                }
            }
            int ri = rotorI;
            rotorH = ((ri ^ 0x79) + ((ri & 0x79) << 1)) % 128;
            return record;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string constant.
    public static String decodeLabel(String source) {
        int i = (rotorM = (rotorL + 123) % 128) + 23;
        rotorL = i % 128;
        char[] chars = (i % 2 != 0 ? source.toCharArray() : source.toCharArray());
        int length = chars.length;
        char[] result = new char[length];
        int tail = 4;
        int head = 0;
        for (int index = 0; index < chars.length; index++) {
            if ((6043075463263421338L >>> index & 1L) == 1L && head < 4 || tail >= length) {
                result[head] = chars[index];
                head++;
            } else {
                result[tail] = chars[index];
                tail++;
            }
        }
        for (int index = 4; index < length; index++) {
            result[index] = (char) (int) (result[index] ^ result[index % 4] ^ (index - 4) * 6043075463263421338L);
        }
        return new String(result, 4, length - 4);
    }

    public static Record buildSafetyReport(Context context, int flags) {
        try {
            int rk = rotorK;
            int i1 = rk & 0x73;
            int i2 = (rk ^ 0x73 | i1) << 1;
            int i3 = -((rk | 0x73) & ~i1);
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            rotorJ = i4 % 128;
            int i5 = i4 % 2;
            ObjectList found = null;
            if (i5 != 0 ? context == null : context == null) {
                throw new ConfigException(103, (String) null);
            }
            PackageVerifier.validateFlags(flags);
            checkFlags: {
                if ((0x7f0000 & flags) != 0) {
                    int rj = rotorJ;
                    int i6 = (rj & 0x54) + (rj | 0x54);
                    int i7 = ~i6 + (i6 << 1);
                    int i8 = i7 % 128;
                    rotorK = i8;
                    if (i7 % 2 == 0) {
                        int i9 = ~0x400000 & flags | ~flags & 0x400000;
                        int i10 = flags & 0x400000;
                        if ((i9 & i10 | i9 ^ i10) != 0) {
                            break checkFlags;
                        }
                    } else if ((flags & 0x400000) != 0) {
                        break checkFlags;
                    }
                    rotorJ = (-2 - ~(((i8 | 0x50) << 1) - (i8 ^ 0x50))) % 128;
                    throw new ConfigException(119, (String) null);
                }
                int rk1 = rotorK;
                int i6 = (((rk1 | 0x59) << 1) - (rk1 ^ 0x59)) % 128;
                rotorJ = i6;
                int i7 = i6 & 0x57;
                int i8 = -(-(i6 ^ 0x57 | i7));
                rotorK = ((i7 & i8) + (i7 | i8)) % 128;
            }
            int i6 = (rotorK + 41) % 128;
            rotorJ = i6;
            int i7 = i6 & 0x4f;
            rotorK = (i7 + (i6 ^ 0x4f | i7)) % 128;
            int firstOnly = 0;
            Object packageManager;
            try {
                packageManager = Class.forName(decodeXor("", 698122134, "", '\0').intern())
                        .getMethod(decodeXor("", -737566878, "", '\u943e').intern(), null).invoke(context, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (packageManager == null) {
                throw new ConfigException(101, (String) null);
            }
            decodeXor("", -691021402, "", '\u55a4').intern();
            int status;
            resolved: {
                notFound: {
                    String targetPackage = decodeXor("", -691021402, "", '\u55a4').intern();
                    int rk1 = rotorK;
                    int i10 = rk1 & 0x55;
                    rotorJ = V1_2.r((rk1 ^ 0x55 | i10) << 1, ~-((rk1 | 0x55) & ~i10), 1, 128);
                    Object packageInfo;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = targetPackage;
                        packageInfo = Class.forName(decodeXor("", -730076261, "", '\0').intern())
                                .getMethod(decodeXor("", 0, "", '\u6500').intern(), String.class, int.class)
                                .invoke(packageManager, args);
                    } catch (Throwable error) {
                        try {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        } catch (PackageManager.NameNotFoundException missing) {
                            break notFound;
                        }
                    }
                    if (packageInfo == null) {
                        throw new ConfigException(105, (String) null);
                    }
                    boolean enabled = ((ApplicationInfo) Class.forName(decodeXor("", 0, "", '\u64ac').intern())
                            .getField(decodeXor("", -1600815827, "", '\uf353').intern()).get(packageInfo)).enabled;
                    if (!enabled) {
                        int rj = rotorJ;
                        int i11 = rj & 0x1b;
                        rotorK = V1_2.r(i11, ~-(-(rj ^ 0x1b | i11)), 1, 128);
                        status = 32768;
                    } else {
                        status = 0;
                    }
                    rotorJ = (rotorK + 41) % 128;
                    break resolved;
                }
                status = 32768;
            }
            if (status != 0) {
                RecordBuilder builder = new RecordBuilder();
                builder.setCount(status);
                builder.assignSlot(4194304, null);
                Record record = builder.build();
                int rk1 = rotorK;
                int i10 = rk1 & 0x2b;
                int i11 = -(-(rk1 | 0x2b));
                rotorJ = ((i10 & i11) + (i11 | i10)) % 128;
                return record;
            }
            Record record;
            if (Availability.INSTANCE.check(context, ServiceCode.MINIMUM) == 0) {
                int rj = rotorJ;
                int i10 = rj & 0x33;
                int i11 = (rj ^ 0x33 | i10) << 1;
                int i12 = -((rj | 0x33) & ~i10);
                rotorK = ((i11 & i12) + (i12 | i11)) % 128;
                SafetyClient client = XorKeys.getInstance(context);
                CallBuilder request = ClientConfig.newBuilder();
                request.code = 4201;
                request.handler = new PropertyAccessor(client);
                Task verifyTask = client.call(0, request.build());
                awaitVerify: {
                    try {
                        Tasks.await(verifyTask, 2500L, TimeUnit.MILLISECONDS);
                    } catch (ExecutionException | InterruptedException | TimeoutException e) {
                        break awaitVerify;
                    }
                    int rj1 = rotorJ;
                    int i13 = rj1 ^ 0x65;
                    rotorK = (((i13 | 0x65 & rj1) << 1) - i13) % 128;
                }
                if (verifyTask.l()) {
                    rotorJ = (rotorK + 59) % 128;
                    if (((Responses.ResultHolder) ((ResponseHolder) verifyTask.h()).value).isEnabled()) {
                        int rk1 = rotorK;
                        int i13 = ((rk1 ^ 0x15) + ((rk1 & 0x15) << 1)) % 128;
                        rotorJ = i13;
                        int i14 = ((i13 | 0x69) << 1) - (i13 ^ 0x69);
                        rotorK = i14 % 128;
                        if (i14 % 2 == 0) {
                            throw null;
                        }
                        if ((flags & 0x100) != 0) {
                            int i15 = ((i13 ^ 0x61 | i13 & 0x61) << 1) - ~-(i13 & ~0x61 | ~i13 & 0x61) - 1;
                            rotorK = i15 % 128;
                            if (i15 % 2 != 0) {
                                firstOnly = 1;
                            }
                        } else {
                            int i15 = i13 & ~0x77 | ~i13 & 0x77;
                            int i16 = -(-((0x77 & i13) << 1));
                            rotorK = ((i15 ^ i16) + ((i15 & i16) << 1)) % 128;
                        }
                        Task listTask = client.listHarmfulApps();
                        awaitList: {
                            try {
                                Tasks.await(listTask, 2500L, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                                break awaitList;
                            }
                            int rk2 = rotorK;
                            int i15 = rk2 & ~0x6b | ~rk2 & 0x6b;
                            int i16 = (rk2 & 0x6b) << 1;
                            rotorJ = ((i15 & i16) + (i16 | i15)) % 128;
                        }
                        RecordBuilder builder = new RecordBuilder();
                        if (listTask.l()) {
                            int rj1 = rotorJ;
                            int i15 = rj1 ^ 0x61;
                            int i16 = (rj1 & 0x61 | i15) << 1;
                            int i17 = -i15;
                            int i18 = ((i16 | i17) << 1) - (i16 ^ i17);
                            rotorK = i18 % 128;
                            if (i18 % 2 == 0) {
                                ((Responses.ListResponse) ((CredentialResult) listTask.h()).value).getApps().isEmpty();
                                throw null;
                            }
                            List apps = ((Responses.ListResponse) ((CredentialResult) listTask.h()).value).getApps();
                            if (!apps.isEmpty()) {
                                int rk2 = rotorK;
                                int i19 = rk2 & 0x3b;
                                rotorJ = (((rk2 | 0x3b) & ~i19) + (i19 << 1)) % 128;
                                Iterator iterator = apps.iterator();
                                int rk3 = rotorK;
                                rotorJ = ((rk3 & 1) + (rk3 | 1)) % 128;
                                while (iterator.hasNext()) {
                                    int rk4 = rotorK;
                                    int i20 = rk4 & 0x53;
                                    int i21 = i20 - ~-(-(rk4 ^ 0x53 | i20)) - 1;
                                    rotorJ = i21 % 128;
                                    HarmfulAppsData data;
                                    String versionName;
                                    haveList: {
                                        if (i21 % 2 != 0) {
                                            data = (HarmfulAppsData) iterator.next();
                                            versionName = PackageVerifier.getVersionName(context, data.c);
                                            if (found != null) {
                                                break haveList;
                                            }
                                        } else {
                                            data = (HarmfulAppsData) iterator.next();
                                            versionName = PackageVerifier.getVersionName(context, data.c);
                                            if (found != null) {
                                                break haveList;
                                            }
                                        }
                                        found = new ObjectList();
                                        int rk5 = rotorK;
                                        rotorJ = V1_2.b(rk5 & 0x68, rk5 | 0x68, 1, 128);
                                    }
                                    found.add(new KeyValue(versionName, data.c));
                                    if (firstOnly == 0) {
                                        int rk5 = rotorK;
                                        int i22 = rk5 & 1;
                                        int i23 = rk5 ^ 1 | i22;
                                        rotorJ = ((i22 & i23) + (i23 | i22)) % 128;
                                        continue;
                                    }
                                    int rj2 = rotorJ;
                                    int i22 = rj2 & 0x29;
                                    int i23 = rj2 ^ 0x29 | i22;
                                    rotorK = ((i22 & i23) + (i23 | i22)) % 128;
                                    break;
                                }
                                if (found != null) {
                                    int rj2 = rotorJ;
                                    rotorK = ((rj2 ^ 0x43) + ((rj2 & 0x43) << 1)) % 128;
                                    if (found.getSize() > 0) {
                                        int rj3 = rotorJ;
                                        int i20 = rj3 ^ 0x39;
                                        int i21 = (rj3 & 0x39) << 1;
                                        int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
                                        rotorK = i22 % 128;
                                        builder.setCount(i22 % 2 == 0 ? 24031 : 4096);
                                        builder.assignSlot(4194304, found);
                                    }
                                }
                            }
                            int rk2 = rotorK;
                            rotorJ = V1_2.b(rk2 & 0x14, rk2 | 0x14, 1, 128);
                        } else {
                            builder.setCount(16384);
                            builder.assignSlot(4194304, null);
                            int rj1 = rotorJ;
                            rotorK = ((rj1 ^ 0x6d) + ((rj1 & 0x6d) << 1)) % 128;
                        }
                        record = builder.build();
                        int rk2 = rotorK;
                        int i15 = rk2 & 0x2d;
                        int i16 = (rk2 | 0x2d) & ~i15;
                        int i17 = -(-(i15 << 1));
                        rotorJ = ((i16 & i17) + (i16 | i17)) % 128;
                    } else {
                        RecordBuilder builder = new RecordBuilder();
                        builder.setCount(8192);
                        builder.assignSlot(4194304, null);
                        record = builder.build();
                        int rk1 = rotorK;
                        rotorJ = ((rk1 ^ 0x6e) + ((rk1 & 0x6e) << 1) - 1) % 128;
                    }
                    int rk1 = rotorK;
                    int i13 = (rk1 ^ 0x1e) + ((rk1 & 0x1e) << 1);
                    rotorJ = (~i13 + (i13 << 1)) % 128;
                } else {
                    RecordBuilder builder = new RecordBuilder();
                    builder.setCount(16384);
                    builder.assignSlot(4194304, null);
                    record = builder.build();
                    int i13 = rotorK + 108;
                    rotorJ = (~i13 + (i13 << 1)) % 128;
                }
                int rk1 = rotorK;
                rotorJ = ((rk1 & 0x41) + (rk1 | 0x41)) % 128;
            } else {
                RecordBuilder builder = new RecordBuilder();
                builder.setCount(16384);
                builder.assignSlot(4194304, null);
                record = builder.build();
                int rj = rotorJ;
                int i10 = rj ^ 0x53;
                int i11 = -(-((rj & 0x53) << 1));
                rotorK = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
            }
            int rk1 = rotorK;
            int i10 = rk1 & 3;
            rotorJ = V1_2.r(i10, ~(rk1 ^ 3 | i10), 1, 128);
            return record;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Record buildSignatureReport(Context context, int flags, SessionStore sessionStore) {
        try {
            int rc = rotorC;
            int i1 = (rc ^ 0xe) + ((rc & 0xe) << 1) - 1;
            rotorB = i1 % 128;
            int noCategory;
            flagCheck: {
                if (i1 % 2 != 0) {
                    PackageVerifier.validateFlags(flags);
                    int i3 = ~0x7f0000 & flags | ~flags & 0x7f0000;
                    int i4 = 0x7f0000 & flags;
                    if ((i3 & i4 | i3 ^ i4) != 0) {
                        rotorB = (rotorC + 55) % 128;
                        noCategory = 0;
                        break flagCheck;
                    }
                } else {
                    PackageVerifier.validateFlags(flags);
                    if ((flags & 0x7f0000) != 0) {
                        rotorB = (rotorC + 55) % 128;
                        noCategory = 0;
                        break flagCheck;
                    }
                }
                int rb1 = rotorB;
                int i3 = rb1 & 0x21;
                int i4 = -(-(rb1 ^ 0x21 | i3));
                int i5 = ((i3 & i4) + (i4 | i3)) % 128;
                rotorC = i5;
                int i6 = i5 & 0x2f;
                int i7 = i5 ^ 0x2f | i6;
                rotorB = ((i6 & i7) + (i6 | i7)) % 128;
                noCategory = 1;
            }
            if (noCategory == 0) {
                int rb1 = rotorB;
                int i3 = rb1 ^ 0x77;
                int i4 = (rb1 & 0x77 | i3) << 1;
                int i5 = -i3;
                int i6 = ((i4 & i5) + (i4 | i5)) % 128;
                rotorC = i6;
                if ((flags & 0x200000) == 0) {
                    rotorB = (((i6 | 0x49) << 1) - (i6 ^ 0x49)) % 128;
                    throw new ConfigException(124, (String) null);
                }
            }
            int rb1 = rotorB;
            int i3 = ((rb1 ^ 0x5b) + ((rb1 & 0x5b) << 1)) % 128;
            rotorC = i3;
            int firstOnly;
            if ((flags & 0x100) != 0) {
                rotorB = (i3 + 69) % 128;
                firstOnly = 1;
            } else {
                rotorB = (((i3 | 0x13) << 1) - (i3 ^ 0x13)) % 128;
                firstOnly = 0;
            }
            int i5 = i3 + 19;
            rotorB = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            if (context == null) {
                throw new ConfigException(103, (String) null);
            }
            i3 += 29;
            rotorB = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            if (sessionStore == null) {
                throw new ConfigException(126, (String) null);
            }
            Map primaryMap = sessionStore.getMapOrNull(EntryKind.PRIMARY);
            if (primaryMap != null) {
                rotorB = (-2 - ~(rotorC + 66)) % 128;
                if (!primaryMap.isEmpty()) {
                    ObjectList digests = new ObjectList();
                    Iterator iterator = primaryMap.entrySet().iterator();
                    int rb2 = rotorB;
                    int i6 = rb2 & 0x53;
                    int i7 = rb2 ^ 0x53 | i6;
                    rotorC = ((i6 & i7) + (i7 | i6)) % 128;
                    while (true) {
                        if (!iterator.hasNext()) {
                            int rb3 = rotorB;
                            int i8 = ((rb3 & 0x19) + (rb3 | 0x19)) % 128;
                            rotorC = i8;
                            int i9 = i8 & 0x49;
                            int i10 = -(-(i8 ^ 0x49 | i9));
                            int i11 = (i9 ^ i10) + ((i9 & i10) << 1);
                            rotorB = i11 % 128;
                            int i12 = i11 % 2;
                            noManager: {
                                Object packageManager;
                                try {
                                    if (i12 != 0) {
                                        packageManager = Class.forName(decodeString(3, 11541, 117, "", true).intern())
                                                .getMethod(decodeString(77, 15688, 36, "", false).intern(), null)
                                                .invoke(context, null);
                                        if (packageManager == null) {
                                            break noManager;
                                        }
                                    } else {
                                        packageManager = Class.forName(decodeString(3, 290, 23, "", true).intern())
                                                .getMethod(decodeString(6, 289, 17, "", true).intern(), null)
                                                .invoke(context, null);
                                        if (packageManager == null) {
                                            break noManager;
                                        }
                                    }
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                int rb4 = rotorB;
                                int i13 = (rb4 & 0x57) - ~-(-(rb4 | 0x57)) - 1;
                                rotorC = i13 % 128;
                                int queryFlags = i13 % 2 == 0 ? 0 : 134217792;
                                rotorC = V1_2.b(rb4 ^ 0x3c, (rb4 & 0x3c) << 1, 1, 128);
                                List packages;
                                try {
                                    Object[] args = {queryFlags};
                                    packages = (List) Class.forName(decodeKey(33, new int[]{}).intern())
                                            .getMethod(decodeString(8, 291, 20, "", false).intern(), int.class)
                                            .invoke(packageManager, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                Iterator packageIterator = packages.iterator();
                                int rc1 = rotorC;
                                rotorB = ((rc1 & 0x39) + (rc1 | 0x39)) % 128;
                                ObjectList found = null;
                                int count = 0;
                                while (packageIterator.hasNext()) {
                                    int rc2 = rotorC;
                                    int i16 = rc2 & 0x35;
                                    int i17 = i16 - ~(rc2 ^ 0x35 | i16) - 1;
                                    rotorB = i17 % 128;
                                    missingInfo: {
                                        PackageInfo info;
                                        if (i17 % 2 != 0) {
                                            info = (PackageInfo) packageIterator.next();
                                            if (Class.forName(decodeKey(70, new int[]{}).intern())
                                                    .getField(decodeKey(30, new int[]{}).intern()).get(info) == null) {
                                                break missingInfo;
                                            }
                                        } else {
                                            info = (PackageInfo) packageIterator.next();
                                            if (Class.forName(decodeKey(30, new int[]{}).intern())
                                                    .getField(decodeKey(15, new int[]{}).intern()).get(info) == null) {
                                                break missingInfo;
                                            }
                                        }
                                        Object appInfo = Class.forName(decodeKey(30, new int[]{}).intern())
                                                .getField(decodeKey(15, new int[]{}).intern()).get(info);
                                        if ((Class.forName(decodeString(9, 288, 34, "", true).intern())
                                                .getField(decodeKey(5, new int[]{}).intern())
                                                .getInt(appInfo) & 1) == 0) {
                                            int rc3 = rotorC;
                                            int i18 = rc3 & 7;
                                            rotorB = V1_2.r((rc3 ^ 7 | i18) << 1, ~-((rc3 | 7) & ~i18), 1, 128);
                                            Signature[] signatures = PackageVerifier.getSignatures(context, info.packageName);
                                            if (signatures != null) {
                                                int rc4 = rotorC;
                                                int i19 = rc4 & 0x7b;
                                                int i20 = ((rc4 ^ 0x7b | i19) << 1) - ~-(~i19 & (rc4 | 0x7b)) - 1;
                                                rotorB = i20 % 128;
                                                int i21 = i20 % 2;
                                                try {
                                                    int length;
                                                    int sigIndex;
                                                    if (i21 != 0) {
                                                        length = signatures.length;
                                                        sigIndex = 1;
                                                    } else {
                                                        length = signatures.length;
                                                        sigIndex = 0;
                                                    }
                                                    rotorB = ((rc4 & 0x16) + (rc4 | 0x16) - 1) % 128;
                                                    while (sigIndex < length) {
                                                        int rc5 = rotorC;
                                                        int i23 = ~rc5 & 0xb | rc5 & ~0xb;
                                                        int i24 = -(-((rc5 & 0xb) << 1));
                                                        rotorB = (((i23 | i24) << 1) - (i24 ^ i23)) % 128;
                                                        Signature signature = signatures[sigIndex];
                                                        String algorithm = decodeKey(7, new int[]{}).intern();
                                                        int rc6 = rotorC;
                                                        rotorB = V1_2.r(0x79 & ~rc6 | rc6 & ~0x79, ~((rc6 & 0x79) << 1), 1, 128);
                                                        Object digest;
                                                        try {
                                                            Object[] args = {algorithm};
                                                            digest = Class.forName(decodeString(4, 289, 27, "", false).intern())
                                                                    .getMethod(decodeString(4, 292, 11, "", true).intern(), String.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable error) {
                                                            Throwable cause = error.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw error;
                                                        }
                                                        byte[] encoded = signature.toByteArray();
                                                        int rb5 = rotorB;
                                                        int i25 = rb5 & 0x1f;
                                                        rotorC = V1_2.r((rb5 ^ 0x1f | i25) << 1, ~-((rb5 | 0x1f) & ~i25), 1, 128);
                                                        try {
                                                            Object[] args = {encoded};
                                                            Class.forName(decodeString(4, 289, 27, "", false).intern())
                                                                    .getMethod(decodeKey(6, new int[]{}).intern(), byte[].class)
                                                                    .invoke(digest, args);
                                                        } catch (Throwable error) {
                                                            Throwable cause = error.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw error;
                                                        }
                                                        int rc7 = rotorC;
                                                        int i26 = rc7 & ~0x15 | ~rc7 & 0x15;
                                                        int i27 = (rc7 & 0x15) << 1;
                                                        rotorC = ((rotorB = ((i26 ^ i27) + ((i27 & i26) << 1)) % 128) + 113) % 128;
                                                        byte[] hash;
                                                        try {
                                                            hash = (byte[]) Class.forName(decodeString(4, 289, 27, "", false).intern())
                                                                    .getMethod(decodeKey(6, new int[]{}).intern(), null)
                                                                    .invoke(digest, null);
                                                        } catch (Throwable error) {
                                                            Throwable cause = error.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw error;
                                                        }
                                                        int rb6 = rotorB;
                                                        rotorC = ((rb6 ^ 9) + ((rb6 & 9) << 1)) % 128;
                                                        int index = 0;
                                                        while (index < digests.getSize()) {
                                                            int rc8 = rotorC;
                                                            int i29 = ((rc8 | 0x6a) << 1) - (rc8 ^ 0x6a) - 1;
                                                            rotorB = i29 % 128;
                                                            int i30 = i29 % 2;
                                                            mismatch: {
                                                                String expected;
                                                                if (i30 != 0) {
                                                                    expected = (String) digests.get(index);
                                                                    if (!Arrays.equals(PackageVerifier.hexToBytes(expected), hash)) {
                                                                        break mismatch;
                                                                    }
                                                                } else {
                                                                    expected = (String) digests.get(index);
                                                                    if (!Arrays.equals(PackageVerifier.hexToBytes(expected), hash)) {
                                                                        break mismatch;
                                                                    }
                                                                }
                                                                int rb7 = rotorB;
                                                                rotorC = (((rb7 | 0x27) << 1) - (rb7 ^ 0x27)) % 128;
                                                                if (found == null) {
                                                                    found = new ObjectList();
                                                                    int rc9 = rotorC;
                                                                    int i31 = rc9 ^ 0x65;
                                                                    int i32 = (rc9 & 0x65) << 1;
                                                                    rotorB = ((i31 & i32) + (i32 | i31)) % 128;
                                                                }
                                                                String versionName = PackageVerifier.getVersionName(context, info.packageName);
                                                                found.add(new KeyValue(info.packageName
                                                                        + decodeString(1, 234, 2, "", true).intern() + versionName, expected));
                                                                int rb8 = rotorB;
                                                                rotorC = ((rb8 & ~0x39 | ~rb8 & 0x39) + ((rb8 & 0x39) << 1)) % 128;
                                                                count = 2048;
                                                                break;
                                                            }
                                                            int i31 = index & 8;
                                                            int i32 = (index ^ 8 | i31) << 1;
                                                            int i33 = -((index | 8) & ~i31);
                                                            int i34 = (i32 ^ i33) + ((i33 & i32) << 1);
                                                            index = (i34 ^ 0xfffffffa) + ((i34 & ~5) << 1) - 1;
                                                            int rb7 = rotorB;
                                                            rotorC = (((rb7 | 0x33) << 1) - (rb7 ^ 0x33)) % 128;
                                                        }
                                                        int i29 = sigIndex & 0x17;
                                                        int i30 = -(-(sigIndex ^ 0x17 | i29));
                                                        int i31 = (i29 & i30) + (i29 | i30);
                                                        int i32 = i31 & ~0x15;
                                                        sigIndex = i32 + (i31 ^ 0xffffffea | i32);
                                                        rotorC = (rotorB + 99) % 128;
                                                    }
                                                } catch (NoSuchAlgorithmException e) {
                                                    throw new ConfigException(127, (String) null);
                                                }
                                            }
                                            int rc4 = rotorC;
                                            int i19 = ((rc4 | 0x37) << 1) - (rc4 ^ 0x37);
                                            int i20 = i19 % 128;
                                            rotorB = i20;
                                            if (i19 % 2 != 0) {
                                                throw null;
                                            }
                                            if (firstOnly != 0 && found != null) {
                                                int i21 = i20 | 0x41;
                                                int i22 = i21 << 1;
                                                int i23 = -(i21 & ~(i20 & 0x41));
                                                rotorC = ((i22 ^ i23) + ((i23 & i22) << 1)) % 128;
                                                if (found.getSize() == 1) {
                                                    int rb5 = rotorB;
                                                    int i24 = (rb5 ^ 6) + ((rb5 & 6) << 1);
                                                    rotorC = (~i24 + (i24 << 1)) % 128;
                                                    break;
                                                }
                                            }
                                        }
                                        int rc3 = rotorC;
                                        rotorB = (((rc3 | 0x33) << 1) - (rc3 ^ 0x33)) % 128;
                                        continue;
                                    }
                                    throw new ConfigException(106, (String) null);
                                }
                                RecordBuilder builder = new RecordBuilder();
                                builder.setCount(count);
                                builder.assignSlot(2097152, found);
                                Record record = builder.build();
                                if (found != null) {
                                    int rc2 = rotorC;
                                    int i16 = rc2 & 0x77;
                                    int i17 = i16 + (rc2 ^ 0x77 | i16);
                                    rotorB = i17 % 128;
                                    if (i17 % 2 != 0 ? found.getSize() > 0 : found.getSize() > 0) {
                                        rotorC = (-2 - ~(rotorB + 118)) % 128;
                                        found.clear();
                                        rotorC = (-2 - ~(rotorB + 4)) % 128;
                                    }
                                }
                                int i16 = (rotorB + 45) % 128;
                                rotorC = i16;
                                int i17 = i16 & ~3 | ~i16 & 3;
                                int i18 = -(-((i16 & 3) << 1));
                                rotorB = ((i17 & i18) + (i18 | i17)) % 128;
                                return record;
                            }
                            throw new ConfigException(101, (String) null);
                        }
                        int rb3 = rotorB;
                        int i8 = rb3 & 3;
                        int i9 = ((rb3 | 3) & ~i8) - ~(i8 << 1) - 1;
                        rotorC = i9 % 128;
                        if (i9 % 2 == 0) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            throw null;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (entry != null) {
                            digests.add(entry.getValue());
                            int rb4 = rotorB;
                            int i10 = rb4 & 0x3b;
                            int i11 = -(-(rb4 ^ 0x3b | i10));
                            rotorC = ((i10 & i11) + (i11 | i10)) % 128;
                        }
                        int rc1 = rotorC;
                        rotorB = ((rc1 & 0x43) + (rc1 | 0x43)) % 128;
                    }
                }
            }
            throw new ConfigException(126, (String) null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string constant.
    public static String decodeSeeded(int seed, String key, char mask, String source) {
        rotorE = (rotorF + 91) % 128;
        char[] chars = source.toCharArray();
        int i1 = rotorF + 87;
        rotorE = i1 % 128;
        if (i1 % 2 != 0) {
            "".toCharArray();
            throw null;
        }
        char[] state = "".toCharArray();
        int i2 = rotorE + 95;
        rotorF = i2 % 128;
        if (i2 % 2 == 0) {
            key.toCharArray();
            throw null;
        }
        char[] keyChars = (char[]) key.toCharArray().clone();
        char[] counter = (char[]) state.clone();
        keyChars[0] = (char) (mask ^ keyChars[0]);
        counter[2] += (char) seed;
        int length = chars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            CardParser.step(keyChars, counter, index);
            result[index] = (char) (int) ((long) (chars[index] ^ keyChars[(index + 3) % 4]) ^ 0 ^ 51821);
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant.
    public static String decodeXor(String key, int seed, String source, char mask) {
        char[] state = "".toCharArray();
        int i1 = rotorJ + 93;
        rotorK = i1 % 128;
        char[] chars = (i1 % 2 == 0 ? source.toCharArray() : source.toCharArray());
        int i2 = rotorK + 23;
        rotorJ = i2 % 128;
        char[] keyChars = (char[]) (i2 % 2 != 0 ? key.toCharArray() : key.toCharArray()).clone();
        char[] counter = (char[]) state.clone();
        keyChars[0] = (char) (mask ^ keyChars[0]);
        counter[2] += (char) seed;
        int length = chars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            CardParser.step(keyChars, counter, index);
            long mixed = chars[index] ^ keyChars[(index + 3) % 4] ^ 0x8e0a3e468bedca09L;
            long zero = 0;
            result[index] = (char) (int) (mixed ^ zero ^ zero);
        }
        return new String(result);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            rotorM = (rotorL + 65) % 128;
            if (context == null) {
                throw new ConfigException(103, (String) null);
            }
            if (TextUtils.isEmpty(packageName)) {
                throw new ConfigException(104, (String) null);
            }
            int rl = rotorL;
            int i = (rl ^ 0x10) + ((rl & 0x10) << 1) - 1;
            rotorM = i % 128;
            int i1 = i % 2;
            noManager: {
                Object packageManager;
                try {
                    if (i1 == 0) {
                        packageManager = Class.forName(decodeTag("").intern())
                                .getMethod(decodeTag("").intern(), null).invoke(context, null);
                        if (packageManager == null) {
                            break noManager;
                        }
                    } else {
                        packageManager = Class.forName(decodeTag("").intern())
                                .getMethod(decodeTag("").intern(), null).invoke(context, null);
                        if (packageManager == null) {
                            break noManager;
                        }
                    }
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int rm = rotorM;
                int i2 = rm & 0x5f;
                int i3 = (rm | 0x5f) & ~i2;
                int i4 = i2 << 1;
                rotorM = ((rotorL = (((i3 | i4) << 1) - (i3 ^ i4)) % 128) + 87) % 128;
                boolean defaultResult = false;
                Object packageInfo;
                try {
                    Object[] args = new Object[2];
                    args[1] = 4096;
                    args[0] = packageName;
                    packageInfo = Class.forName(decodeLabel("").intern())
                            .getMethod(decodeLabel("").intern(), String.class, int.class).invoke(packageManager, args);
                } catch (Throwable error) {
                    try {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (PackageManager.NameNotFoundException missing) {
                        return false;
                    }
                }
                if (packageInfo == null) {
                    int rm1 = rotorM;
                    int i5 = rm1 & 0x39;
                    int i6 = ~i5 & (rm1 | 0x39);
                    int i7 = -(-(i5 << 1));
                    int i8 = (i6 & i7) + (i7 | i6);
                    rotorL = i8 % 128;
                    boolean result = i8 % 2 != 0 ? true : defaultResult;
                    rm1 += 126;
                    rotorL = (~rm1 + (rm1 << 1)) % 128;
                    return result;
                }
                if (Class.forName(decodeLabel("").intern())
                        .getField(decodeTag("").intern()).get(packageInfo) == null) {
                    throw new ConfigException(106, (String) null);
                }
                Object appInfo = Class.forName(decodeLabel("").intern())
                        .getField(decodeTag("").intern()).get(packageInfo);
                int appFlags = Class.forName(decodeLabel("").intern()).getField(decodeLabel("").intern())
                        .getInt(appInfo);
                if ((appFlags & 1) != 0) {
                    rotorM = (rotorL + 117) % 128;
                } else {
                    int rl1 = rotorL;
                    rotorM = (rl1 + 25) % 128;
                    int i6 = rl1 & 9;
                    rotorM = (((rl1 | 9) & ~i6) + (i6 << 1)) % 128;
                    Object[] values = (Object[]) Class.forName(decodeLabel("").intern())
                            .getField(decodeTag("").intern()).get(packageInfo);
                    if (values != null) {
                        int rm1 = rotorM;
                        rotorL = ((rm1 & 0x3c) + (rm1 | 0x3c) - 1) % 128;
                        List list = Arrays.asList(values);
                        if (list != null) {
                            int rl2 = rotorL;
                            int i7 = rl2 & 0x53;
                            int i8 = -(-(rl2 ^ 0x53 | i7));
                            int i9 = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
                            rotorM = i9;
                            int i10 = i9 ^ 0x33;
                            int i11 = ~((i9 & 0x33) << 1);
                            rotorL = V1_2.r(i10, i11, 1, 128);
                            String wanted = decodeLabel("").intern();
                            rotorL = (rotorM + 65) % 128;
                            boolean contains = list.contains(wanted);
                            if (contains) {
                                int rl3 = rotorL;
                                int i12 = rl3 & 0x2b;
                                rotorM = (i12 + (rl3 ^ 0x2b | i12)) % 128;
                                return true;
                            }
                        }
                    }
                }
                int rl1 = rotorL;
                int i6 = rl1 ^ 0x33;
                rotorM = V1_2.r((rl1 & 0x33 | i6) << 1, ~-i6, 1, 128);
                int i7 = rl1 & 0x25;
                int i8 = (rl1 | 0x25) & ~i7;
                int i9 = -(-(i7 << 1));
                rotorM = (((i8 | i9) << 1) - (i8 ^ i9)) % 128;
                return false;
            }
            throw new ConfigException(101, (String) null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Record buildAccessibilityReport(Context context, int flags) {
        try {
            int rm = rotorM;
            int i1 = rm & 0x17;
            int i2 = (rm ^ 0x17 | i1) << 1;
            int i3 = -((rm | 0x17) & ~i1);
            int i4 = ((i2 & i3) + (i3 | i2)) % 128;
            rotorL = i4;
            int i5 = i4 & 0x23;
            int i6 = -(-(i4 ^ 0x23 | i5));
            rotorM = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
            ObjectList found = null;
            if (context == null) {
                throw new ConfigException(103, (String) null);
            }
            PackageVerifier.validateFlags(flags);
            if ((0x7f0000 & flags) == 0) {
                int rl = rotorL;
                int i7 = rl & 0x13;
                int i8 = rl ^ 0x13 | i7;
                int i9 = ((i7 & i8) + (i8 | i7)) % 128;
                rotorM = i9;
                int i10 = i9 & 0xf;
                int i11 = i9 | 0xf;
                rotorL = ((i10 & i11) + (i10 | i11)) % 128;
            } else {
                int rm1 = rotorM;
                int i7 = (rm1 & 0x5a) + (rm1 | 0x5a);
                int i8 = (~i7 + (i7 << 1)) % 128;
                rotorL = i8;
                int i9 = i8 & 0x27;
                int i10 = -(-(i8 ^ 0x27 | i9));
                int i11 = ((i9 | i10) << 1) - (i9 ^ i10);
                rotorM = i11 % 128;
                if (i11 % 2 == 0 ? (flags & 0x10000) == 0 : (flags & 0x10000) == 0) {
                    i8 += 81;
                    rotorM = i8 % 128;
                    throw new ConfigException(119, (String) null);
                }
            }
            int rm1 = rotorM;
            int i7 = rm1 & 0x3f;
            int i8 = (rm1 | 0x3f) & ~i7;
            int i9 = -(-(i7 << 1));
            int i10 = (((i8 | i9) << 1) - (i8 ^ i9)) % 128;
            rotorL = i10;
            rotorM = ((i10 & 0x6d) + (i10 | 0x6d)) % 128;
            String serviceName = decodeLabel("").intern();
            int rl = rotorL;
            rotorM = (((rl | 0x5b) << 1) - (rl ^ 0x5b)) % 128;
            Object manager;
            try {
                Object[] args = {serviceName};
                manager = Class.forName(decodeTag("").intern())
                        .getMethod(decodeLabel("").intern(), String.class).invoke(context, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (manager == null) {
                throw new ConfigException(102, (String) null);
            }
            int rm2 = rotorM;
            int i11 = ((rm2 & 0x69) + (rm2 | 0x69)) % 128;
            rotorL = i11;
            rotorM = (((i11 ^ 0x5d | i11 & 0x5d) << 1) - (~i11 & 0x5d | i11 & ~0x5d)) % 128;
            List services;
            try {
                Object[] args = {-1};
                services = (List) Class.forName(decodeTag("").intern())
                        .getMethod(decodeLabel("").intern(), int.class).invoke(manager, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            Set packages;
            if (services != null) {
                int i12 = rotorM + 15;
                rotorL = i12 % 128;
                if (i12 % 2 != 0) {
                    services.isEmpty();
                    throw null;
                }
                if (!services.isEmpty()) {
                    Iterator iterator = services.iterator();
                    int rm3 = rotorM;
                    int i13 = rm3 ^ 0x25;
                    int i14 = -(-((rm3 & 0x25) << 1));
                    rotorL = (((i13 | i14) << 1) - (i14 ^ i13)) % 128;
                    packages = null;
                    while (iterator.hasNext()) {
                        rotorL = (rotorM + 111) % 128;
                        Object service = iterator.next();
                        int rm4 = rotorM;
                        int i15 = rm4 & 0x4b;
                        int i16 = -(-(rm4 ^ 0x4b | i15));
                        rotorL = ((i15 ^ i16) + ((i16 & i15) << 1)) % 128;
                        Object resolved;
                        try {
                            resolved = Class.forName(decodeLabel("").intern())
                                    .getMethod(decodeLabel("").intern(), null).invoke(service, null);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        if (resolved != null) {
                            int rl1 = rotorL;
                            int i17 = (rl1 & 0x76) + (rl1 | 0x76) - 1;
                            rotorM = i17 % 128;
                            if (i17 % 2 == 0) {
                                Class.forName(decodeTag("").intern())
                                        .getField(decodeTag("").intern()).get(resolved);
                                throw null;
                            }
                            if (Class.forName(decodeTag("").intern())
                                    .getField(decodeTag("").intern()).get(resolved) != null) {
                                rotorM = (rotorL + 101) % 128;
                                if (packages == null) {
                                    packages = new HashSet<>();
                                    int rm5 = rotorM;
                                    int i18 = (rm5 | 0x61) << 1;
                                    int i19 = -(rm5 ^ 0x61);
                                    rotorL = (((i18 | i19) << 1) - (i19 ^ i18)) % 128;
                                }
                                Object component = Class.forName(decodeTag("").intern())
                                        .getField(decodeTag("").intern()).get(resolved);
                                packages.add(Class.forName(decodeLabel("").intern())
                                        .getField(decodeLabel("").intern()).get(component));
                                int rl2 = rotorL;
                                int i18 = rl2 & 0x5d;
                                rotorM = V1_2.r(i18, ~-(-(rl2 ^ 0x5d | i18)), 1, 128);
                                continue;
                            }
                        }
                        throw new ConfigException(130, (String) null);
                    }
                } else {
                    packages = null;
                }
            } else {
                packages = null;
            }
            ContentResolver contentResolver = context.getContentResolver();
            String settingKey = decodeTag("").intern();
            int rm3 = rotorM;
            int i12 = rm3 & ~0x6d | ~rm3 & 0x6d;
            int i13 = (rm3 & 0x6d) << 1;
            int i14 = ((i12 & i13) + (i13 | i12)) % 128;
            rotorL = i14;
            rotorM = V1_2.r(i14 ^ 0x79, ~-(-((i14 & 0x79) << 1)), 1, 128);
            int count = 0;
            String setting;
            try {
                Object[] args = new Object[2];
                args[1] = settingKey;
                args[0] = contentResolver;
                setting = (String) Class.forName(decodeTag("").intern())
                        .getMethod(decodeLabel("").intern(), ContentResolver.class, String.class).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (setting != null) {
                TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                splitter.setString(setting);
                int rl1 = rotorL;
                int i16 = rl1 & 0x47;
                int i17 = (rl1 ^ 0x47 | i16) << 1;
                int i18 = -((rl1 | 0x47) & ~i16);
                rotorM = (((i17 | i18) << 1) - (i18 ^ i17)) % 128;
                while (splitter.hasNext()) {
                    int rl2 = rotorL;
                    int i19 = rl2 & 9;
                    int i20 = rl2 ^ 9 | i19;
                    rotorM = ((i19 & i20) + (i20 | i19)) % 128;
                    String token = splitter.next();
                    int rm4 = rotorM;
                    rotorL = ((rm4 & 0x68) + (rm4 | 0x68) - 1) % 128;
                    Object component;
                    try {
                        Object[] args = {token};
                        component = Class.forName(decodeLabel("").intern())
                                .getMethod(decodeLabel("").intern(), String.class).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    if (packages == null) {
                        packages = new HashSet<>();
                        int rm5 = rotorM;
                        rotorL = (-2 - ~((rm5 ^ 0x24) + ((rm5 & 0x24) << 1))) % 128;
                    }
                    int rm5 = rotorM;
                    int i21 = (-2 - ~(((rm5 | 0x58) << 1) - (rm5 ^ 0x58))) % 128;
                    rotorL = i21;
                    int i22 = ((i21 | 0x40) << 1) - (i21 ^ 0x40);
                    rotorM = (~i22 + (i22 << 1)) % 128;
                    Object owner;
                    try {
                        owner = Class.forName(decodeLabel("").intern())
                                .getMethod(decodeLabel("").intern(), null).invoke(component, null);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    packages.add(owner);
                    rotorM = (rotorL + 107) % 128;
                }
            }
            int rm4 = rotorM;
            int i16 = rm4 ^ 0x1b;
            int i17 = (rm4 & 0x1b) << 1;
            rotorL = ((i16 & i17) + (i16 | i17)) % 128;
            int firstOnly;
            if ((flags & 0x100) != 0) {
                rotorL = ((rm4 & 8) + (rm4 | 8) - 1) % 128;
                firstOnly = 1;
            } else {
                int i19 = rm4 & 0x29;
                rotorL = V1_2.r(i19, ~(rm4 ^ 0x29 | i19), 1, 128);
                firstOnly = 0;
            }
            if (packages != null) {
                int i19 = rm4 & 3;
                int i20 = -(-(rm4 ^ 3 | i19));
                rotorL = ((i19 ^ i20) + ((i20 & i19) << 1)) % 128;
                if (!packages.isEmpty()) {
                    int rm5 = rotorM;
                    int i21 = rm5 & 0x11;
                    int i22 = -(-(rm5 ^ 0x11 | i21));
                    rotorL = ((i21 ^ i22) + ((i22 & i21) << 1)) % 128;
                    Iterator iterator = packages.iterator();
                    int rm6 = rotorM;
                    int i23 = rm6 & 0x15;
                    rotorL = V1_2.r((rm6 ^ 0x15 | i23) << 1, ~-((rm6 | 0x15) & ~i23), 1, 128);
                    while (iterator.hasNext()) {
                        int rl1 = rotorL;
                        int i24 = rl1 & 0xb;
                        int i25 = ((rl1 | 0xb) & ~i24) + (i24 << 1);
                        rotorM = i25 % 128;
                        skipPackage: {
                            String packageName;
                            if (i25 % 2 == 0) {
                                packageName = (String) iterator.next();
                                if (packageName == null) {
                                    break skipPackage;
                                }
                            } else {
                                packageName = (String) iterator.next();
                                if (packageName == null) {
                                    break skipPackage;
                                }
                            }
                            int rm7 = rotorM;
                            int i26 = rm7 & 0x4d;
                            int i27 = (rm7 | 0x4d) & ~i26;
                            int i28 = i26 << 1;
                            int i29 = ((i27 | i28) << 1) - (i27 ^ i28);
                            rotorL = i29 % 128;
                            if (i29 % 2 != 0 ? isPackageInstalled(context, packageName) : isPackageInstalled(context, packageName)) {
                                if (found == null) {
                                    found = new ObjectList();
                                    int rm8 = rotorM;
                                    int i30 = rm8 & 0x31;
                                    int i31 = (rm8 | 0x31) & ~i30;
                                    int i32 = i30 << 1;
                                    rotorL = ((i31 & i32) + (i31 | i32)) % 128;
                                }
                                String versionName = PackageVerifier.getVersionName(context, packageName);
                                if (versionName != null) {
                                    found.add(new KeyValue(versionName, packageName));
                                    if (firstOnly != 0) {
                                        int rm8 = rotorM;
                                        int i30 = rm8 ^ 0x43;
                                        int i31 = -(-((rm8 & 0x43) << 1));
                                        rotorL = ((i30 & i31) + (i31 | i30)) % 128;
                                        break;
                                    }
                                }
                            }
                        }
                        int rm7 = rotorM;
                        rotorL = ((rm7 ^ 0x4d) + ((rm7 & 0x4d) << 1)) % 128;
                    }
                }
            }
            int rl1 = rotorL;
            int i19 = rl1 & 0x53;
            int r = V1_2.r(i19, ~-(-(rl1 ^ 0x53 | i19)), 1, 128);
            rotorM = r;
            if (found != null) {
                r += 69;
                rotorL = r % 128;
                if (r % 2 != 0 ? found.getSize() > 0 : found.getSize() > 0) {
                    rotorL = (rotorM + 37) % 128;
                    count = 2;
                }
            }
            RecordBuilder builder = new RecordBuilder();
            builder.setCount(count);
            builder.assignSlot(65536, found);
            Record record = builder.build();
            if (found != null) {
                int rl2 = rotorL;
                int i20 = (rl2 & 0x79) + (rl2 | 0x79);
                rotorM = i20 % 128;
                if (i20 % 2 == 0 ? found.getSize() > 0 : found.getSize() > 0) {
                    found.clear();
                    int rl3 = rotorL;
                    int i21 = rl3 & 0x1f;
                    int i22 = rl3 ^ 0x1f | i21;
                    rotorM = ((i21 ^ i22) + ((i22 & i21) << 1)) % 128;
                }
            }
            rotorL = (-2 - ~(rotorM + 2)) % 128;
            return record;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
