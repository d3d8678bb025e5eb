/*
 * Builds a Record of check results from a flags value: loadConfig reads bits 0x10000 to 0x400000
 * of i to pick which DeviceChecks and ContextChecker calls to run, stores each result under the
 * same value as its selecting bit, and ORs their status codes together. The checks for bits
 * 0x400000, 0x10000 and 0x100000 run first and need no configuration. Bits 0x80000, 0x20000,
 * 0x40000 and 0x200000 need a configuration that PayloadCipher decrypts and ConfigParser parses
 * through a reflectively obtained XmlPullParser. The static counters phase and scratch, and
 * ConfigParser.state and counter, are rewritten modulo 128 throughout and persist between calls.
 * The parity of phase also steers one selection decision.
 */
package app.config5;

import android.content.Context;

import com.fensatia.sdk.internal.V1_2;

import app.report.ConfigException;
import app.report.ObjectList;
import app.report.Record;
import app.report.RecordBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ConfigLoader
{

    /**
     * Mixing counter shared by every call of loadConfig; it is reassigned modulo 128 at most
     * steps, and its value at entry determines phase and hence the parity tests below.
     */
    public static int scratch;
    /**
     * loadConfig overwrites this from scratch before reading it, so its starting value of 1 does
     * not feed into the first call's arithmetic.
     */
    public static int phase = 1;

    /**
     * Runs the checks selected by bits 16 through 22 of i and returns a Record whose entries are
     * keyed by those bit values. The returned status is the bitwise OR of the status of every
     * check that ran, replaced by 128 when that OR is 0. Any throwable, checked or not, leaves
     * through sneakyThrow unchanged.
     */
    public static Record loadConfig(Context context, int i)
    {
        try
        {
            // phase becomes scratch + 57 mod 128; with scratch at 0, as on a first call, this
            // gives 57.
            phase = (scratch + 57) % 128;
            // The flags go to PackageVerifier.validateFlags before any bit of i is read here.
            PackageVerifier.validateFlags(i);
            int allDisabled;
            // With none of bits 0x7f0000 set, the parity of phase + 95 decides. Even sets
            // allDisabled to 1, which later makes every want flag 1, so all seven checks are
            // selected. Odd leaves each bit test to run, and since no bit is set, none is
            // selected. Example: phase 57 gives 152, which is even, so all checks are selected.
            if((0x7f0000 & i) == 0)
            {
                int current = phase;
                int both = current & 0x5f;
                int onlyOne = (current | 0x5f) & ~both;
                int doubled = -(-(both << 1));
                // onlyOne is current ^ 0x5f and (a & b) + (a | b) equals a + b, so sum is current
                // + 0x5f, that is phase + 95.
                int sum = (onlyOne & doubled) + (onlyOne | doubled);
                scratch = sum % 128;
                if(sum % 2 == 0)
                {
                    allDisabled = 1;
                } else
                {
                    allDisabled = 0;
                }
            } else
            {
                int current = phase;
                int doubled = (current ^ 0x45 | current & 0x45) << 1;
                int negated = -(~current & 0x45 | current & ~0x45);
                // doubled is 2 * (current | 0x45) and negated is -(current ^ 0x45); their sum
                // equals current + 0x45, so scratch becomes phase + 69 mod 128. Any set bit in
                // 0x7f0000 forces per-bit selection.
                scratch = ((doubled & negated) + (negated | doubled)) % 128;
                allDisabled = 0;
            }
            int wantBit16;
            checkBit16:
            {
                if(allDisabled == 0)
                {
                    int sum = phase + 3;
                    int next = sum % 128;
                    scratch = next;
                    // Both arms of the parity test check the same bit, so with allDisabled 0,
                    // wantBit16 is simply whether bit 0x10000 of i is set; the parity only affects
                    // which counter update follows.
                    if(sum % 2 != 0 ? (i & 0x10000) == 0 : (i & 0x10000) == 0)
                    {
                        next += 121;
                        phase = next % 128;
                        wantBit16 = 0;
                        break checkBit16;
                    }
                }
                // Reached when allDisabled is 1 or bit 0x10000 is set; phase becomes scratch +
                // 0x77 (119) mod 128.
                int current = scratch;
                int both = current & 0x77;
                phase = (((current | 0x77) & ~both) + (both << 1)) % 128;
                wantBit16 = 1;
            }
            int wantBit19;
            // Bit 0x80000 selects the check that reads configuration section BIT_19; selecting it
            // also causes the configuration to be decrypted further down.
            if(allDisabled != 1)
            {
                int current = phase;
                int both = current & 0x33;
                int either = current ^ 0x33 | both;
                scratch = (((both | either) << 1) - (both ^ either)) % 128;
                if((i & 0x80000) == 0)
                {
                    int doubled = (current ^ 0x59 | current & 0x59) << 1;
                    int negated = -(~current & 0x59 | current & ~0x59);
                    scratch = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                    wantBit19 = 0;
                } else
                {
                    wantBit19 = 1;
                }
            } else
            {
                wantBit19 = 1;
            }
            int shifted;
            int wantBit17;
            // Bit 0x20000 selects the check fed by configuration section BIT_17.
            if(allDisabled == 0)
            {
                int next = (scratch + 3) % 128;
                phase = next;
                if((i & 0x20000) == 0)
                {
                    int both = next & 3;
                    scratch = V1_2.r((next | 3) & ~both, ~(both << 1), 1, 128);
                    wantBit17 = 0;
                } else
                {
                    shifted = scratch + 74;
                    // ~s + 2s equals s - 1, so phase becomes scratch + 73 mod 128; the allDisabled
                    // branch applies the same update.
                    phase = (~shifted + (shifted << 1)) % 128;
                    wantBit17 = 1;
                }
            } else
            {
                shifted = scratch + 74;
                phase = (~shifted + (shifted << 1)) % 128;
                wantBit17 = 1;
            }
            int wantBit18;
            if(allDisabled == 0)
            {
                int current = phase;
                int doubled = (current ^ 0x4d | current & 0x4d) << 1;
                int negated = -(current & ~0x4d | ~current & 0x4d);
                int sum = (doubled ^ negated) + ((doubled & negated) << 1);
                scratch = sum % 128;
                // Bit 0x40000 selects the ContextChecker check fed by section BIT_18; as with bit
                // 0x10000, both parity arms test the same bit.
                if(sum % 2 != 0 ? (i & 0x40000) == 0 : (i & 0x40000) == 0)
                {
                    scratch = ((current ^ 0x43) + ((current & 0x43) << 1)) % 128;
                    wantBit18 = 0;
                } else
                {
                    wantBit18 = 1;
                }
            } else
            {
                wantBit18 = 1;
            }
            // anyEnabled is the complement of allDisabled; the decisions for bits 0x100000 and
            // 0x200000 test it instead, which gives the same selection.
            int anyEnabled = allDisabled ^ 1;
            int wantBit20;
            if(anyEnabled == 1)
            {
                int current = phase;
                int sum = (current & 0x39) + (current | 0x39);
                scratch = sum % 128;
                // Bit 0x100000 selects checkBit20, which needs neither context nor configuration.
                if(sum % 2 != 0 ? (i & 0x100000) == 0 : (i & 0x100000) == 0)
                {
                    int differ = current ^ 0xb;
                    int doubled = (current & 0xb | differ) << 1;
                    int negated = -differ;
                    scratch = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                    wantBit20 = 0;
                } else
                {
                    scratch = (phase + 67) % 128;
                    wantBit20 = 1;
                }
            } else
            {
                scratch = (phase + 67) % 128;
                wantBit20 = 1;
            }
            int wantBit21;
            checkBit21:
            {
                if(anyEnabled == 1)
                {
                    int current = phase;
                    scratch = V1_2.b(current & 0x3a, current | 0x3a, 1, 128);
                    // Bit 0x200000 selects the check fed by section BIT_21, which is further gated
                    // by the configuration.
                    if((i & 0x200000) == 0)
                    {
                        current += 111;
                        scratch = current % 128;
                        wantBit21 = 0;
                        break checkBit21;
                    }
                }
                int current = scratch;
                int differ = current ^ 0x77;
                int doubled = (current & 0x77 | differ) << 1;
                int negated = -differ;
                phase = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                wantBit21 = 1;
            }
            int wantBit22;
            checkBit22:
            {
                if(allDisabled == 0)
                {
                    int current = scratch;
                    int differ = current ^ 0x3b;
                    phase = V1_2.r((differ | current & 0x3b) << 1, ~-differ, 1, 128);
                    // Bit 0x400000 selects checkBit22, the first check to run.
                    if((i & 0x400000) == 0)
                    {
                        int doubled = (current ^ 0x5d | current & 0x5d) << 1;
                        int negated = -(~current & 0x5d | current & ~0x5d);
                        phase = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                        wantBit22 = 0;
                        break checkBit22;
                    }
                }
                int current = phase;
                int both = current & 0x27;
                int either = current | 0x27;
                scratch = (((both | either) << 1) - (either ^ both)) % 128;
                wantBit22 = 1;
            }
            // Collects each check's result under its bit value until build() produces the returned
            // Record.
            RecordBuilder builder = new RecordBuilder();
            int status;
            // The bit-22 status initialises status directly rather than being ORed in, so status
            // starts at 0 when that check is not selected.
            if(wantBit22 != 1)
            {
                status = 0;
            } else
            {
                int current = phase;
                int doubled = (current | 7) << 1;
                int negated = -(current ^ 7);
                scratch = ((doubled & negated) + (negated | doubled)) % 128;
                // The check receives the full flags i; its bit22Result is stored under key
                // 0x400000 (4194304), the same value as the selecting bit.
                Record record = DeviceChecks.checkBit22(context, i);
                int previous = scratch;
                int sum = ((previous | 0x6e) << 1) - (previous ^ 0x6e) - 1;
                phase = sum % 128;
                int parity = sum % 2;
                ObjectList result = record.bit22Result;
                status = record.status;
                builder.put(4194304, result);
            }
            if(wantBit16 != 0)
            {
                int current = scratch;
                phase = ((current & 0x13) + (current | 0x13)) % 128;
                Record record = DeviceChecks.checkBit16(context, i);
                scratch = (phase + 31) % 128;
                int code = record.status;
                int differ = ~code & status | ~status & code;
                int both = status & code;
                // differ is status ^ code and both is status & code; since they share no bits,
                // (both & differ) | (differ ^ both) reduces to status | code. Example: status 2
                // and code 4 give 6.
                status = both & differ | differ ^ both;
                // Stored under 0x10000 (65536), matching the selecting bit.
                builder.put(65536, record.bit16Result);
                int latest = phase;
                scratch = ((latest ^ 0x13) + ((latest & 0x13) << 1)) % 128;
            }
            if(wantBit20 != 0)
            {
                int current = phase;
                int sum = -2 - ~(((current | 0x40) << 1) - (current ^ 0x40));
                scratch = sum % 128;
                int parity = sum % 2;
                Record record = DeviceChecks.checkBit20(i);
                int code = record.status;
                int both = status & code;
                int differ = (status | code) & ~both;
                // This again reduces to status | code; the result goes under 0x100000.
                status = differ & both | differ ^ both;
                builder.put(1048576, record.bit20Result);
            }
            readConfig:
            {
                // The configuration is skipped only when bits 19, 17, 18 and 21 are all
                // unselected. In that case control leaves readConfig with the three
                // configuration-free results already collected. Otherwise it falls through to
                // decrypt and parse.
                if(wantBit19 == 0)
                {
                    int current = phase;
                    int both = current & 0x39;
                    int onlyOne = ~both & (current | 0x39);
                    int doubled = both << 1;
                    int sum = (onlyOne ^ doubled) + ((doubled & onlyOne) << 1);
                    scratch = sum % 128;
                    if(sum % 2 != 0 ? wantBit17 == 0 : wantBit17 == 0)
                    {
                        int doubledOr = (current | 0x31) << 1;
                        int inverted = ~current;
                        int negated = -(current & ~0x31 | 0x31 & inverted);
                        scratch = ((doubledOr & negated) + (doubledOr | negated)) % 128;
                        if(wantBit18 == 0)
                        {
                            scratch = V1_2.r(current & ~0x2d | inverted & 0x2d, ~((current & 0x2d) << 1), 1, 128);
                            if(wantBit21 == 0)
                            {
                                break readConfig;
                            }
                        }
                    }
                }
                // readPayload supplies the encrypted bytes and decrypt uses
                // PayloadCipher.defaultKey(). The plaintext becomes a String in the platform
                // default charset and is re-encoded as UTF-8 for the parser stream.
                PayloadCipher cipher = new PayloadCipher();
                String xml;
                try
                {
                    if(false)
                    {
                        throw (NoSuchPaddingException) null;
                    }
                    if(false)
                    {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if(false)
                    {
                        throw (InvalidAlgorithmParameterException) null;
                    }
                    if(false)
                    {
                        throw (InvalidKeyException) null;
                    }
                    if(false)
                    {
                        throw (BadPaddingException) null;
                    }
                    if(false)
                    {
                        throw (IllegalBlockSizeException) null;
                    }
                    if(false)
                    {
                        throw (IOException) null;
                    }
                    byte[] payload = cipher.readPayload();
                    xml = new String(cipher.decrypt(payload, PayloadCipher.defaultKey()));
                }
                catch(NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IllegalStateException | IllegalArgumentException | IOException e)
                {
                    // Any crypto, I/O, IllegalStateException or IllegalArgumentException failure
                    // while reading or decrypting becomes ConfigException code 127 with no
                    // message, and the original exception is not attached.
                    throw new ConfigException(127, (String) null);
                }
                // -2 - ~x equals x - 1, so ConfigParser.state becomes ConfigParser.counter + 125
                // mod 128 before the stream is built.
                int parserMix = (-2 - ~(ConfigParser.counter + 126)) % 128;
                ConfigParser.state = parserMix;
                ConfigParser.counter = ((parserMix ^ 0x5f) + ((parserMix & 0x5f) << 1)) % 128;
                // This stream is closed on the success path after parsing and on every failure
                // path before the throwable is rethrown.
                InputStream stream = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
                int parserState = ConfigParser.state;
                int parserCounter = (((parserState | 0x31) << 1) - (0x31 ^ parserState)) % 128;
                ConfigParser.counter = parserCounter;
                int parserSum = ((parserCounter | 0x7c) << 1) - (parserCounter ^ 0x7c) - 1;
                ConfigParser.state = parserSum % 128;
                // Its value picks which of two decoded method names is used to obtain the factory.
                int parserParity = parserSum % 2;
                Throwable failure;
                // Two exits from the parser setup: leaving parseFailed turns an
                // XmlPullParserException into ConfigException code 109, while leaving failed keeps
                // any other throwable as it is. Both exits then close the stream and throw.
                failed:
                {
                    parseFailed:
                    {
                        // Reflectively build an XmlPullParser for the decrypted configuration.
                        Object factory;
                        XmlPullParserException parseError;
                        try
                        {
                            // Invokes a static no-argument method, named by one of two decoded
                            // slices depending on parserParity, on a class named by
                            // ConfigParser.decodeArray, and keeps the returned object as the
                            // factory.
                            factory = parserParity != 0
                                    ? Class.forName(ConfigParser.decodeArray(new int[]{},
                                    "",
                                    false).intern()).getMethod(ConfigParser.decodeSlice('\uf20c', 0, 39).intern(), null).invoke(null, null)
                                    : Class.forName(ConfigParser.decodeArray(new int[]{},
                                    "",
                                    false).intern()).getMethod(ConfigParser.decodeSlice('\uf20c', 0, 11).intern(), null).invoke(null, null);
                        }
                        catch(Throwable thrown)
                        {
                            try
                            {
                                try
                                {
                                    // Reflective invocation wraps the callee's exception, so the
                                    // cause is rethrown when present. An XmlPullParserException is
                                    // routed to parseFailed and anything else to failed; each
                                    // later reflective step repeats this sorting.
                                    Throwable cause = thrown.getCause();
                                    if(cause != null)
                                    {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                catch(XmlPullParserException caught)
                                {
                                    parseError = caught;
                                    break parseFailed;
                                }
                            }
                            catch(Throwable caught)
                            {
                                failure = caught;
                                break failed;
                            }
                        }
                        int counterValue = ConfigParser.counter;
                        int counterDiffer = counterValue & ~0x11 | 0x11 & ~counterValue;
                        int counterDoubled = (counterValue & 0x11) << 1;
                        int stateValue = ((counterDiffer ^ counterDoubled) + ((counterDoubled & counterDiffer) << 1)) % 128;
                        ConfigParser.state = stateValue;
                        int stateSpread = ((stateValue | 0x3a) << 1) - (stateValue ^ 0x3a);
                        ConfigParser.counter = (~stateSpread + (stateSpread << 1)) % 128;
                        XmlPullParser parser;
                        try
                        {
                            // Invokes a no-argument method, named by a decoded slice, on the
                            // factory object to obtain the parser.
                            parser = (XmlPullParser) Class.forName(ConfigParser.decodeArray(new int[]{},
                                    "",
                                    false).intern()).getMethod(ConfigParser.decodeSlice('\u5a40', 11, 13).intern(), null).invoke(factory, null);
                        }
                        catch(Throwable thrown)
                        {
                            try
                            {
                                try
                                {
                                    Throwable cause = thrown.getCause();
                                    if(cause != null)
                                    {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                catch(XmlPullParserException caught)
                                {
                                    parseError = caught;
                                    break parseFailed;
                                }
                            }
                            catch(Throwable caught)
                            {
                                failure = caught;
                                break failed;
                            }
                        }
                        String feature;
                        try
                        {
                            try
                            {
                                if(false)
                                {
                                    throw (XmlPullParserException) null;
                                }
                                // The decoded string is the first argument of the parser call that
                                // follows.
                                feature = ConfigParser.decodeArray(new int[]{},
                                        "",
                                        false).intern();
                            }
                            catch(XmlPullParserException caught)
                            {
                                parseError = caught;
                                break parseFailed;
                            }
                        }
                        catch(Throwable caught)
                        {
                            failure = caught;
                            break failed;
                        }
                        int stateAfter = ConfigParser.state;
                        ConfigParser.counter = (-2 - ~((stateAfter ^ 0x34) + ((stateAfter & 0x34) << 1))) % 128;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = Boolean.FALSE;
                            args[0] = feature;
                            // Calls a (String, boolean) method of the parser, found by decoded
                            // names, with the decoded string and false; this must precede handing
                            // the parser its input.
                            Class.forName(ConfigParser.decodeSlice('\u7b52', 24, 28).intern())
                                    .getMethod(ConfigParser.decodeSlice('\u3c72', 52, 10).intern(), String.class, boolean.class)
                                    .invoke(parser, args);
                        }
                        catch(Throwable thrown)
                        {
                            try
                            {
                                try
                                {
                                    Throwable cause = thrown.getCause();
                                    if(cause != null)
                                    {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                catch(XmlPullParserException caught)
                                {
                                    parseError = caught;
                                    break parseFailed;
                                }
                            }
                            catch(Throwable caught)
                            {
                                failure = caught;
                                break failed;
                            }
                        }
                        String encoding;
                        try
                        {
                            try
                            {
                                if(false)
                                {
                                    throw (XmlPullParserException) null;
                                }
                                // The decoded string is passed alongside the stream as its second
                                // argument.
                                encoding = ConfigParser.decodeSlice('\0', 62, 5).intern();
                            }
                            catch(XmlPullParserException caught)
                            {
                                parseError = caught;
                                break parseFailed;
                            }
                        }
                        catch(Throwable caught)
                        {
                            failure = caught;
                            break failed;
                        }
                        int counterAfter = ConfigParser.counter;
                        int counterBoth = counterAfter & 0x51;
                        int combined = V1_2.r((counterAfter ^ 0x51 | counterBoth) << 1, ~-((counterAfter | 0x51) & ~counterBoth), 1, 128);
                        ConfigParser.state = combined;
                        int combinedLow = combined & 0x61;
                        ConfigParser.counter = (combinedLow + (combined ^ 0x61 | combinedLow)) % 128;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = encoding;
                            args[0] = stream;
                            // Calls an (InputStream, String) method of the parser with the UTF-8
                            // stream and the decoded string, so the parser reads the decrypted
                            // text.
                            Class.forName(ConfigParser.decodeSlice('\u7b52', 24, 28).intern())
                                    .getMethod(ConfigParser.decodeArray(new int[]{}, "",
                                    true).intern(), InputStream.class, String.class).invoke(parser, args);
                        }
                        catch(Throwable thrown)
                        {
                            try
                            {
                                try
                                {
                                    Throwable cause = thrown.getCause();
                                    if(cause != null)
                                    {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                catch(XmlPullParserException caught)
                                {
                                    parseError = caught;
                                    break parseFailed;
                                }
                            }
                            catch(Throwable caught)
                            {
                                failure = caught;
                                break failed;
                            }
                        }
                        ParsedConfig config;
                        try
                        {
                            try
                            {
                                if(false)
                                {
                                    throw (XmlPullParserException) null;
                                }
                                // ConfigParser.parse reads from the prepared parser and yields the
                                // ParsedConfig whose value and sections feed the remaining four
                                // checks.
                                config = ConfigParser.parse(parser);
                            }
                            catch(XmlPullParserException caught)
                            {
                                parseError = caught;
                                break parseFailed;
                            }
                        }
                        catch(Throwable caught)
                        {
                            failure = caught;
                            break failed;
                        }
                        closeStream:
                        {
                            try
                            {
                                // A failed close is ignored and only skips the counter update that
                                // follows.
                                stream.close();
                            }
                            catch(IOException ignored)
                            {
                                break closeStream;
                            }
                            ConfigParser.counter = (ConfigParser.state + 57) % 128;
                        }
                        int counterClosed = ConfigParser.counter;
                        int closedBoth = counterClosed & 0x35;
                        ConfigParser.state = (closedBoth + (counterClosed ^ 0x35 | closedBoth)) % 128;
                        // The bit-19 check runs only if PackageVerifier.isEnabled also accepts
                        // BIT_19 against the configuration's ENABLED_CHECKS value; its settings
                        // come from config.section(BIT_19).
                        if(wantBit19 != 0)
                        {
                            int current = scratch;
                            int both = current & 0x1d;
                            int either = -(-(current ^ 0x1d | both));
                            phase = ((both & either) + (either | both)) % 128;
                            CheckType checkType = CheckType.BIT_19;
                            if(PackageVerifier.isEnabled(checkType, config.value(ConfigKey.ENABLED_CHECKS)))
                            {
                                int updated = phase;
                                int overlap = updated & 0x49;
                                scratch = (((updated | 0x49) & ~overlap) + (overlap << 1)) % 128;
                                Record record = DeviceChecks.checkBit19(context, i, config.section(checkType));
                                int mixed = scratch;
                                int doubled = (mixed ^ 0x75 | mixed & 0x75) << 1;
                                int negated = -(~mixed & 0x75 | mixed & ~0x75);
                                int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                                phase = sum % 128;
                                ObjectList result;
                                // Both parity arms reduce to status | code and store bit19Result,
                                // so the parity does not change the outcome; the result goes under
                                // 0x80000.
                                if(sum % 2 == 0)
                                {
                                    int code = record.status;
                                    status = status & code | status ^ code;
                                    result = record.bit19Result;
                                } else
                                {
                                    int code = record.status;
                                    int overlapBits = status & code;
                                    int differ = (status | code) & ~overlapBits;
                                    status = differ & overlapBits | differ ^ overlapBits;
                                    result = record.bit19Result;
                                }
                                builder.put(524288, result);
                                int latest = phase;
                                scratch = (((latest | 0x55) << 1) - (latest ^ 0x55)) % 128;
                            }
                        }
                        if(wantBit17 != 0)
                        {
                            int current = phase;
                            int sum = (current ^ 0x2e) + ((current & 0x2e) << 1);
                            int spread = ~sum + (sum << 1);
                            scratch = spread % 128;
                            int parity = spread % 2;
                            // Unlike bits 19 and 21, the bit-17 check is not gated by
                            // ENABLED_CHECKS; once selected it always runs with section BIT_17.
                            Record record = DeviceChecks.checkBit17(context, i, config.section(CheckType.BIT_17));
                            int latest = phase;
                            int overlap = latest & 0x73;
                            int doubled = (latest ^ 0x73 | overlap) << 1;
                            int negated = -((latest | 0x73) & ~overlap);
                            int total = (doubled & negated) + (negated | doubled);
                            scratch = total % 128;
                            ObjectList result;
                            // In both arms status becomes status | code, since (status & code) |
                            // (status ^ code) is also the OR.
                            if(total % 2 != 0)
                            {
                                int code = record.status;
                                status = status | code;
                                result = record.bit17Result;
                            } else
                            {
                                int code = record.status;
                                status = status & code | (~code & status | ~status & code);
                                result = record.bit17Result;
                            }
                            builder.put(131072, result);
                            int after = scratch;
                            int afterBoth = after & 0x5b;
                            int afterOnly = (after | 0x5b) & ~afterBoth;
                            int afterDoubled = afterBoth << 1;
                            phase = ((afterOnly & afterDoubled) + (afterOnly | afterDoubled)) % 128;
                        }
                        if(wantBit18 != 0)
                        {
                            // A new ContextChecker built from the same context performs this
                            // check; its status is ORed in by either parity arm and its result is
                            // stored under 0x40000.
                            Record record = new ContextChecker(context).checkBit18(context, i, config.section(CheckType.BIT_18));
                            int current = phase;
                            int either = current | 0xf;
                            int sum = (either << 1) - ~-(~(current & 0xf) & either) - 1;
                            scratch = sum % 128;
                            if(sum % 2 != 0)
                            {
                                int code = record.status;
                                int overlap = status & code;
                                status = (status | code) & ~overlap | overlap;
                            } else
                            {
                                int code = record.status;
                                int differ = ~code & status | ~status & code;
                                int overlap = status & code;
                                status = overlap & differ | differ ^ overlap;
                            }
                            builder.put(262144, record.bit18Result);
                            int latest = scratch;
                            phase = (((latest | 0x5b) << 1) - (latest ^ 0x5b)) % 128;
                        }
                        if(wantBit21 != 0)
                        {
                            int current = phase;
                            scratch = (((current | 0x71) << 1) - (current ^ 0x71)) % 128;
                            CheckType checkType = CheckType.BIT_21;
                            // As with bit 19, the selected bit-21 check still requires
                            // ENABLED_CHECKS to accept BIT_21.
                            if(PackageVerifier.isEnabled(checkType, config.value(ConfigKey.ENABLED_CHECKS)))
                            {
                                phase = (scratch + 67) % 128;
                                Record record = DeviceChecks.checkBit21(context, i, config.section(checkType));
                                int mixed = scratch;
                                int both = mixed & 0x5f;
                                int either = -(-(mixed ^ 0x5f | both));
                                phase = (((both | either) << 1) - (either ^ both)) % 128;
                                int code = record.status;
                                // The three terms cover every bit set in either value, so this is
                                // status | code; the result is stored under 0x200000.
                                status = ~code & status | ~status & code | code & status;
                                builder.put(2097152, record.bit21Result);
                                int latest = scratch;
                                int differ = latest ^ 0x4d;
                                int doubled = -(-((latest & 0x4d) << 1));
                                phase = ((differ ^ doubled) + ((doubled & differ) << 1)) % 128;
                            }
                        }
                        // Success leaves readConfig here and bypasses the failure handling below,
                        // because the stream has already been closed.
                        break readConfig;
                    }
                    try
                    {
                        // Reached only by leaving parseFailed; the ConfigException is caught at
                        // once so it can be thrown as failure after the stream is closed.
                        throw new ConfigException(109, (String) null);
                    }
                    catch(Throwable caught)
                    {
                        failure = caught;
                    }
                }
                try
                {
                    stream.close();
                }
                catch(IOException ignored)
                {
                }
                // The stored throwable propagates to the outer catch, which rethrows it unchanged.
                throw failure;
            }
            // A combined status of 0, whether because no check ran or because every check returned
            // 0, is reported as 128.
            if(status == 0)
            {
                int current = scratch;
                int both = current & 0x2d;
                int either = current | 0x2d;
                int sum = (both ^ either) + ((either & both) << 1);
                phase = sum % 128;
                status = 128;
            }
            builder.setStatus(status);
            return builder.build();
        }
        catch(Throwable thrown)
        {
            // Rethrows the caught throwable, checked or not, without wrapping; the throw keyword
            // satisfies the compiler, since sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is unchecked after erasure,
     * so any throwable passes through undeclared and unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
