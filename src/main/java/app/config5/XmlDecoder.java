package app.config5;

import android.text.TextUtils;

import com.fensatia.sdk.internal.V1_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the session configuration document from an XML pull parser. Literal strings are kept
 * encoded and decoded on use; the phase and step counters are mixed on every branch.
 */
public final class XmlDecoder {
    public static int phase;
    public static int step = 1;
    public static final char[] shiftTable = {};
    public static final char[] xorTable = {};

    public static SessionHolder parseConfig(XmlPullParser parser) {
        try {
            int seed = step;
            int roll = (seed & 0x13) + (seed | 0x13);
            phase = roll % 128;
            validParser: {
                String parserClass;
                if (roll % 2 != 0) {
                    parserClass = decodeXor('\u7b52', 61, 116).intern();
                    if (parser == null) {
                        break validParser;
                    }
                } else {
                    parserClass = decodeXor('\u7b52', 24, 28).intern();
                    if (parser == null) {
                        break validParser;
                    }
                }
                decodeShifted(new int[]{}, "", false).intern();
                decodeShifted(new int[]{}, "", false).intern();
                decodeXor('\u822f', 67, 8).intern();
                decodeShifted(new int[]{}, "", true).intern();
                decodeShifted(new int[]{}, "", false).intern();
                decodeShifted(new int[]{}, "", false).intern();
                decodeShifted(new int[]{}, "", true).intern();
                decodeShifted(new int[]{}, "", false).intern();
                decodeShifted(new int[]{}, "", true).intern();
                int base = phase;
                int overlap = base & 0x2b;
                int doubled = (base ^ 0x2b | overlap) << 1;
                int negated = -((base | 0x2b) & ~overlap);
                step = ((doubled & negated) + (negated | doubled)) % 128;
                parseFailed: {
                    readFailed: {
                        int eventType;
                        XmlPullParserException parseError;
                        IOException ioError;
                        try {
                            eventType = (Integer) Class.forName(parserClass).getMethod(decodeXor('\u8167', 75, 12).intern(), null)
                                    .invoke(parser, null);
                        } catch (Throwable failure) {
                            try {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            } catch (XmlPullParserException rethrown) {
                                parseError = rethrown;
                                break parseFailed;
                            } catch (IOException rethrown) {
                                ioError = rethrown;
                                break readFailed;
                            }
                        }
                        int phaseNow = phase;
                        int common = phaseNow & 0x67;
                        int merged = -(-(phaseNow ^ 0x67 | common));
                        step = (((common | merged) << 1) - (merged ^ common)) % 128;
                        SessionHolder holder = null;
                        SessionStore primaryStore = null;
                        SessionStore secondaryStore = null;
                        SessionStore tertiaryStore = null;
                        SessionStore quaternaryStore = null;
                        int headerRead = 0;
                        while (true) {
                            if (eventType == 1) {
                                int stepNow = step;
                                int left = stepNow & 0x3d;
                                int right = -(-(stepNow ^ 0x3d | left));
                                phase = (((left | right) << 1) - (right ^ left)) % 128;
                                if (holder == null) {
                                    throw new Errors.ConfigException(126, (String) null);
                                }
                                String mode = holder.get(HeaderField.MODE);
                                boolean isQuaternary = SectionMatcher.matches(SectionType.QUATERNARY, mode);
                                boolean isSecondary = SectionMatcher.matches(SectionType.SECONDARY, mode);
                                boolean isPrimary = SectionMatcher.matches(SectionType.PRIMARY, mode);
                                boolean isTertiary = SectionMatcher.matches(SectionType.TERTIARY, mode);
                                missingSection: {
                                    if (isPrimary) {
                                        phase = (step + 95) % 128;
                                        if (primaryStore == null) {
                                            break missingSection;
                                        }
                                    }
                                    if (isSecondary) {
                                        int phaseSeen = phase;
                                        int sum = (phaseSeen & 0x62) + (phaseSeen | 0x62);
                                        int folded = ~sum + (sum << 1);
                                        step = folded % 128;
                                        if (folded % 2 == 0) {
                                            throw null;
                                        }
                                        if (secondaryStore == null) {
                                            break missingSection;
                                        }
                                    }
                                    if (isTertiary) {
                                        int phaseSeen = phase;
                                        int sum = phaseSeen & 0x2f;
                                        step = V1_2.r(sum, ~-(-(phaseSeen ^ 0x2f | sum)), 1, 128);
                                        if (tertiaryStore == null) {
                                            break missingSection;
                                        }
                                    }
                                    if (isQuaternary) {
                                        int phaseSeen = phase;
                                        int sum = (phaseSeen ^ 0x53 | phaseSeen & 0x53) << 1;
                                        int folded = -(~phaseSeen & 0x53 | phaseSeen & ~0x53);
                                        int total = (sum & folded) + (folded | sum);
                                        step = total % 128;
                                        if (total % 2 == 0 ? quaternaryStore == null : quaternaryStore == null) {
                                            break missingSection;
                                        }
                                    }
                                    int stepHeld = step;
                                    int sum = stepHeld & 0x79;
                                    int folded = (stepHeld | 0x79) & ~sum;
                                    int total = sum << 1;
                                    phase = (((folded | total) << 1) - (folded ^ total)) % 128;
                                    return holder;
                                }
                                throw new Errors.ConfigException(126, (String) null);
                            }
                            int stepNow = step;
                            int left = (stepNow | 3) << 1;
                            int right = -(stepNow & ~3 | ~stepNow & 3);
                            int mixed = ((left & right) + (left | right)) % 128;
                            phase = mixed;
                            advance: {
                                skipTag: {
                                    if (eventType == 2) {
                                        int lifted = (step = (-2 - ~(((mixed | 0x7e) << 1) - (mixed ^ 0x7e))) % 128) + 64;
                                        int spun = ~lifted + (lifted << 1);
                                        phase = spun % 128;
                                        int parity = spun % 2;
                                        Object tagName;
                                        sectionTag: {
                                            headerTag: {
                                                alternateCheck: {
                                                    try {
                                                        if (parity != 0) {
                                                            tagName = Class.forName(parserClass)
                                                                    .getMethod(decodeShifted(new int[]{},
                                                                    "", false).intern(), null)
                                                                    .invoke(parser, null);
                                                            break alternateCheck;
                                                        }
                                                        tagName = Class.forName(parserClass)
                                                                .getMethod(decodeShifted(new int[]{},
                                                                "", false).intern(), null)
                                                                .invoke(parser, null);
                                                    } catch (Throwable failure) {
                                                        try {
                                                            Throwable cause = failure.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw failure;
                                                        } catch (XmlPullParserException rethrown) {
                                                            parseError = rethrown;
                                                            break parseFailed;
                                                        } catch (IOException rethrown) {
                                                            ioError = rethrown;
                                                            break;
                                                        }
                                                    }
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (decodeShifted(new int[]{}, "", false)
                                                                .intern().equals(tagName)) {
                                                            break headerTag;
                                                        }
                                                        break sectionTag;
                                                    } catch (XmlPullParserException failure) {
                                                        parseError = failure;
                                                        break parseFailed;
                                                    } catch (IOException failure) {
                                                        ioError = failure;
                                                        break;
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (!decodeShifted(new int[]{}, "", false).intern()
                                                            .equals(tagName)) {
                                                        break sectionTag;
                                                    }
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                            }
                                            int stepSeen = step;
                                            int lowBits = stepSeen & 0x2b;
                                            int highBits = stepSeen ^ 0x2b | lowBits;
                                            int combined = (lowBits & highBits) + (highBits | lowBits);
                                            phase = combined % 128;
                                            int oddness = combined % 2;
                                            String modeKey;
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                modeKey = oddness != 0
                                                        ? decodeShifted(new int[]{}, "",
                                                        true).intern()
                                                        : decodeShifted(new int[]{}, "",
                                                        false).intern();
                                            } catch (XmlPullParserException failure) {
                                                parseError = failure;
                                                break parseFailed;
                                            } catch (IOException failure) {
                                                ioError = failure;
                                                break;
                                            }
                                            int stepRead = step;
                                            phase = ((stepRead ^ 0x1b) + ((stepRead & 0x1b) << 1)) % 128;
                                            String modeValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = modeKey;
                                                args[0] = null;
                                                modeValue = (String) Class.forName(parserClass)
                                                        .getMethod(decodeXor('\0', 87, 17).intern(), String.class, String.class)
                                                        .invoke(parser, args);
                                            } catch (Throwable failure) {
                                                try {
                                                    Throwable cause = failure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw failure;
                                                } catch (XmlPullParserException rethrown) {
                                                    parseError = rethrown;
                                                    break parseFailed;
                                                } catch (IOException rethrown) {
                                                    ioError = rethrown;
                                                    break;
                                                }
                                            }
                                            String versionKey;
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                versionKey = decodeXor('\u822f', 67, 8).intern();
                                            } catch (XmlPullParserException failure) {
                                                parseError = failure;
                                                break parseFailed;
                                            } catch (IOException failure) {
                                                ioError = failure;
                                                break;
                                            }
                                            int phaseSeen = phase;
                                            int flip = phaseSeen ^ 7;
                                            int twice = (phaseSeen & 7 | flip) << 1;
                                            int minus = -flip;
                                            step = ((twice ^ minus) + ((twice & minus) << 1)) % 128;
                                            String versionValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = versionKey;
                                                args[0] = null;
                                                versionValue = (String) Class.forName(parserClass)
                                                        .getMethod(decodeXor('\0', 87, 17).intern(), String.class, String.class)
                                                        .invoke(parser, args);
                                            } catch (Throwable failure) {
                                                try {
                                                    Throwable cause = failure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw failure;
                                                } catch (XmlPullParserException rethrown) {
                                                    parseError = rethrown;
                                                    break parseFailed;
                                                } catch (IOException rethrown) {
                                                    ioError = rethrown;
                                                    break;
                                                }
                                            }
                                            String labelKey;
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                labelKey = decodeShifted(new int[]{}, "", true).intern();
                                            } catch (XmlPullParserException failure) {
                                                parseError = failure;
                                                break parseFailed;
                                            } catch (IOException failure) {
                                                ioError = failure;
                                                break;
                                            }
                                            phase = (step + 3) % 128;
                                            String labelValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = labelKey;
                                                args[0] = null;
                                                labelValue = (String) Class.forName(parserClass)
                                                        .getMethod(decodeXor('\0', 87, 17).intern(), String.class, String.class)
                                                        .invoke(parser, args);
                                            } catch (Throwable failure) {
                                                try {
                                                    Throwable cause = failure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw failure;
                                                } catch (XmlPullParserException rethrown) {
                                                    parseError = rethrown;
                                                    break parseFailed;
                                                } catch (IOException rethrown) {
                                                    ioError = rethrown;
                                                    break;
                                                }
                                            }
                                            int hasMode;
                                            int stepLast;
                                            if (modeValue != null) {
                                                step = (phase + 17) % 128;
                                                int length;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    length = modeValue.trim().length();
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                                if (length != 0) {
                                                    int phaseRead = phase;
                                                    int shared = phaseRead & 0x23;
                                                    int spread = (phaseRead ^ 0x23 | shared) << 1;
                                                    int negSpread = -((phaseRead | 0x23) & ~shared);
                                                    step = (((spread | negSpread) << 1) - (negSpread ^ spread)) % 128;
                                                    hasMode = 1;
                                                } else {
                                                    stepLast = step;
                                                    phase = V1_2.b(stepLast ^ 0x56, (stepLast & 0x56) << 1, 1, 128);
                                                    hasMode = 0;
                                                }
                                            } else {
                                                stepLast = step;
                                                phase = V1_2.b(stepLast ^ 0x56, (stepLast & 0x56) << 1, 1, 128);
                                                hasMode = 0;
                                            }
                                            int hasVersion;
                                            versionChecked: {
                                                if (versionValue != null) {
                                                    int phaseRead = phase;
                                                    int shared = phaseRead & ~0x31 | 0x31 & ~phaseRead;
                                                    int spread = -(-((phaseRead & 0x31) << 1));
                                                    step = ((shared & spread) + (spread | shared)) % 128;
                                                    int length;
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        length = versionValue.trim().length();
                                                    } catch (XmlPullParserException failure) {
                                                        parseError = failure;
                                                        break parseFailed;
                                                    } catch (IOException failure) {
                                                        ioError = failure;
                                                        break;
                                                    }
                                                    if (length != 0) {
                                                        int phaseLast = phase;
                                                        int both = phaseLast & 0x23;
                                                        step = (both + (phaseLast ^ 0x23 | both)) % 128;
                                                        hasVersion = 1;
                                                        break versionChecked;
                                                    }
                                                }
                                                int phaseRead = phase;
                                                int shared = phaseRead & 0x15;
                                                step = (((phaseRead | 0x15) & ~shared) + (shared << 1)) % 128;
                                                hasVersion = 0;
                                            }
                                            int hasLabel;
                                            int stepKept;
                                            if (labelValue != null) {
                                                int stepHeld = step;
                                                int sum = ((stepHeld | 0x33) << 1) - (stepHeld ^ 0x33);
                                                phase = sum % 128;
                                                int oddSum = sum % 2;
                                                int length;
                                                labelRead: {
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        if (oddSum == 0) {
                                                            length = labelValue.trim().length();
                                                            break labelRead;
                                                        }
                                                        labelValue.trim().length();
                                                    } catch (XmlPullParserException failure) {
                                                        parseError = failure;
                                                        break parseFailed;
                                                    } catch (IOException failure) {
                                                        ioError = failure;
                                                        break;
                                                    }
                                                    throw null;
                                                }
                                                if (length != 0) {
                                                    int stepFinal = step;
                                                    int both = stepFinal & 9;
                                                    int either = stepFinal ^ 9 | both;
                                                    step = ((phase = ((both ^ either) + ((either & both) << 1)) % 128) + 103)
                                                            % 128;
                                                    hasLabel = 1;
                                                } else {
                                                    stepKept = step;
                                                    phase = V1_2.r((stepKept | 0x24) << 1, stepKept ^ 0x24, 1, 128);
                                                    hasLabel = 0;
                                                }
                                            } else {
                                                stepKept = step;
                                                phase = V1_2.r((stepKept | 0x24) << 1, stepKept ^ 0x24, 1, 128);
                                                hasLabel = 0;
                                            }
                                            if (hasMode == 0) {
                                                int stepHeld = step;
                                                int sum = -2 - ~(((stepHeld | 0x36) << 1) - (stepHeld ^ 0x36));
                                                phase = sum % 128;
                                                int oddSum = sum % 2;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (oddSum != 0) {
                                                        decodeShifted(new int[]{}, "",
                                                                true).intern();
                                                    } else {
                                                        decodeShifted(new int[]{}, "",
                                                                false).intern();
                                                    }
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                            } else if (hasVersion == 0) {
                                                int stepHeld = step;
                                                int sum = (stepHeld ^ 0x1d) + ((stepHeld & 0x1d) << 1);
                                                phase = sum % 128;
                                                int oddSum = sum % 2;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    (oddSum != 0 ? decodeXor('\u822f', 4, 76) : decodeXor('\u822f', 67, 8)).intern();
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                            } else if (hasLabel == 0) {
                                                int phaseRead = phase;
                                                step = V1_2.r(phaseRead ^ 0x31, ~-(-((phaseRead & 0x31) << 1)), 1, 128);
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    decodeShifted(new int[]{}, "", true).intern();
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                            }
                                            if (hasVersion != 0) {
                                                int stepHeld = step;
                                                phase = ((stepHeld ^ 0x70) + ((stepHeld & 0x70) << 1) - 1) % 128;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (!decodeShifted(new int[]{}, "", false)
                                                            .intern().equals(versionValue)) {
                                                        throw new Errors.ConfigException(128, (String) null);
                                                    }
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                            }
                                            if (hasMode != 0) {
                                                int stepHeld = step;
                                                phase = (-2 - ~(stepHeld + 40)) % 128;
                                                if (hasVersion != 0) {
                                                    int sum = stepHeld ^ 0x5d;
                                                    int twiceSum = (stepHeld & 0x5d | sum) << 1;
                                                    int negSum = -sum;
                                                    int total = (twiceSum & negSum) + (twiceSum | negSum);
                                                    phase = total % 128;
                                                    if (total % 2 != 0) {
                                                        throw null;
                                                    }
                                                    if (hasLabel != 0) {
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            holder = new SessionHolder();
                                                            holder.set(HeaderField.MODE, modeValue);
                                                            holder.set(HeaderField.VERSION, versionValue);
                                                            holder.set(HeaderField.LABEL, labelValue);
                                                        } catch (XmlPullParserException failure) {
                                                            parseError = failure;
                                                            break parseFailed;
                                                        } catch (IOException failure) {
                                                            ioError = failure;
                                                            break;
                                                        }
                                                        int stepFinal = step;
                                                        phase = ((stepFinal ^ 0x6f) + ((stepFinal & 0x6f) << 1)) % 128;
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            headerRead = 1;
                                                            break advance;
                                                        } catch (XmlPullParserException failure) {
                                                            parseError = failure;
                                                            break parseFailed;
                                                        } catch (IOException failure) {
                                                            ioError = failure;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                throw new Errors.ConfigException(125, (String) null);
                                            } catch (XmlPullParserException failure) {
                                                parseError = failure;
                                                break parseFailed;
                                            } catch (IOException failure) {
                                                ioError = failure;
                                                break;
                                            }
                                        }
                                        try {
                                            if (false) {
                                                throw (XmlPullParserException) null;
                                            }
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            if (headerRead == 0) {
                                                break skipTag;
                                            }
                                        } catch (XmlPullParserException failure) {
                                            parseError = failure;
                                            break parseFailed;
                                        } catch (IOException failure) {
                                            ioError = failure;
                                            break;
                                        }
                                        int stepSeen = step;
                                        int sum = (stepSeen & 0x1b) + (stepSeen | 0x1b);
                                        phase = sum % 128;
                                        int oddSum = sum % 2;
                                        tertiaryTag: {
                                            sectionDone: {
                                                primaryTag: {
                                                    secondaryTag: {
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (oddSum != 0
                                                                    ? decodeShifted(new int[]{},
                                                                    "", true).intern()
                                                                    .equals(tagName)
                                                                    : decodeShifted(new int[]{},
                                                                    "", false).intern()
                                                                    .equals(tagName)) {
                                                                break tertiaryTag;
                                                            }
                                                            if (decodeShifted(new int[]{},
                                                                    "", true).intern()
                                                                    .equals(tagName)) {
                                                                break primaryTag;
                                                            }
                                                            if (decodeShifted(new int[]{},
                                                                    "", false)
                                                                    .intern().equals(tagName)) {
                                                                break secondaryTag;
                                                            }
                                                            if (!decodeShifted(new int[]{},
                                                                    "", true)
                                                                    .intern().equals(tagName)) {
                                                                break skipTag;
                                                            }
                                                        } catch (XmlPullParserException failure) {
                                                            parseError = failure;
                                                            break parseFailed;
                                                        } catch (IOException failure) {
                                                            ioError = failure;
                                                            break;
                                                        }
                                                        int stepRead = step;
                                                        int flip = stepRead & ~0x63 | ~stepRead & 0x63;
                                                        int twice = (stepRead & 0x63) << 1;
                                                        phase = ((flip ^ twice) + ((twice & flip) << 1)) % 128;
                                                        quaternaryStored: {
                                                            try {
                                                                if (false) {
                                                                    throw (XmlPullParserException) null;
                                                                }
                                                                quaternaryStore = parseSection(holder, parser,
                                                                        decodeShifted(new int[]{},
                                                                        "", true)
                                                                        .intern());
                                                                if (holder == null) {
                                                                    break quaternaryStored;
                                                                }
                                                            } catch (XmlPullParserException failure) {
                                                                parseError = failure;
                                                                break parseFailed;
                                                            } catch (IOException failure) {
                                                                ioError = failure;
                                                                break;
                                                            }
                                                            int phaseSeen = phase;
                                                            int toggled = phaseSeen ^ 0x67;
                                                            int doubledBits = (phaseSeen & 0x67 | toggled) << 1;
                                                            int minus = -toggled;
                                                            step = ((doubledBits & minus) + (doubledBits | minus)) % 128;
                                                            try {
                                                                if (false) {
                                                                    throw (XmlPullParserException) null;
                                                                }
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                holder.setSection(SectionType.QUATERNARY, quaternaryStore);
                                                            } catch (XmlPullParserException failure) {
                                                                parseError = failure;
                                                                break parseFailed;
                                                            } catch (IOException failure) {
                                                                ioError = failure;
                                                                break;
                                                            }
                                                            phase = (step + 109) % 128;
                                                        }
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            break sectionDone;
                                                        } catch (XmlPullParserException failure) {
                                                            parseError = failure;
                                                            break parseFailed;
                                                        } catch (IOException failure) {
                                                            ioError = failure;
                                                            break;
                                                        }
                                                    }
                                                    int stepRead = step;
                                                    phase = V1_2.b(stepRead ^ 0x50, (stepRead & 0x50) << 1, 1, 128);
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        secondaryStore = parseSection(holder, parser,
                                                                decodeShifted(new int[]{},
                                                                "", false)
                                                                .intern());
                                                        if (holder == null) {
                                                            break advance;
                                                        }
                                                    } catch (XmlPullParserException failure) {
                                                        parseError = failure;
                                                        break parseFailed;
                                                    } catch (IOException failure) {
                                                        ioError = failure;
                                                        break;
                                                    }
                                                    int stepLast = step;
                                                    int shared = stepLast & 0x7b;
                                                    int rolled = shared - ~-(-(stepLast ^ 0x7b | shared)) - 1;
                                                    phase = rolled % 128;
                                                    int oddRoll = rolled % 2;
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        holder.setSection(oddRoll != 0 ? SectionType.SECONDARY : SectionType.SECONDARY, secondaryStore);
                                                    } catch (XmlPullParserException failure) {
                                                        parseError = failure;
                                                        break parseFailed;
                                                    } catch (IOException failure) {
                                                        ioError = failure;
                                                        break;
                                                    }
                                                    int stepKept = step;
                                                    int andBits = stepKept & 0x31;
                                                    int orBits = -(-(stepKept | 0x31));
                                                    phase = ((andBits & orBits) + (orBits | andBits)) % 128;
                                                    break advance;
                                                }
                                                int stepRead = step;
                                                int sumBits = (stepRead & 0x74) + (stepRead | 0x74);
                                                int rolled = ~sumBits + (sumBits << 1);
                                                phase = rolled % 128;
                                                int oddRoll = rolled % 2;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (oddRoll != 0) {
                                                        primaryStore = parseSection(holder, parser,
                                                                decodeShifted(new int[]{},
                                                                "", false).intern());
                                                        if (holder == null) {
                                                            break advance;
                                                        }
                                                    } else {
                                                        primaryStore = parseSection(holder, parser,
                                                                decodeShifted(new int[]{},
                                                                "", true).intern());
                                                        if (holder == null) {
                                                            break sectionDone;
                                                        }
                                                    }
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                                int phaseSeen = phase;
                                                int andBits = phaseSeen & 9;
                                                int orBits = phaseSeen ^ 9 | andBits;
                                                step = (((andBits | orBits) << 1) - (orBits ^ andBits)) % 128;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    holder.setSection(SectionType.PRIMARY, primaryStore);
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                                int stepLast = step;
                                                int lowAnd = stepLast & 0x39;
                                                phase = (lowAnd + (stepLast ^ 0x39 | lowAnd)) % 128;
                                            }
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                break advance;
                                            } catch (XmlPullParserException failure) {
                                                parseError = failure;
                                                break parseFailed;
                                            } catch (IOException failure) {
                                                ioError = failure;
                                                break;
                                            }
                                        }
                                        int phaseSeen = phase;
                                        step = ((phaseSeen ^ 5) + ((phaseSeen & 5) << 1)) % 128;
                                        tertiaryStored: {
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                tertiaryStore = parseSection(holder, parser,
                                                        decodeShifted(new int[]{}, "", false)
                                                        .intern());
                                                if (holder == null) {
                                                    break tertiaryStored;
                                                }
                                            } catch (XmlPullParserException failure) {
                                                parseError = failure;
                                                break parseFailed;
                                            } catch (IOException failure) {
                                                ioError = failure;
                                                break;
                                            }
                                            int bumped = phase + 87;
                                            step = bumped % 128;
                                            int oddBump = bumped % 2;
                                            try {
                                                if (false) {
                                                    throw (XmlPullParserException) null;
                                                }
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                holder.setSection(oddBump == 0 ? SectionType.TERTIARY : SectionType.TERTIARY, tertiaryStore);
                                            } catch (XmlPullParserException failure) {
                                                parseError = failure;
                                                break parseFailed;
                                            } catch (IOException failure) {
                                                ioError = failure;
                                                break;
                                            }
                                            int stepRead = step;
                                            int andBits = stepRead & 0x25;
                                            phase = V1_2.r((stepRead | 0x25) & ~andBits, ~-(-(andBits << 1)), 1, 128);
                                        }
                                        try {
                                            if (false) {
                                                throw (XmlPullParserException) null;
                                            }
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                        } catch (XmlPullParserException failure) {
                                            parseError = failure;
                                            break parseFailed;
                                        } catch (IOException failure) {
                                            ioError = failure;
                                            break;
                                        }
                                    } else {
                                        try {
                                            if (false) {
                                                throw (XmlPullParserException) null;
                                            }
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                        } catch (XmlPullParserException failure) {
                                            parseError = failure;
                                            break parseFailed;
                                        } catch (IOException failure) {
                                            ioError = failure;
                                            break;
                                        }
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (XmlPullParserException) null;
                                    }
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                } catch (XmlPullParserException failure) {
                                    parseError = failure;
                                    break parseFailed;
                                } catch (IOException failure) {
                                    ioError = failure;
                                    break;
                                }
                            }
                            try {
                                eventType = parser.next();
                            } catch (XmlPullParserException failure) {
                                parseError = failure;
                                break parseFailed;
                            } catch (IOException failure) {
                                ioError = failure;
                                break;
                            }
                        }
                    }
                    throw new Errors.ConfigException(110, (String) null);
                }
                throw new Errors.ConfigException(109, (String) null);
            }
            throw new Errors.ConfigException(115, (String) null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static String decodeXor(char key, int offset, int length) {
        int state = phase + 45;
        step = state % 128;
        char[] chars;
        int index;
        if (state % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while (index < length) {
            int tick = phase + 109;
            step = tick % 128;
            int parity = tick % 2;
            char[] table = XmlDecoder.xorTable;
            if (parity == 0) {
                chars[index] = (char) (int) ((table[offset - index] | (0xef70e7fb44d428e1L | index)) & key);
                index += 58;
                continue;
            }
            chars[index] = (char) (int) (table[offset + index] ^ index * -1193198834875619103L ^ key);
            index++;
        }
        String result = new String(chars);
        int tick = phase + 23;
        step = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static String decodeShifted(int[] params, String flagText, boolean reverse) throws UnsupportedEncodingException {
        int tick = phase + 47;
        step = tick % 128;
        byte[] flags = (byte[]) ((tick % 2 == 0 ? flagText != null : flagText != null) ? flagText.getBytes("") : flagText);
        int pos = 0;
        int start = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] table = XmlDecoder.shiftTable;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        if (flags != null) {
            int next = step + 65;
            phase = next % 128;
            char[] buffer;
            char prev;
            if (next % 2 != 0) {
                buffer = new char[length];
                prev = '\u0001';
            } else {
                buffer = new char[length];
                prev = '\0';
            }
            for (int idx = prev; idx < length; idx++) {
                if (flags[idx] == 1) {
                    buffer[idx] = (char) ((chars[idx] << 1) + 1 - prev);
                } else {
                    buffer[idx] = (char) ((chars[idx] << 1) - prev);
                    phase = (step + 53) % 128;
                }
                prev = buffer[idx];
            }
            chars = buffer;
        }
        if (rotation > 0) {
            char[] buffer = new char[length];
            System.arraycopy(chars, 0, buffer, 0, length);
            int split = length - rotation;
            System.arraycopy(buffer, 0, chars, split, rotation);
            System.arraycopy(buffer, rotation, chars, 0, split);
        }
        if (reverse) {
            phase = (step + 89) % 128;
            char[] buffer = new char[length];
            for (int idx = 0; idx < length; idx++) {
                buffer[idx] = chars[length - idx - 1];
            }
            chars = buffer;
        }
        if (delta > 0) {
            step = (phase + 3) % 128;
            for (; pos < length; pos++) {
                chars[pos] -= params[2];
            }
        }
        return new String(chars);
    }

    public static SessionStore parseSection(SessionHolder holder, XmlPullParser parser, String sectionName) {
        try {
            int roll = -2 - ~(step + 116);
            phase = roll % 128;
            validArgs: {
                String parserClass;
                if (roll % 2 != 0) {
                    parserClass = decodeXor('\u7b52', 4, 35).intern();
                    if (holder == null) {
                        break validArgs;
                    }
                } else {
                    parserClass = decodeXor('\u7b52', 24, 28).intern();
                    if (holder == null) {
                        break validArgs;
                    }
                }
                if (parser == null) {
                    throw new Errors.ConfigException(115, (String) null);
                }
                if (TextUtils.isEmpty(sectionName)) {
                    throw new Errors.ConfigException(116, (String) null);
                }
                decodeXor('\u037a', 104, 7).intern();
                decodeShifted(new int[]{}, "", false).intern();
                decodeShifted(new int[]{}, "", false).intern();
                decodeShifted(new int[]{}, null, true).intern();
                decodeXor('\u2877', 111, 5).intern();
                int base = phase;
                int flip = base & ~0x11 | ~base & 0x11;
                int twice = (base & 0x11) << 1;
                int mixed = ((flip ^ twice) + ((twice & flip) << 1)) % 128;
                step = mixed;
                int overlap = mixed & 0x59;
                int rolled = ((mixed | 0x59) & ~overlap) - ~-(-(overlap << 1)) - 1;
                phase = rolled % 128;
                int parity = rolled % 2;
                decodeFailed: {
                    parseFailed: {
                        readFailed: {
                            int eventType;
                            int finished;
                            XmlPullParserException parseError;
                            IOException ioError;
                            try {
                                if (parity != 0) {
                                    eventType = (Integer) Class.forName(parserClass)
                                            .getMethod(decodeXor('\u8167', 85, 124).intern(), null).invoke(parser, null);
                                    finished = 1;
                                } else {
                                    eventType = (Integer) Class.forName(parserClass).getMethod(decodeXor('\u8167', 75, 12).intern(), null)
                                            .invoke(parser, null);
                                    finished = 0;
                                }
                            } catch (Throwable failure) {
                                try {
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                } catch (XmlPullParserException rethrown) {
                                    parseError = rethrown;
                                    break parseFailed;
                                } catch (IOException rethrown) {
                                    ioError = rethrown;
                                    break readFailed;
                                }
                            }
                            HashMap primaryEntries = null;
                            HashMap secondaryEntries = null;
                            HashMap tertiaryEntries = null;
                            while (true) {
                                if (finished == 0) {
                                    int phaseNow = phase;
                                    int spread = ((phaseNow ^ 0x7b | phaseNow & 0x7b) << 1) - (phaseNow & ~0x7b | 0x7b & ~phaseNow);
                                    int reduced = spread % 128;
                                    step = reduced;
                                    if (spread % 2 == 0) {
                                        throw null;
                                    }
                                    advance: {
                                        skipTag: {
                                            if (eventType == 2) {
                                                int sumBits = (phaseNow ^ 0x56) + ((phaseNow & 0x56) << 1);
                                                step = (~sumBits + (sumBits << 1)) % 128;
                                                String entryTag;
                                                try {
                                                    entryTag = (String) Class.forName(parserClass)
                                                            .getMethod(decodeShifted(new int[]{}, "",
                                                            false).intern(), null).invoke(parser, null);
                                                } catch (Throwable failure) {
                                                    try {
                                                        Throwable cause = failure.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw failure;
                                                    } catch (XmlPullParserException rethrown) {
                                                        parseError = rethrown;
                                                        break parseFailed;
                                                    } catch (IOException rethrown) {
                                                        ioError = rethrown;
                                                        break;
                                                    }
                                                }
                                                knownEntry: {
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        if (decodeXor('\u037a', 104, 7).intern().equalsIgnoreCase(entryTag)) {
                                                            break knownEntry;
                                                        }
                                                    } catch (XmlPullParserException failure) {
                                                        parseError = failure;
                                                        break parseFailed;
                                                    } catch (IOException failure) {
                                                        ioError = failure;
                                                        break;
                                                    }
                                                    int phaseSeen = phase;
                                                    int total = (phaseSeen & 0x71) + (phaseSeen | 0x71);
                                                    step = total % 128;
                                                    int oddTotal = total % 2;
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (oddTotal == 0
                                                                ? decodeShifted(new int[]{}, "", true)
                                                                .intern().equalsIgnoreCase(entryTag)
                                                                : decodeShifted(new int[]{}, "", false)
                                                                .intern().equalsIgnoreCase(entryTag)) {
                                                            break knownEntry;
                                                        }
                                                    } catch (XmlPullParserException failure) {
                                                        parseError = failure;
                                                        break parseFailed;
                                                    } catch (IOException failure) {
                                                        ioError = failure;
                                                        break;
                                                    }
                                                    int phaseRead = phase;
                                                    int shifted = (phaseRead & ~0x23 | ~phaseRead & 0x23) - ~-(-((phaseRead & 0x23) << 1)) - 1;
                                                    step = shifted % 128;
                                                    int oddShift = shifted % 2;
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        if (oddShift == 0
                                                                ? !decodeShifted(new int[]{},
                                                                "", false)
                                                                .intern().equalsIgnoreCase(entryTag)
                                                                : !decodeShifted(new int[]{},
                                                                "", false)
                                                                .intern().equalsIgnoreCase(entryTag)) {
                                                            break skipTag;
                                                        }
                                                    } catch (XmlPullParserException failure) {
                                                        parseError = failure;
                                                        break parseFailed;
                                                    } catch (IOException failure) {
                                                        ioError = failure;
                                                        break;
                                                    }
                                                }
                                                String keyAttribute;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    int[] params = {};
                                                    String decoded;
                                                    try {
                                                        if (false) {
                                                            throw (XmlPullParserException) null;
                                                        }
                                                        decoded = decodeShifted(params, null, true);
                                                    } catch (XmlPullParserException failure) {
                                                        break decodeFailed;
                                                    }
                                                    keyAttribute = decoded.intern();
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                                int stepNow = step;
                                                phase = (-2 - ~((stepNow ^ 0x60) + ((stepNow & 0x60) << 1))) % 128;
                                                String entryKey;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = keyAttribute;
                                                    args[0] = null;
                                                    entryKey = (String) Class.forName(parserClass)
                                                            .getMethod(decodeXor('\0', 87, 17).intern(), String.class,
                                                            String.class).invoke(parser, args);
                                                } catch (Throwable failure) {
                                                    try {
                                                        Throwable cause = failure.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw failure;
                                                    } catch (XmlPullParserException rethrown) {
                                                        parseError = rethrown;
                                                        break parseFailed;
                                                    } catch (IOException rethrown) {
                                                        ioError = rethrown;
                                                        break;
                                                    }
                                                }
                                                String valueAttribute;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    valueAttribute = decodeXor('\u2877', 111, 5).intern();
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                                int stepSeen = step;
                                                phase = ((stepSeen & 0x2b) + (stepSeen | 0x2b)) % 128;
                                                String entryValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = valueAttribute;
                                                    args[0] = null;
                                                    entryValue = (String) Class.forName(parserClass)
                                                            .getMethod(decodeXor('\0', 87, 17).intern(), String.class,
                                                            String.class).invoke(parser, args);
                                                } catch (Throwable failure) {
                                                    try {
                                                        Throwable cause = failure.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw failure;
                                                    } catch (XmlPullParserException rethrown) {
                                                        parseError = rethrown;
                                                        break parseFailed;
                                                    } catch (IOException rethrown) {
                                                        ioError = rethrown;
                                                        break;
                                                    }
                                                }
                                                invalidValue: {
                                                    if (entryValue != null) {
                                                        int phaseSeen = phase;
                                                        int doubledBits = (phaseSeen ^ 3 | phaseSeen & 3) << 1;
                                                        int negBits = -(phaseSeen & ~3 | 3 & ~phaseSeen);
                                                        int total = (doubledBits ^ negBits) + ((negBits & doubledBits) << 1);
                                                        step = total % 128;
                                                        int oddTotal = total % 2;
                                                        invalidKey: {
                                                            try {
                                                                if (false) {
                                                                    throw (XmlPullParserException) null;
                                                                }
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                if (oddTotal == 0 ? entryValue.trim().length() == 0
                                                                        : entryValue.trim().length() == 0) {
                                                                    break invalidValue;
                                                                }
                                                                if (entryKey == null) {
                                                                    break invalidKey;
                                                                }
                                                            } catch (XmlPullParserException failure) {
                                                                parseError = failure;
                                                                break parseFailed;
                                                            } catch (IOException failure) {
                                                                ioError = failure;
                                                                break;
                                                            }
                                                            int phaseRead = phase;
                                                            step = ((phaseRead & 0x43) + (phaseRead | 0x43)) % 128;
                                                            stored: {
                                                                primaryEntry: {
                                                                    secondaryEntry: {
                                                                        boolean isTertiary;
                                                                        try {
                                                                            if (false) {
                                                                                throw (XmlPullParserException) null;
                                                                            }
                                                                            if (entryKey.trim().length() == 0) {
                                                                                break invalidKey;
                                                                            }
                                                                            if (decodeXor('\u037a', 104, 7).intern()
                                                                                    .equalsIgnoreCase(entryTag)) {
                                                                                break primaryEntry;
                                                                            }
                                                                            if (!!decodeShifted(new int[]{},
                                                                                    "", false).intern()
                                                                                    .equalsIgnoreCase(entryTag)) {
                                                                                break secondaryEntry;
                                                                            }
                                                                            isTertiary = decodeShifted(new int[]{},
                                                                                    "",
                                                                                    false).intern().equalsIgnoreCase(entryTag);
                                                                        } catch (XmlPullParserException failure) {
                                                                            parseError = failure;
                                                                            break parseFailed;
                                                                        } catch (IOException failure) {
                                                                            ioError = failure;
                                                                            break;
                                                                        }
                                                                        if (isTertiary) {
                                                                            int phaseLast = phase;
                                                                            int andBits = phaseLast & 0x71;
                                                                            int orBits = phaseLast ^ 0x71 | andBits;
                                                                            int combined = (andBits ^ orBits) + ((orBits & andBits) << 1);
                                                                            step = combined % 128;
                                                                            if (combined % 2 == 0) {
                                                                                throw null;
                                                                            }
                                                                            tertiaryReady: {
                                                                                try {
                                                                                    if (false) {
                                                                                        throw (XmlPullParserException) null;
                                                                                    }
                                                                                    if (false) {
                                                                                        throw (IOException) null;
                                                                                    }
                                                                                    if (tertiaryEntries != null) {
                                                                                        break tertiaryReady;
                                                                                    }
                                                                                    tertiaryEntries = new HashMap<>();
                                                                                } catch (XmlPullParserException failure) {
                                                                                    parseError = failure;
                                                                                    break parseFailed;
                                                                                } catch (IOException failure) {
                                                                                    ioError = failure;
                                                                                    break;
                                                                                }
                                                                                int phaseKept = phase;
                                                                                int masked = phaseKept & 0x79;
                                                                                step = V1_2.r(masked, ~-(-(phaseKept ^ 0x79 | masked)), 1,
                                                                                        128);
                                                                                try {
                                                                                    if (false) {
                                                                                        throw (XmlPullParserException) null;
                                                                                    }
                                                                                    if (false) {
                                                                                        throw (IOException) null;
                                                                                    }
                                                                                } catch (XmlPullParserException failure) {
                                                                                    parseError = failure;
                                                                                    break parseFailed;
                                                                                } catch (IOException failure) {
                                                                                    ioError = failure;
                                                                                    break;
                                                                                }
                                                                            }
                                                                            try {
                                                                                if (false) {
                                                                                    throw (XmlPullParserException) null;
                                                                                }
                                                                                if (false) {
                                                                                    throw (IOException) null;
                                                                                }
                                                                                tertiaryEntries.put(entryKey, entryValue);
                                                                            } catch (XmlPullParserException failure) {
                                                                                parseError = failure;
                                                                                break parseFailed;
                                                                            } catch (IOException failure) {
                                                                                ioError = failure;
                                                                                break;
                                                                            }
                                                                            int phaseKept = phase;
                                                                            step = ((phaseKept & 0x59) + (phaseKept | 0x59)) % 128;
                                                                        }
                                                                        break stored;
                                                                    }
                                                                    int phaseLast = phase;
                                                                    int andBits = phaseLast & 0x37;
                                                                    int combined = andBits + (phaseLast ^ 0x37 | andBits);
                                                                    step = combined % 128;
                                                                    int oddCombined = combined % 2;
                                                                    secondaryReady: {
                                                                        try {
                                                                            if (false) {
                                                                                throw (XmlPullParserException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (IOException) null;
                                                                            }
                                                                            if (oddCombined == 0 ? secondaryEntries != null : secondaryEntries != null) {
                                                                                break secondaryReady;
                                                                            }
                                                                            secondaryEntries = new HashMap<>();
                                                                        } catch (XmlPullParserException failure) {
                                                                            parseError = failure;
                                                                            break parseFailed;
                                                                        } catch (IOException failure) {
                                                                            ioError = failure;
                                                                            break;
                                                                        }
                                                                        int phaseKept = phase;
                                                                        step = (-2
                                                                                - ~((phaseKept ^ 0x34) + ((phaseKept & 0x34) << 1)))
                                                                                % 128;
                                                                    }
                                                                    try {
                                                                        if (false) {
                                                                            throw (XmlPullParserException) null;
                                                                        }
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        secondaryEntries.put(entryKey, entryValue);
                                                                    } catch (XmlPullParserException failure) {
                                                                        parseError = failure;
                                                                        break parseFailed;
                                                                    } catch (IOException failure) {
                                                                        ioError = failure;
                                                                        break;
                                                                    }
                                                                    int stepLast = step;
                                                                    phase = ((stepLast & 0x53) + (stepLast | 0x53)) % 128;
                                                                    break stored;
                                                                }
                                                                phase = (step + 67) % 128;
                                                                primaryReady: {
                                                                    try {
                                                                        if (false) {
                                                                            throw (XmlPullParserException) null;
                                                                        }
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        if (primaryEntries != null) {
                                                                            break primaryReady;
                                                                        }
                                                                        primaryEntries = new HashMap<>();
                                                                    } catch (XmlPullParserException failure) {
                                                                        parseError = failure;
                                                                        break parseFailed;
                                                                    } catch (IOException failure) {
                                                                        ioError = failure;
                                                                        break;
                                                                    }
                                                                    step = (phase + 5) % 128;
                                                                }
                                                                try {
                                                                    if (false) {
                                                                        throw (XmlPullParserException) null;
                                                                    }
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    primaryEntries.put(entryKey, entryValue);
                                                                } catch (XmlPullParserException failure) {
                                                                    parseError = failure;
                                                                    break parseFailed;
                                                                } catch (IOException failure) {
                                                                    ioError = failure;
                                                                    break;
                                                                }
                                                                step = (phase + 79) % 128;
                                                            }
                                                            step = (phase + 17) % 128;
                                                            break advance;
                                                        }
                                                        try {
                                                            if (false) {
                                                                throw (XmlPullParserException) null;
                                                            }
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            throw new Errors.ConfigException(125, (String) null);
                                                        } catch (XmlPullParserException failure) {
                                                            parseError = failure;
                                                            break parseFailed;
                                                        } catch (IOException failure) {
                                                            ioError = failure;
                                                            break;
                                                        }
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    throw new Errors.ConfigException(125, (String) null);
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                            }
                                            if (eventType == 3) {
                                                int hit = reduced & 0x65;
                                                int doubledHit = (reduced ^ 0x65 | hit) << 1;
                                                int negHit = -(~hit & (reduced | 0x65));
                                                int cycled = ((doubledHit & negHit) + (doubledHit | negHit)) % 128;
                                                phase = cycled;
                                                int toggled = cycled & ~0x6b | 0x6b & ~cycled;
                                                int lifted = -(-((cycled & 0x6b) << 1));
                                                step = ((toggled & lifted) + (toggled | lifted)) % 128;
                                                String entryTag;
                                                try {
                                                    entryTag = (String) Class.forName(parserClass)
                                                            .getMethod(decodeShifted(new int[]{}, "",
                                                            false).intern(), null).invoke(parser, null);
                                                } catch (Throwable failure) {
                                                    try {
                                                        Throwable cause = failure.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw failure;
                                                    } catch (XmlPullParserException rethrown) {
                                                        parseError = rethrown;
                                                        break parseFailed;
                                                    } catch (IOException rethrown) {
                                                        ioError = rethrown;
                                                        break;
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    if (!sectionName.equalsIgnoreCase(entryTag)) {
                                                        break skipTag;
                                                    }
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                                int phaseSeen = phase;
                                                step = ((phaseSeen ^ 5) + ((phaseSeen & 5) << 1)) % 128;
                                                try {
                                                    if (false) {
                                                        throw (XmlPullParserException) null;
                                                    }
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    finished = 1;
                                                    break advance;
                                                } catch (XmlPullParserException failure) {
                                                    parseError = failure;
                                                    break parseFailed;
                                                } catch (IOException failure) {
                                                    ioError = failure;
                                                    break;
                                                }
                                            }
                                        }
                                        try {
                                            if (false) {
                                                throw (XmlPullParserException) null;
                                            }
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                        } catch (XmlPullParserException failure) {
                                            parseError = failure;
                                            break parseFailed;
                                        } catch (IOException failure) {
                                            ioError = failure;
                                            break;
                                        }
                                    }
                                    try {
                                        eventType = parser.next();
                                    } catch (XmlPullParserException failure) {
                                        parseError = failure;
                                        break parseFailed;
                                    } catch (IOException failure) {
                                        ioError = failure;
                                        break;
                                    }
                                    int phaseAfter = phase;
                                    step = V1_2.r((phaseAfter | 0x34) << 1, phaseAfter ^ 0x34, 1, 128);
                                    continue;
                                }
                                int stepNow = step;
                                int lowBit = stepNow & 7;
                                int cycled = V1_2.r((stepNow | 7) & ~lowBit, ~(lowBit << 1), 1, 128);
                                phase = cycled;
                                int inverted = ~cycled;
                                int toggled = cycled & ~0x1b | inverted & 0x1b;
                                int lifted = (cycled & 0x1b) << 1;
                                step = ((toggled & lifted) + (toggled | lifted)) % 128;
                                SessionStore store;
                                built: {
                                    if (primaryEntries == null) {
                                        int spreadBits = ((cycled ^ 0x51 | cycled & 0x51) << 1) - (cycled & ~0x51 | 0x51 & inverted);
                                        step = spreadBits % 128;
                                        if ((spreadBits % 2 == 0 ? secondaryEntries == null : secondaryEntries == null) && tertiaryEntries == null) {
                                            store = null;
                                            break built;
                                        }
                                    }
                                    store = new SessionStore(holder);
                                    if (primaryEntries != null) {
                                        int stepSeen = step;
                                        phase = (((stepSeen | 0x47) << 1) - (stepSeen ^ 0x47)) % 128;
                                        store.putEntries(EntryGroup.PRIMARY, primaryEntries);
                                        int stepLast = step;
                                        int masked = stepLast & 0x4f;
                                        phase = (((stepLast ^ 0x4f | masked) << 1) - ((stepLast | 0x4f) & ~masked)) % 128;
                                    }
                                    if (secondaryEntries != null) {
                                        int phaseSeen = phase;
                                        int doubledBits = (phaseSeen | 0x59) << 1;
                                        int negBits = -(phaseSeen ^ 0x59);
                                        step = ((doubledBits & negBits) + (negBits | doubledBits)) % 128;
                                        store.putEntries(EntryGroup.SECONDARY, secondaryEntries);
                                        int stepSeen = step;
                                        phase = ((stepSeen ^ 0x23) + ((stepSeen & 0x23) << 1)) % 128;
                                    }
                                    if (tertiaryEntries != null) {
                                        int stepSeen = step;
                                        int flipped = stepSeen ^ 0x1f;
                                        int carried = (stepSeen & 0x1f) << 1;
                                        phase = (((flipped | carried) << 1) - (carried ^ flipped)) % 128;
                                        store.putEntries(EntryGroup.TERTIARY, tertiaryEntries);
                                        int stepLast = step;
                                        int toggledBits = stepLast ^ 0x2d;
                                        int shiftedBits = (stepLast & 0x2d | toggledBits) << 1;
                                        int negToggled = -toggledBits;
                                        phase = ((shiftedBits ^ negToggled) + ((shiftedBits & negToggled) << 1)) % 128;
                                    }
                                }
                                int phaseNow = phase;
                                int finalSum = (phaseNow & 0x53) + (phaseNow | 0x53);
                                step = finalSum % 128;
                                if (finalSum % 2 == 0) {
                                    throw null;
                                }
                                return store;
                            }
                        }
                        throw new Errors.ConfigException(110, (String) null);
                    }
                }
                throw new Errors.ConfigException(109, (String) null);
            }
            throw new Errors.ConfigException(114, (String) null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
