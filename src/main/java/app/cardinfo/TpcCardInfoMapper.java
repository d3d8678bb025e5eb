/*
 * Maps TpcProvisioningData to an AuthRequestData whose footer is the issuerId given at
 * construction. It attaches a CalendarStyles extras object filled from the optional user details.
 * Between assignments, map updates static counters on AuthRequestData and CalendarStyles with
 * add-by-bit-operations arithmetic mod 128. Because these counters are static, every call and
 * every instance reads and writes the same values. Equality, hashing and toString use issuerId
 * only.
 */
package app.cardinfo;

import kotlin.jvm.internal.Intrinsics;

import tpc.provisioning.model.TpcProvisioningData;
import tpc.provisioning.model.TpcProvisioningUserDetails;

import app.core.model.AuthRequestData;
import app.core.model.CalendarStyles;

import com.fensatia.sdk.internal.V1_2;

public final class TpcCardInfoMapper {

    public final String issuerId;

    public TpcCardInfoMapper(
            String issuerId) {
        this.issuerId = issuerId;
    }

    public final AuthRequestData map(
            TpcProvisioningData provisioningData) {
        Intrinsics.checkNotNullParameter(provisioningData, "provisioningData");

        final AuthRequestData authRequest = new AuthRequestData();

        // Mapping: scheme to scheme, authorizationCode to title, panSuffix to subtitle, issuerId
        // to footer, cardType to label.
        authRequest.setScheme(provisioningData.scheme);
        // The encrypted payload is copied unchanged.
        authRequest.setEncryptedPayload(provisioningData.encryptedPayload);

        // The static counters are scrambled around each assignment; some states throw
        int counter = AuthRequestData.counterPrimary;
        // Equals counterPrimary + 63: the xor plus the doubled carry adds 0x40, and -2 - ~x is x -
        // 1. With counterPrimary 0, sum is 63, so state is 63.
        int sum = -2 - ~((counter ^ 0x40) + ((counter & 0x40) << 1));
        int state = sum % 128;
        AuthRequestData.counterSecondary = state;
        int parity = sum % 2;
        authRequest.title = provisioningData.authorizationCode;
        if (parity == 0) {
            int trap = 38 / 0;
        }
        int xorPart = state & ~0x15 | ~state & 0x15;
        int carryPart = -(-((state & 0x15) << 1));
        // xorPart plus carryPart is state + 0x15, because (a & b) + (a | b) equals a + b; state 63
        // gives a total of 84.
        int total = (xorPart & carryPart) + (xorPart | carryPart);
        AuthRequestData.counterPrimary = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        authRequest.subtitle = provisioningData.panSuffix;
        int lowBits = state & 0x57;
        // Adds 0x57 to state mod 128: state 63 gives 150, so shifted is 22.
        int shifted = (((state | 0x57) & ~lowBits) + (lowBits << 1)) % 128;
        int orPart = (shifted | 0x5b) << 1;
        int negated = -(~shifted & 0x5b | shifted & ~0x5b);
        // 2 * (shifted | 0x5b) - (shifted ^ 0x5b) equals shifted + 0x5b, so 22 + 91 gives 113.
        // This local mapState is reused at the end of the method.
        int mapState = ((orPart & negated) + (negated | orPart)) % 128;
        AuthRequestData.counterSecondary = mapState;
        authRequest.footer = issuerId;
        authRequest.label = provisioningData.cardType;
        AuthRequestData.counterPrimary = V1_2.b(mapState ^ 0x2a, (mapState & 0x2a) << 1, 1, 128);

        CalendarStyles styles = new CalendarStyles(0);
        TpcProvisioningUserDetails details = provisioningData.userDetails;
        // With null userDetails, yearSelectedStyle becomes null and every other CalendarStyles
        // string keeps the value from new CalendarStyles(0).
        String name = details != null ? details.name : null;
        int stylesCounter = CalendarStyles.counterPrimary;
        int stylesState = CalendarStyles.counterSecondary = V1_2.r(stylesCounter & ~0x3d | ~stylesCounter & 0x3d,
                ~-(-((stylesCounter & 0x3d) << 1)), 1, 128);
        styles.yearSelectedStyle = name;
        int step = (stylesState + 119) % 128;
        CalendarStyles.counterPrimary = step;
        // Each detail string is copied only when both details and that field are non-null. A null
        // field leaves its CalendarStyles field as the constructor set it.
        if (details != null) {
            String address1 = details.address1;
            if (address1 != null) {
                step += 21;
                int next = step % 128;
                CalendarStyles.counterSecondary = next;
                int stepParity = step % 2;
                styles.dayStyle = address1;
                if (stepParity == 0) {
                    int trap = 84 / 0;
                }
                next += 71;
                CalendarStyles.counterPrimary = next % 128;
            }
        }
        if (details != null) {
            String address2 = details.address2;
            if (address2 != null) {
                int current = CalendarStyles.counterSecondary;
                int lowMask = current & 0x71;
                int highBits = (current | 0x71) & ~lowMask;
                int carry = lowMask << 1;
                // highBits is current ^ 0x71, so next is current + 0x71 mod 128.
                int next = ((highBits ^ carry) + ((highBits & carry) << 1)) % 128;
                CalendarStyles.counterPrimary = next;
                styles.daySelectedStyle = address2;
                int orShift = (next | 0x41) << 1;
                int negXor = -(next & ~0x41 | ~next & 0x41);
                // orShift + negXor reduces to next + 0x41.
                int result = (orShift ^ negXor) + ((orShift & negXor) << 1);
                CalendarStyles.counterSecondary = result % 128;
                if (result % 2 == 0) {
                    throw null;
                }
            }
        }
        if (details != null) {
            String postalCode = details.postalCode;
            if (postalCode != null) {
                int current = CalendarStyles.counterPrimary;
                int next = V1_2.r(current & 0x49, ~(current | 0x49), 1, 128);
                CalendarStyles.counterSecondary = next;
                styles.rangePaint = postalCode;
                // Adds 0x53 to next, mod 128.
                CalendarStyles.counterPrimary = ((next ^ 0x53) + ((next & 0x53) << 1)) % 128;
            }
        }
        if (details != null) {
            String countryCode = details.countryCode;
            if (countryCode != null) {
                int current = CalendarStyles.counterSecondary;
                styles.dayTodayStyle = countryCode;
                int next = current + 73;
                CalendarStyles.counterPrimary = next % 128;
                if (next % 2 != 0) {
                    int trap = 40 / 0;
                }
            }
        }
        if (details != null) {
            String administrativeArea = details.administrativeArea;
            if (administrativeArea != null) {
                int next = CalendarStyles.counterPrimary + 49;
                CalendarStyles.counterSecondary = next % 128;
                int nextParity = next % 2;
                styles.yearTodayStyle = administrativeArea;
                if (nextParity == 0) {
                    throw null;
                }
            }
        }
        if (details != null) {
            String locality = details.locality;
            if (locality != null) {
                int current = CalendarStyles.counterSecondary;
                int lowMask = current & 0x2d;
                // Equals current + 0x2d.
                int masked = ((current | 0x2d) & ~lowMask) + (lowMask << 1);
                int next = masked % 128;
                CalendarStyles.counterPrimary = next;
                int maskedParity = masked % 2;
                styles.yearStyle = locality;
                if (maskedParity != 0) {
                    throw null;
                }
                int result = (next ^ 0x6f) + ((next & 0x6f) << 1);
                CalendarStyles.counterSecondary = result % 128;
                if (result % 2 == 0) {
                    int trap = 64 / 0;
                }
            }
        }
        if (details != null) {
            String phoneNumber = details.phoneNumber;
            if (phoneNumber != null) {
                int current = CalendarStyles.counterSecondary;
                // Equals current + 0x16 - 1, that is current + 21.
                int masked = ((current | 0x16) << 1) - (current ^ 0x16) - 1;
                int next = masked % 128;
                CalendarStyles.counterPrimary = next;
                int maskedParity = masked % 2;
                styles.dayInvalidStyle = phoneNumber;
                if (maskedParity != 0) {
                    throw null;
                }
                // Equals next + 0x54 - 1.
                int result = (next & 0x54) + (next | 0x54) - 1;
                CalendarStyles.counterSecondary = result % 128;
                if (result % 2 == 0) {
                    throw null;
                }
            }
        }
        // Starts again from the local mapState, not from the counters changed since. The sum below
        // is mapState + 0x57, so 113 + 87 = 200, stored as 72.
        int finalLow = mapState & 0x57;
        int finalXor = ~finalLow & (mapState | 0x57);
        int finalCarry = -(-(finalLow << 1));
        int finalSum = ((finalXor | finalCarry) << 1) - (finalCarry ^ finalXor);
        AuthRequestData.counterPrimary = finalSum % 128;
        int finalParity = finalSum % 2;
        authRequest.extras = styles;
        if (finalParity != 0) {
            throw null;
        }

        return authRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpcCardInfoMapper)) {
            return false;
        }
        TpcCardInfoMapper other = (TpcCardInfoMapper) obj;
        // Only issuerId takes part, and it is compared null-safely.
        return Intrinsics.areEqual(this.issuerId, other.issuerId);
    }

    @Override
    public final int hashCode() {
        return this.issuerId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TpcCardInfoMapper(issuerId=");
        sb.append(this.issuerId);
        sb.append(")");
        return sb.toString();
    }
}
