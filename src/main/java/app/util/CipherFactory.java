/*
 * Supplies the Transform used for packet encoding: create takes it from PacketCipher.getInstance
 * with the given Context and returns that object as is. Before and after that call, create reads
 * and rewrites four shared static counters, and the parity of intermediate values picks which
 * arithmetic runs. No branch changes which object is returned. The method is synchronized, so one
 * call's read-modify-write of the counters does not interleave with another's.
 */
package app.util;

import android.content.Context;

import com.fensatia.sdk.internal.V1_2;

import app.crypto4.PacketCipher;

public final class CipherFactory {
    public static int flowSeed;
    public static int flowBranch = 1;
    public static int flowState;
    /**
     * Starts at 119, from (120 - 1) % 128; every later write in create is also taken modulo 128 or
     * passed through V1_2.r with 128 as its last argument.
     */
    public static int flowPhase = (120 - 1) % 128;

    public static synchronized Transform create(Context context) {
        int phase = flowPhase;
        // diff is phase XOR 0x73 and carry is twice phase AND 0x73, so mixed is (phase + 115) %
        // 128, and the next line adds 75 the same way. From the initial 119: mixed = 234 % 128 =
        // 106, flowPhase = 181 % 128 = 53, sum = 86, so a first call takes the even branch.
        int both = phase & 0x73;
        int diff = (phase | 0x73) & ~both;
        int carry = -(-(both << 1));
        int mixed = ((diff ^ carry) + ((diff & carry) << 1)) % 128;
        int sum = (flowPhase = ((mixed ^ 0x4b) + ((mixed & 0x4b) << 1)) % 128) + 33;
        int state = sum % 128;
        flowState = state;
        if (sum % 2 != 0) {
            int quotient = 0 / (flowSeed & 1);
            flowBranch = quotient * 1025;
            int raisedQuotient = ((quotient | 3) << 1) - (quotient ^ 3);
            if (~raisedQuotient + (raisedQuotient << 1) != 0) {
                // raised is state + 114 (twice the OR minus the XOR), and ~raised + 2·raised is
                // raised − 1, so flowPhase becomes (state + 113) % 128; the alternative sets
                // (state + 55) % 128.
                int raised = ((state | 0x72) << 1) - (state ^ 0x72);
                flowPhase = (~raised + (raised << 1)) % 128;
            } else {
                flowPhase = ((state ^ 0x37) + ((state & 0x37) << 1)) % 128;
            }
        } else {
            int seed = flowSeed;
            // These steps reduce to branch = flowSeed + 119: seedCarry is twice the OR with 0x77,
            // seedNegated the negated XOR, and their AND plus OR is their sum. With flowSeed 0,
            // branch is 119, odd, so flowPhase becomes (state + 113) % 128.
            int seedDiff = seed ^ 0x77;
            int seedBoth = seed & 0x77;
            int seedCarry = (seedDiff ^ seedBoth | seedDiff & seedBoth) << 1;
            int seedNegated = -((seedBoth | seedDiff) & ~seedBoth);
            int overlap = seedCarry & seedNegated;
            int branch = overlap - ~-(-(seedNegated ^ seedCarry | overlap)) - 1;
            flowBranch = branch % 128;
            if (branch % 2 != 0) {
                int raised = ((state | 0x72) << 1) - (state ^ 0x72);
                flowPhase = (~raised + (raised << 1)) % 128;
            } else {
                flowPhase = ((state ^ 0x37) + ((state & 0x37) << 1)) % 128;
            }
        }

        Transform crypto = PacketCipher.getInstance(context);

        int current = flowState;
        // pick is current + 109, the AND plus the OR of current and 0x6d; with current 86 it is
        // 195, odd, so flowPhase is 67 and the else branch runs.
        int currentBoth = current & 0x6d;
        int pick = currentBoth - ~(current ^ 0x6d | currentBoth) - 1;
        flowPhase = pick % 128;
        if (pick % 2 == 0) {
            flowSeed = 20704;
            int masked = current & 0x59;
            flowPhase = V1_2.r(masked, ~-(-(current ^ 0x59 | masked)), 1, 128);
        } else {
            int branch = flowBranch;
            // The chain reduces to nextSeed = flowBranch + 97: total is branch + 99, spread is
            // total − 1, wide is always −2, inverted equals total, and the last lines add wide and
            // inverted. With flowBranch 119, nextSeed is 216 and flowSeed 88, even.
            int flipped = branch & ~0x63 | ~branch & 0x63;
            int doubledBoth = (branch & 0x63) << 1;
            int total = ((flipped | doubledBoth) << 1) - (doubledBoth ^ flipped);
            int spread = ((~total | total) << 1) - ~-~total - 1;
            int wide = (~spread | spread) << 1;
            int inverted = -~spread;
            int shared = wide & inverted;
            int distinct = (inverted | wide) & ~shared;
            int sharedCarry = -(-(shared << 1));
            int nextSeed = ((distinct | sharedCarry) << 1) - (distinct ^ sharedCarry);
            flowSeed = nextSeed % 128;
            if (nextSeed % 2 != 0) {
                // XOR with 0x47 plus twice the AND is a plain add, so this is (current + 71) %
                // 128.
                flowPhase = ((current & ~0x47 | ~current & 0x47) + ((current & 0x47) << 1)) % 128;
            } else {
                int masked = current & 0x59;
                flowPhase = V1_2.r(masked, ~-(-(current ^ 0x59 | masked)), 1, 128);
            }
        }

        int last = flowPhase;
        int lastBoth = last & 0x1b;
        flowState = V1_2.r(lastBoth, ~-(-(last ^ 0x1b | lastBoth)), 1, 128);
        return crypto;
    }
}
