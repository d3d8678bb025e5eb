/*
 * Turns reflected classes and methods into text signatures and joins them into a byte array.
 * getTypeDescriptor names one type, getMethodSignature chains those names into a method signature,
 * getClassSignature collects a class's non-abstract declared methods and joins their signatures,
 * getMemberSignature dispatches between those two, and toBytesInternal joins the member signatures
 * of an ObjectList with ':' before encoding them. Nearly every method reads and rewrites the
 * shared static seeds, and their parity chooses between branches. The static initializer must
 * finish before any of this runs, because it fills primitiveNames through buildString and
 * deriveString. None of the seed updates are guarded, so concurrent callers interleave them
 * freely.
 */
package app.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.fensatia.sdk.internal.BitOps;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import checks.ArgumentChecks;
import cipher.CipherState;

/**
 * Builds signature strings for types, methods and classes.
 * The seed fields are counters advanced alongside every call.
 */
public abstract class SignatureEncoder {
    /**
     * Source characters for deriveString, which copies a slice of them chosen by its params.
     */
    public static final char[] symbols;
    /**
     * Key material that buildString clones for every call; it indexes entries 0 to 17, so it needs
     * at least eighteen entries.
     */
    public static final int[] keyTable;
    /**
     * Most updates reduce these seeds % 128, and what usually matters is whether a result is even
     * or odd, since that picks the branch.
     */
    public static int seedB;
    public static int seedC;
    /**
     * Raw map filled only by the static initializer; getTypeDescriptor reads it with the
     * Class.getName() of a primitive type as the key.
     */
    public static final HashMap primitiveNames;
    public static int seedF;
    public static int seedG;

    static {
        SignatureEncoder.seedG = 1;
        // symbols and keyTable must be assigned before the put calls below, because deriveString
        // reads symbols and buildString clones keyTable.
        symbols = new char[]{};
        keyTable = new int[]{};
        SignatureEncoder.seedB = 0;
        seedC = 1;
        primitiveNames = new HashMap<>();
        // Each key and value is interned, so equal strings share one instance; a later put with an
        // equal key replaces the earlier value.
        primitiveNames.put(deriveString(new int[]{}, "", false).intern(),
                deriveString(new int[]{}, "", false).intern());
        primitiveNames.put(deriveString(new int[]{}, "", false).intern(),
                deriveString(new int[]{}, "", false).intern());
        primitiveNames.put(deriveString(new int[]{}, "", true).intern(),
                deriveString(new int[]{}, "", false).intern());
        String key1 = deriveString(new int[]{}, "", false).intern();
        int[] packed1 = {};
        primitiveNames.put(key1, buildString(1 - Color.green(0), packed1).intern());
        int[] packed2 = {};
        primitiveNames.put(buildString((android.os.Process.myPid() >> 22) + 3, packed2).intern(),
                deriveString(new int[]{}, "", true).intern());
        String key2 = deriveString(new int[]{}, "", true).intern();
        int[] packed3 = {};
        primitiveNames.put(key2, buildString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1, packed3).intern());
        int[] packed4 = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        primitiveNames.put(buildString(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), packed4).intern(),
                deriveString(new int[]{}, "", false).intern());
        String key3 = deriveString(new int[]{}, "", false).intern();
        int[] packed5 = {};
        primitiveNames.put(key3, buildString(1 - View.combineMeasuredStates(0, 0), packed5).intern());
        int[] packed6 = {};
        String key4 = buildString(4 - View.MeasureSpec.getMode(0), packed6).intern();
        int[] packed7 = {};
        primitiveNames.put(key4, buildString(TextUtils.getOffsetBefore("", 0) + 1, packed7).intern());
        // Trace with the values just set: counterG is 1, sum is 18 and sumMod is 18, so the else
        // branch runs; with seedB 0, mixed is 21 and seedC becomes 21, and since 21 is odd seedG
        // becomes (18 + 121) % 128 = 11.
        int counterG = SignatureEncoder.seedG;
        seedF = (counterG + 87) % 128;
        int sum = counterG + 17;
        int sumMod = sum % 128;
        seedF = sumMod;
        if (sum % 2 != 0) {
            int masked = 0x12 & SignatureEncoder.seedB;
            int remainder = masked % masked;
            seedC = remainder * 10315;
            if (remainder % 3 != 0) {
                sumMod += 121;
                SignatureEncoder.seedG = sumMod % 128;
            }
        } else {
            int base = SignatureEncoder.seedB;
            // The xor plus doubled and is an addition, base + 0x15, so seedB 0 gives 21.
            int mixed = (base ^ 0x15) + ((base & 0x15) << 1);
            seedC = mixed % 128;
            if (mixed % 2 != 0) {
                sumMod += 121;
                SignatureEncoder.seedG = sumMod % 128;
            }
        }
    }

    /**
     * Primitives resolve through primitiveNames, and other types resolve to their name with dots
     * turned into slashes, so java.lang.String yields java/lang/String in its output.
     */
    public static String getTypeDescriptor(Class type) {
        int base = seedB;
        int doubled = (base | 0x4f) << 1;
        int negXor = -(~base & 0x4f | base & ~0x4f);
        // (doubled | negXor) * 2 - (doubled ^ negXor) equals doubled + negXor, which works out to
        // base + 0x4f; seedB 0 gives 79, odd, so the else branch runs.
        int mixed = ((doubled | negXor) << 1) - (negXor ^ doubled);
        seedC = mixed % 128;
        String name;
        String result;
        notPrimitive: {
            // Both arms read the name and test isPrimitive in the same way and differ only in
            // which seed they advance.
            if (mixed % 2 == 0) {
                name = type.getName();
                if (!type.isPrimitive()) {
                    break notPrimitive;
                }
                seedG = (seedF + 97) % 128;
            } else {
                name = type.getName();
                if (!type.isPrimitive()) {
                    break notPrimitive;
                }
                seedF = (seedG + 77) % 128;
            }
            // A primitive whose name has no entry yields null here.
            result = (String) primitiveNames.get(name);
            int current = seedC;
            int xored = current ^ 0x43;
            int shifted = (current & 0x43 | xored) << 1;
            int negated = -xored;
            // The expression reduces to seedC + 0x43, so seedB becomes (seedC + 67) % 128.
            seedB = ((shifted & negated) + (shifted | negated)) % 128;
            seedF = (seedG + 17) % 128;
            seedF = (seedG + 103) % 128;
            int latest = seedB;
            // -2 - ~x equals x - 1, and x is latest + 0x6e, so seedC becomes (seedB + 109) % 128;
            // the same tail closes the non-primitive path below.
            seedC = (-2 - ~((latest & 0x6e) + (latest | 0x6e))) % 128;
            return result;
        }
        int nextC;
        descriptor: {
            // An array reaches the plain slash replacement only when probe is even; otherwise it
            // falls to the same statement as other object types.
            if (type.isArray()) {
                int probe = seedG + 97;
                seedF = probe % 128;
                if (probe % 2 == 0) {
                    int arrayB = seedB;
                    int low = arrayB & 0x4d;
                    int high = arrayB | 0x4d;
                    // (low & high) + (high | low) equals seedB + 0x4d.
                    seedC = ((low & high) + (high | low)) % 128;
                    result = name.replace('.', '/');
                    int afterB = seedB;
                    int raised = ((afterB | 2) << 1) - (afterB ^ 2);
                    // raised is afterB + 2, and ~raised + 2 * raised is raised - 1, so nextC is
                    // (seedB + 1) % 128.
                    nextC = (~raised + (raised << 1)) % 128;
                    break descriptor;
                }
            }
            result = "" + name.replace('.', '/') + "";
            int objectB = seedB;
            nextC = BitOps.mixMod((objectB ^ 0x27 | objectB & 0x27) << 1, ~-(~objectB & 0x27 | objectB & ~0x27), 1, 128);
        }
        seedC = nextC;
        seedF = (seedG + 103) % 128;
        int latest = seedB;
        seedC = (-2 - ~((latest & 0x6e) + (latest | 0x6e))) % 128;
        return result;
    }

    /**
     * The result is the method name, the descriptor of each parameter, ')', the return descriptor,
     * '|', and then 1 for a static method or 0 for an instance method.
     */
    public static String getMethodSignature(Method method) {
        seedG = (seedF + 99) % 128;
        int current = seedC;
        // This reduces to seedC + 0x3f.
        int mixed = ((current | 0x3f) << 1) - (current ^ 0x3f);
        seedB = mixed % 128;
        // Both arms make the same test, so any abstract method is refused with
        // IllegalArgumentException, whatever the parity.
        if (mixed % 2 != 0 ? Modifier.isAbstract(method.getModifiers()) : Modifier.isAbstract(method.getModifiers())) {
            throw new IllegalArgumentException();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(method.getName());
        builder.append("");
        Class[] parameterTypes = method.getParameterTypes();
        int length = parameterTypes.length;
        int counterF = seedF;
        int step = counterF + 75;
        seedG = step % 128;
        if (step % 2 == 0) {
            int base = seedB;
            int folded = (base ^ 0x75) % (base | 0x75);
            seedC = folded / 14240;
            if (folded / 5 == 0) {
                counterF += 43;
                seedG = counterF % 128;
            }
        } else {
            int base = seedB;
            // folded is seedB + 0x37.
            int folded = (base & 0x37) + (base | 0x37);
            seedC = folded % 128;
            if (folded % 2 == 0) {
                counterF += 43;
                seedG = counterF % 128;
            }
        }
        // Stays 0 unless the static branch below sets it; it is appended as a single digit.
        int staticFlag = 0;
        int index = 0;
        while (index < length) {
            int loopC = seedC;
            int masked = loopC & 0x5d;
            int merged = -(-(loopC ^ 0x5d | masked));
            // masked plus (loopC | 0x5d) is loopC + 0x5d, so seedB becomes (seedC + 93) % 128.
            int sum = (masked & merged) + (merged | masked);
            seedB = sum % 128;
            int advanced;
            if (sum % 2 == 0) {
                int probe = seedG + 73;
                seedF = probe % 128;
                if (probe % 2 == 0) {
                    // Each getTypeDescriptor call also advances the seeds, so the parity tests of
                    // later iterations depend on the earlier ones.
                    builder.append(getTypeDescriptor(parameterTypes[index]));
                    int low = index & 1;
                    // low + (index ^ 1 | low) is index + 1: index 0 gives 0 + 1 = 1, and index 1
                    // gives 1 + 1 = 2.
                    index = low - ~(index ^ 1 | low) - 1;
                } else {
                    builder.append(getTypeDescriptor(parameterTypes[index]));
                    advanced = (index ^ 0xe3) + ((index & 0xe3) << 1);
                    index = (advanced ^ 0xffffff90) + ((advanced & ~0x6f) << 1);
                }
            } else {
                builder.append(getTypeDescriptor(parameterTypes[index]));
                advanced = (index ^ 0xe3) + ((index & 0xe3) << 1);
                index = (advanced ^ 0xffffff90) + ((advanced & ~0x6f) << 1);
            }
            int loopB = seedB;
            int toggled = loopB & ~0x43 | ~loopB & 0x43;
            int carry = (loopB & 0x43) << 1;
            // toggled is loopB ^ 0x43 and carry is the doubled shared bits, so their sum is loopB
            // + 0x43.
            seedC = ((toggled ^ carry) + ((carry & toggled) << 1)) % 128;
        }
        // The return type is described after the closing parenthesis, and '|' separates it from
        // the static flag.
        StringBuilder full = builder.append(')').append(getTypeDescriptor(method.getReturnType())).append('|');
        if (Modifier.isStatic(method.getModifiers())) {
            int staticF = seedF;
            int staticB = seedB;
            seedG = (staticF + 99) % 128;
            int orOne = staticB | 1;
            int twice = orOne << 1;
            int negLow = -(~(staticB & 1) & orOne);
            // twice + negLow is 2 * (staticB | 1) - (staticB ^ 1), which is staticB + 1.
            int total = ((twice | negLow) << 1) - (negLow ^ twice);
            seedC = total % 128;
            if (total % 2 == 0) {
                staticF += 17;
                seedG = staticF % 128;
            }
            staticFlag = 1;
        } else {
            int instanceB = seedB;
            seedC = ((instanceB & 0x31) + (instanceB | 0x31)) % 128;
        }
        // For example, a static method ends in "|1" and an instance method in "|0".
        String result = full.append(staticFlag).toString();
        int endB = seedB;
        int endShift = (endB | 0x31) << 1;
        int endNeg = -(~endB & 0x31 | endB & ~0x31);
        // This reduces to seedB + 0x31, the same amount the instance branch adds.
        seedC = ((endShift ^ endNeg) + ((endNeg & endShift) << 1)) % 128;
        return result;
    }

    /**
     * A non-abstract method carrying RuntimeMethodAnnotation empties the list the first time one
     * is seen, and from then on only annotated methods are added; if none is annotated, every
     * non-abstract method visited is kept in declaration order.
     */
    public static String getClassSignature(Class type) {
        ObjectList list = new ObjectList();
        Method[] declaredMethods = type.getDeclaredMethods();
        int length = declaredMethods.length;
        int current = seedC;
        int masked = current & 0x71;
        int shifted = (current ^ 0x71 | masked) << 1;
        int negated = -((current | 0x71) & ~masked);
        // The terms sum to seedC + 0x71, so seedB becomes (seedC + 113) % 128.
        seedB = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        // Cursor over the copied methods array in the output loop further down.
        int outIndex = 0;
        int index = 0;
        // Becomes 1 once the list has been emptied for the first annotated method, and also stops
        // later unannotated methods from being added.
        int cleared = 0;
        while (index < length) {
            int probe = seedB + 69;
            seedC = probe % 128;
            if (probe % 2 == 0) {
                Modifier.isAbstract(declaredMethods[index].getModifiers());
                throw null;
            }
            Method method = declaredMethods[index];
            if (!Modifier.isAbstract(method.getModifiers())) {
                int check = -2 - ~(seedB + 70);
                seedC = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
                seedF = (seedG + 117) % 128;
                if (method.isAnnotationPresent(RuntimeMethodAnnotation.class)) {
                    int annotated = seedB + 29;
                    seedC = annotated % 128;
                    // The list is emptied once, before the first annotated method is added.
                    alreadyCleared: {
                        if (annotated % 2 == 0) {
                            seedG = (seedF + 105) % 128;
                            if (cleared != 0) {
                                break alreadyCleared;
                            }
                        } else if (cleared != 0) {
                            break alreadyCleared;
                        }
                        // The list is locked while its slots and count are reset, because
                        // ObjectList.seedC, seedD, seedF and seedG are static and shared by every
                        // list.
                        synchronized (list) {
                            int listC = ObjectList.seedC;
                            int low = listC & 0x11;
                            int high = (listC | 0x11) & ~low;
                            int twice = -(-(low << 1));
                            // high is listC ^ 0x11 and twice is the doubled shared bits, so seedD
                            // becomes (listC + 17) % 128.
                            ObjectList.seedD = ((high ^ twice) + ((high & twice) << 1)) % 128;
                            int slot = 0;
                            // Nulls the slots in use; the scan may stop early when next is even,
                            // but count is reset to zero below in every case.
                            while (slot < list.count) {
                                int listF = ObjectList.seedF;
                                int next = listF + 63;
                                ObjectList.seedG = next % 128;
                                if (next % 2 == 0) {
                                    break;
                                }
                                int innerC = ObjectList.seedC;
                                int toggled = innerC & ~0x11 | ~innerC & 0x11;
                                int carry = -(-((innerC & 0x11) << 1));
                                int sum = ((toggled | carry) << 1) - (carry ^ toggled);
                                int sumMod = sum % 128;
                                ObjectList.seedD = sumMod;
                                if (sum % 2 == 0) {
                                    listF += 15;
                                    ObjectList.seedG = listF % 128;
                                }
                                list.elements[slot] = null;
                                int lowBit = slot & 1;
                                int orOne = -(-(slot | 1));
                                // orOne + lowBit is (slot | 1) + (slot & 1), which is slot + 1:
                                // slot 2 gives 3 + 0 = 3 and slot 3 gives 3 + 1 = 4.
                                slot = (orOne | lowBit) + (lowBit & orOne);
                                int listG = ObjectList.seedG;
                                ObjectList.seedF = (listG + 99) % 128;
                                int bits = sumMod & 0x6f;
                                int twiceBits = (sumMod ^ 0x6f | bits) << 1;
                                int negBits = -((sumMod | 0x6f) & ~bits);
                                int total = (twiceBits & negBits) + (negBits | twiceBits);
                                ObjectList.seedC = total % 128;
                                if (total % 2 != 0) {
                                    continue;
                                }
                                listG += 33;
                                ObjectList.seedF = listG % 128;
                            }
                            list.count = 0;
                            int endC = ObjectList.seedC;
                            int endMask = endC & 0x53;
                            ObjectList.seedD = BitOps.mixMod((endC | 0x53) & ~endMask, ~(endMask << 1), 1, 128);
                        }
                        int afterC = seedC;
                        // (afterC & 0x40) + (afterC | 0x40) - 1 is afterC + 63.
                        seedB = ((afterC & 0x40) + (afterC | 0x40) - 1) % 128;
                        cleared = 1;
                    }
                    // Every annotated method is added once the clearing step has run or been
                    // skipped.
                    list.add(method);
                    int addedC = seedC;
                    // This reduces to seedC + 0x59.
                    seedB = (((addedC ^ 0x59 | addedC & 0x59) << 1) - (~addedC & 0x59 | addedC & ~0x59)) % 128;
                } else {
                    int counterG = seedG;
                    seedF = (counterG + 95) % 128;
                    // An unannotated method is kept only while no annotated one has been seen; any
                    // kept earlier were dropped when the list was emptied.
                    if (cleared == 0) {
                        int shiftedB = seedB + 22;
                        // ~shiftedB + 2 * shiftedB is shiftedB - 1, so seedC becomes (seedB + 21)
                        // % 128.
                        seedC = (~shiftedB + (shiftedB << 1)) % 128;
                        list.add(method);
                        int counterF = seedF;
                        seedG = (counterF + 19) % 128;
                        int base = seedB;
                        int low = base & 0x55;
                        int high = (base | 0x55) & ~low;
                        int twice = -(-(low << 1));
                        int sum = ((high | twice) << 1) - (high ^ twice);
                        seedC = sum % 128;
                        if (sum % 2 == 0) {
                            counterF++;
                        } else {
                            counterF += 117;
                        }
                        seedG = counterF % 128;
                    } else {
                        counterG += 47;
                        seedF = counterG % 128;
                    }
                }
            }
            int lowBit = index & 1;
            int orOne = index ^ 1 | lowBit;
            // lowBit + orOne is index + 1 for both even and odd index.
            index = ((lowBit | orOne) << 1) - (orOne ^ lowBit);
            int shiftedC = seedC + 108;
            seedB = (~shiftedC + (shiftedC << 1)) % 128;
        }
        int count = list.size();
        Method[] methods = new Method[count];
        // The count read before locking must match list.count inside the lock; if it differs,
        // IllegalArgumentException is thrown instead of copying into a wrongly sized array.
        synchronized (list) {
            ObjectList.seedG = (ObjectList.seedF + 57) % 128;
            int listD = ObjectList.seedD;
            ObjectList.seedC = BitOps.foldMod(listD ^ 0x7e, (listD & 0x7e) << 1, 1, 128);
            if (count != list.count) {
                throw new IllegalArgumentException();
            }
            ObjectList.copyElements(0, list.elements, methods, 0, count);
            int afterD = ObjectList.seedD;
            int afterXor = afterD ^ 0x6f;
            int afterShift = (afterD & 0x6f | afterXor) << 1;
            int afterNeg = -afterXor;
            // afterShift + afterNeg is 2 * (afterD | 0x6f) - (afterD ^ 0x6f), which is afterD +
            // 0x6f.
            ObjectList.seedC = ((afterShift & afterNeg) + (afterShift | afterNeg)) % 128;
        }
        int tail = seedC + 115;
        seedB = tail % 128;
        if (tail % 2 != 0) {
            seedF = (seedG + 89) % 128;
        }
        StringBuilder builder = new StringBuilder();
        String name = type.getName();
        // With no collected methods the builder stays empty, and toBytesInternal drops empty
        // signatures.
        if (count > 0) {
            int headC = seedC;
            int headMask = headC & 0x6d;
            int headOr = headC ^ 0x6d | headMask;
            // headSum is seedC + 0x6d, and its parity picks the header form.
            int headSum = (headMask ^ headOr) + ((headOr & headMask) << 1);
            seedB = headSum % 128;
            if (headSum % 2 != 0) {
                seedF = (seedG + 65) % 128;
                // In this form each lowercase 's' becomes 'u' and dots are kept, so "a.s" becomes
                // "a.u", followed by '&'.
                builder.append(name.replace('s', 'u'));
                builder.append('&');
            } else {
                // In this form dots become slashes, so app.util.Foo becomes app/util/Foo, followed
                // by ','.
                builder.append(name.replace('.', '/'));
                builder.append(',');
            }
            while (true) {
                if (outIndex >= count) {
                    int finish = seedG + 9;
                    seedF = finish % 128;
                    if (finish % 2 == 0) {
                        // Removes the comma after the last method signature, so "a/B,m1,m2," ends
                        // as "a/B,m1,m2".
                        builder.deleteCharAt(builder.length() - 1);
                        int counterG = seedG;
                        seedF = (counterG + 47) % 128;
                        int base = seedB;
                        int adjusted = (base & 0x4e) + (base | 0x4e) - 1;
                        seedC = adjusted % 128;
                        if (adjusted % 2 == 0) {
                            break;
                        }
                        counterG += 25;
                        seedF = counterG % 128;
                        break;
                    }
                }
                int loopB = seedB;
                // (loopB & 7) + (loopB | 7) is seedB + 7.
                seedC = ((loopB & 7) + (loopB | 7)) % 128;
                builder.append(getMethodSignature(methods[outIndex]));
                builder.append(',');
                int lowBit = outIndex & 1;
                int orOne = outIndex ^ 1 | lowBit;
                // (lowBit & orOne) + (lowBit | orOne) is lowBit + orOne, which is outIndex + 1.
                outIndex = (lowBit & orOne) + (lowBit | orOne);
                int nextB = seedB;
                // This sum is seedB + 0x25.
                int stepSum = (nextB & ~0x25 | ~nextB & 0x25) + ((nextB & 0x25) << 1);
                seedC = stepSum % 128;
                if (stepSum % 2 == 0) {
                    continue;
                }
                seedG = (seedF + 113) % 128;
            }
        }
        String result = builder.toString();
        int endProbe = seedG + 93;
        seedF = endProbe % 128;
        if (endProbe % 2 != 0) {
            int negOr = -(seedB | 0x2a);
            seedC = negOr / negOr >> 32162;
        } else {
            int base = seedB;
            int xored = base ^ 0x31;
            int shiftedSum = (base & 0x31 | xored) << 1;
            int negXor = -xored;
            // The terms reduce to seedB + 0x31.
            seedC = ((shiftedSum ^ negXor) + ((shiftedSum & negXor) << 1)) % 128;
        }
        return result;
    }

    /**
     * A Method yields its declaring class name with slashes, then its method signature; a Class
     * yields its class signature; any other object gets IllegalArgumentException.
     */
    public static String getMemberSignature(Object member) {
        int base = seedB;
        // sum is seedB + 0x75.
        int sum = (base ^ 0x75) + ((base & 0x75) << 1);
        int sumMod = sum % 128;
        seedC = sumMod;
        String result;
        notMethod: {
            if (sum % 2 == 0) {
                if (!(member instanceof Method)) {
                    break notMethod;
                }
                seedF = (seedG + 115) % 128;
            } else {
                if (!(member instanceof Method)) {
                    seedF = (seedG + 11) % 128;
                    break notMethod;
                }
                int probe = seedF + 85;
                seedG = probe % 128;
                if (probe % 2 == 0) {
                    break notMethod;
                }
            }
            // Uses base, the seedB read on entry, not the current seedB: mixed is base + 0x5b.
            int mixed = (base & 0x5b) + (base | 0x5b);
            seedC = mixed % 128;
            if (mixed % 2 == 0) {
                seedF = (seedG + 113) % 128;
            }
            Method method = (Method) member;
            // For a method in app.util.Foo this begins with app/util/Foo, followed by the literal
            // and getMethodSignature's text.
            result = method.getDeclaringClass().getName().replace('.', '/') + "" + getMethodSignature(method);
            int latest = seedB;
            int total = (latest & 0x17) + (latest | 0x17);
            int totalMod = total % 128;
            seedC = totalMod;
            if (total % 2 == 0) {
                seedF = (seedG + 107) % 128;
                throw null;
            }
            // seedG is set from seedF first, and seedF is then derived from that new seedG.
            seedF = ((seedG = (seedF + 65) % 128) + 87) % 128;
            int low = totalMod & 5;
            int twice = (totalMod ^ 5 | low) << 1;
            int negated = -((totalMod | 5) & ~low);
            // With low = totalMod & 5, the terms reduce to totalMod + 5.
            seedB = ((twice ^ negated) + ((negated & twice) << 1)) % 128;
            int current = seedC;
            // (current ^ 0x18) + 2 * (current & 0x18) is current + 24, and -2 - ~x takes one off,
            // giving seedC + 23.
            seedB = (-2 - ~((current ^ 0x18) + ((current & 0x18) << 1))) % 128;
            return result;
        }
        // Non-Method members arrive here, and only a Class is accepted.
        if (!(member instanceof Class)) {
            throw new IllegalArgumentException();
        }
        int counterF = seedF;
        seedG = (counterF + 13) % 128;
        int low = sumMod & 0x5d;
        int merged = sumMod ^ 0x5d | low;
        int combined = (low ^ merged) + ((low & merged) << 1);
        // combined is sumMod + 0x5d.
        seedB = combined % 128;
        if (combined % 2 != 0) {
            counterF += 87;
            seedG = counterF % 128;
            int parity = counterF % 2;
        }
        // The result can be empty when the class yields no methods.
        result = getClassSignature((Class) member);
        int current = seedC;
        seedB = (-2 - ~((current ^ 0x18) + ((current & 0x18) << 1))) % 128;
        return result;
    }

    public static byte[] toBytes(ObjectList list) {
        int step = seedC + 65;
        seedB = step % 128;
        if (step % 2 != 0) {
            seedF = ((seedG = (seedF + 1) % 128) + 87) % 128;
        } else {
            int next = seedG + 69;
            seedF = next % 128;
            if (next % 2 != 0) {}
        }
        // The seeds are advanced first, then all the work is done by toBytesInternal with the same
        // list.
        return toBytesInternal(list);
    }

    public static byte[] toBytesInternal(ObjectList list) {
        try {
            int current = seedC;
            int xored = current ^ 3;
            int carry = -(-((current & 3) << 1));
            int sum = (xored & carry) + (carry | xored);
            // xored plus the doubled shared bits is seedC + 3.
            seedB = sum % 128;
            if (sum % 2 != 0) {
                int probe = seedG + 7;
                seedF = probe % 128;
                if (probe % 2 == 0) {
                    throw null;
                }
            }
            seedG = (seedF + 27) % 128;
            int emptyResult;
            // The list's count is read under its lock, together with the shared ObjectList seeds.
            synchronized (list) {
                int listC = ObjectList.seedC;
                // ((listC | 0x3f) << 1) - (listC ^ 0x3f) is listC + 0x3f.
                int listD = (((listC | 0x3f) << 1) - (listC ^ 0x3f)) % 128;
                ObjectList.seedD = listD;
                // An empty list marks emptyResult only when next is odd; otherwise it goes through
                // the normal path, which appends nothing.
                if (list.count == 0) {
                    int listF = ObjectList.seedF;
                    int next = listF + 61;
                    ObjectList.seedG = next % 128;
                    if (next % 2 != 0) {
                        // This reduces to listD + 117.
                        int mixed = -2 - ~(((listD | 0x76) << 1) - (listD ^ 0x76));
                        int mixedMod = mixed % 128;
                        ObjectList.seedC = mixedMod;
                        if (mixed % 2 != 0) {
                            listF += 47;
                            ObjectList.seedG = listF % 128;
                        }
                        int after = ObjectList.seedG + 3;
                        ObjectList.seedF = after % 128;
                        ObjectList.seedD = after % 2 != 0 ? ((mixedMod ^ 0x63) >>> -1) % 30057
                                : (((mixedMod | 0x2f) << 1) - (mixedMod & ~0x2f | ~mixedMod & 0x2f)) % 128;
                        emptyResult = 1;
                    } else {
                        ObjectList.seedC = BitOps.mixMod((listD | 0x5f) << 1, ~-(listD ^ 0x5f), 1, 128);
                        emptyResult = 0;
                    }
                } else {
                    ObjectList.seedF = (ObjectList.seedG + 101) % 128;
                    ObjectList.seedC = BitOps.mixMod((listD | 0x5f) << 1, ~-(listD ^ 0x5f), 1, 128);
                    emptyResult = 0;
                }
                // Runs on every path out of the locked block.
                ObjectList.seedD = (ObjectList.seedC + 121) % 128;
            }
            // Every exit of this block returns the same one-byte array {0}; the branches differ
            // only in the seeds they leave.
            if (emptyResult != 0) {
                byte[] single = {0};
                int counterG = seedG;
                int step = counterG + 65;
                seedF = step % 128;
                if (step % 2 != 0) {
                    int negMask = 0 - (seedB & 0x21);
                    seedC = negMask >>> 16805;
                    if (negMask >> 2 != 0) {
                        return single;
                    }
                } else {
                    int base = seedB;
                    int low = base & 0x47;
                    // The parts sum to seedB + 0x47.
                    int total = ((base | 0x47) & ~low) + (low << 1);
                    seedC = total % 128;
                    if (total % 2 != 0) {
                        return single;
                    }
                }
                counterG += 99;
                seedF = counterG % 128;
                return single;
            }
            StringBuilder builder = new StringBuilder();
            int start = seedB;
            // This is seedB + 0x7d.
            seedC = (((start | 0x7d) << 1) - (start ^ 0x7d)) % 128;
            int index = 0;
            // list.size() is re-read on every pass and is not taken under the list's lock.
            while (index < list.size()) {
                int loopB = seedB;
                int twice = (loopB ^ 0x47 | loopB & 0x47) << 1;
                int negXor = -(~loopB & 0x47 | loopB & ~0x47);
                // twice + negXor is 2 * (loopB | 0x47) - (loopB ^ 0x47), which is loopB + 0x47.
                int mixed = (twice ^ negXor) + ((negXor & twice) << 1);
                seedC = mixed % 128;
                skip: {
                    String signature;
                    if (mixed % 2 == 0) {
                        // Both arms call getMemberSignature in the same way; an empty signature
                        // adds nothing, not even a ':' separator.
                        signature = getMemberSignature(list.get(index));
                        if (signature.length() == 0) {
                            break skip;
                        }
                    } else {
                        signature = getMemberSignature(list.get(index));
                        if (signature.length() == 0) {
                            break skip;
                        }
                    }
                    builder.append(signature);
                    builder.append(':');
                    int appendedC = seedC;
                    int low = appendedC & 0x27;
                    int merged = -(-(appendedC ^ 0x27 | low));
                    // low + merged is seedC + 0x27.
                    seedB = ((low ^ merged) + ((merged & low) << 1)) % 128;
                }
                int clearedBits = index & ~0x5f;
                int kept = (index | 0xffffffa0) & ~clearedBits;
                int doubled = clearedBits << 1;
                int partial = ((kept | doubled) << 1) - (kept ^ doubled);
                // The chain adds one overall: index 0 gives kept -96 and partial -96, and adding
                // 0x61 gives 1.
                index = ((partial ^ 0x61 | partial & 0x61) << 1) - (partial & ~0x61 | ~partial & 0x61);
                int probe = seedF + 45;
                seedG = probe % 128;
                if (probe % 2 == 0) {
                    int latest = seedB;
                    seedC = (latest | 0x15) - (latest ^ 0x15) - 24543;
                    continue;
                }
                int latest = seedB;
                // This is seedB + 0x11.
                seedC = ((latest ^ 0x11) + ((latest & 0x11) << 1)) % 128;
            }
            int length = builder.length();
            if (length == 0) {
                seedG = (seedF + 9) % 128;
            } else {
                int check = seedF + 91;
                seedG = check % 128;
                if (check % 2 != 0) {
                    // The trailing separator becomes a NUL terminator.
                    builder.setCharAt(~length + (length << 1), '\0');
                    // The charset name comes from deriveString; an unknown name raises an
                    // exception, which the catch below passes on.
                    byte[] bytes = builder.toString()
                            .getBytes(deriveString(new int[]{}, "", false).intern());
                    seedF = (seedG + 115) % 128;
                    seedC = (seedB + 51) % 128;
                    return bytes;
                }
            }
            // Reached when nothing was appended or when check was even; both arms return {0}.
            int tail = seedB + 119;
            seedC = tail % 128;
            byte[] fallback;
            if (tail % 2 == 0) {
                fallback = new byte[]{0};
            } else {
                seedG = (seedF + 31) % 128;
                fallback = new byte[]{0};
            }
            return fallback;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave unchanged without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Decodes pairs of packed ints through a 16-round Feistel network keyed by keyTable.
    public static String buildString(int length, int[] data) {
        // CipherState.position, left and right are static, so the whole decode holds
        // CipherState.lock.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each input int yields two chars; the length argument must not exceed twice
            // data.length, or the final new String call throws.
            char[] result = new char[data.length << 1];
            // scheduleKeys gets a clone, so it never receives keyTable itself.
            int[] key = (int[]) keyTable.clone();
            // position counts input ints and steps by two, so data must have an even number of
            // entries.
            CipherState.position = 0;
            while (true) {
                int position = CipherState.position;
                if (position >= data.length) {
                    return new String(result, 0, length);
                }
                int first = data[position];
                char highLeft = block[0] = (char) (first >> 16);
                // Each int splits into its high and low 16-bit halves, so 0x12345678 gives chars
                // 0x1234 and 0x5678.
                char lowLeft = block[1] = (char) first;
                position++;
                int second = data[position];
                char highRight = block[2] = (char) (second >> 16);
                char lowRight = block[3] = (char) second;
                // A char widens without sign, so (high << 16) + low rebuilds the original int:
                // 0x1234 << 16 plus 0x5678 is 0x12345678 again.
                CipherState.left = (highLeft << 16) + lowLeft;
                CipherState.right = (highRight << 16) + lowRight;
                CipherState.scheduleKeys(key);
                // Each round XORs left with key[round], runs the result through CipherState.mix,
                // XORs that with right and swaps the halves, using key entries 0 to 15.
                for (int round = 0; round < 16; round++) {
                    int mixed = CipherState.mix(CipherState.left ^= key[round]) ^ CipherState.right;
                    int previous = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previous;
                }
                // The swap undoes the last round's exchange before key[16] and key[17] are XORed
                // into the two halves.
                int swapped = CipherState.left;
                int newLeft = CipherState.left = CipherState.right;
                CipherState.right = swapped;
                int outRight = swapped ^ key[16];
                CipherState.right = outRight;
                int outLeft = key[17] ^ newLeft;
                CipherState.left = outLeft;
                // The unsigned shift takes the top 16 bits without sign fill.
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                CipherState.scheduleKeys(key);
                int done = CipherState.position;
                // Ints at positions p and p + 1 fill chars 2p to 2p + 3; position 2 writes chars 4
                // to 7.
                int offset = done << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                CipherState.position = done + 2;
            }
        }
    }

    // Copies a slice of symbols, then applies bit flags, rotation, reversal and a shift.
    public static String deriveString(int[] params, String flags, boolean reverse) {
        try {
            // One flag byte per output char; the decode loop indexes it up to length, so it needs
            // at least that many bytes.
            byte[] bytes = (byte[]) flags.getBytes("");
            String result;
            // ArgumentChecks.index is the static loop counter shared by all three loops, so it is
            // only used under ArgumentChecks.lock.
            synchronized (ArgumentChecks.lock) {
                // params must hold at least four ints: offset, length, shift and rotation, in that
                // order.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = SignatureEncoder.symbols;
                char[] chars = new char[length];
                // offset + length must lie within symbols, or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    ArgumentChecks.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ArgumentChecks.index;
                        if (index >= length) {
                            break;
                        }
                        if (bytes[index] == 1) {
                            // Each char is doubled, plus one if its flag is 1, minus the previous
                            // decoded char: chars {5, 7} with flags {1, 0} give 11, then 14 - 11 =
                            // 3.
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        ArgumentChecks.index = index;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation positions: {a, b, c, d} with rotation 1 becomes {b, c,
                // d, a}; a rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArgumentChecks.index = 0;
                    while (true) {
                        int index = ArgumentChecks.index;
                        if (index >= length) {
                            break;
                        }
                        // Index 0 takes the last char and index length - 1 takes the first.
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ArgumentChecks.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ArgumentChecks.index = 0;
                    while (true) {
                        int index = ArgumentChecks.index;
                        if (index >= length) {
                            break;
                        }
                        // params[2] is the same value as shift, so every char drops by shift; 'd'
                        // with shift 3 becomes 'a'.
                        chars[index] -= params[2];
                        index++;
                        ArgumentChecks.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
