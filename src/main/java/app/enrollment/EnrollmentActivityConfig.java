/*
 * Value holder for an enrollment screen: three StringConfig texts plus overviewIntent,
 * successIntent and onBackPressed. equals, hashCode and toString all cover all six fields.
 */
package app.enrollment;

import app.mellenix.enrollment2.MelleNixVisaEnrollmentProvider;
import app.mellenix.enrollment2.SwitchLambda;
import com.albedor.tpmw.ui.components.util.StringConfig;
import app.di.definitions.ServiceDefinitions;
import app.hashing.HashCodes;

public final class EnrollmentActivityConfig {
    public final StringConfig title;
    public final StringConfig description;
    public final StringConfig enrollButtonTitle;
    public final ServiceDefinitions overviewIntent;
    public final SwitchLambda successIntent;
    public final MelleNixVisaEnrollmentProvider onBackPressed;

    /**
     * All six values are stored as given, without null checks.
     */
    public EnrollmentActivityConfig(StringConfig title, StringConfig description, StringConfig enrollButtonTitle, ServiceDefinitions overviewIntent, SwitchLambda successIntent, MelleNixVisaEnrollmentProvider onBackPressed) {
        this.title = title;
        this.description = description;
        this.enrollButtonTitle = enrollButtonTitle;
        this.overviewIntent = overviewIntent;
        this.successIntent = successIntent;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared in declaration order and the first mismatch returns false; each
        // comparison calls this object's field's own equals.
        if (this == object) return true;
        if (!(object instanceof EnrollmentActivityConfig)) return false;
        EnrollmentActivityConfig other = (EnrollmentActivityConfig) object;
        if (!title.equals(other.title)) return false;
        if (!description.equals(other.description)) return false;
        if (!enrollButtonTitle.equals(other.enrollButtonTitle)) return false;
        if (!overviewIntent.equals(other.overviewIntent)) return false;
        if (!successIntent.equals(other.successIntent)) return false;
        if (!onBackPressed.equals(other.onBackPressed)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the first three fields through HashCodes.accumulate. Each remaining field then
        // adds its hash and the sum is multiplied by 31, except onBackPressed, which is added last
        // without a multiply. For example, with accumulated 1, overviewIntent 2, successIntent 0
        // and onBackPressed 5: (2+1)*31 = 93, (0+93)*31 = 2883, and 2883+5 = 2888.
        int hash = HashCodes.accumulate(HashCodes.accumulate(title.hashCode() * 31, 31, description), 31, enrollButtonTitle);
        hash = (overviewIntent.hashCode() + hash) * 31;
        hash = (successIntent.hashCode() + hash) * 31;
        return onBackPressed.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null field as the text null instead of throwing.
        String title_str = String.valueOf(title);
        String description_str = String.valueOf(description);
        String enrollButtonTitle_str = String.valueOf(enrollButtonTitle);
        String overviewIntent_str = String.valueOf(overviewIntent);
        String successIntent_str = String.valueOf(successIntent);
        String onBackPressed_str = String.valueOf(onBackPressed);

        StringBuilder sb = new StringBuilder("MelleNixVisaEnrollmentActivityConfig(title=");
        sb.append(title_str);
        sb.append(", description=");
        sb.append(description_str);
        sb.append(", enrollButtonTitle=");
        sb.append(enrollButtonTitle_str);
        sb.append(", overviewIntent=");
        sb.append(overviewIntent_str);
        sb.append(", successIntent=");
        sb.append(successIntent_str);
        sb.append(", onBackPressed=");
        sb.append(onBackPressed_str);
        sb.append(")");
        return sb.toString();
    }
}
