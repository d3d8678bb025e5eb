/*
 * Immutable value holding a start hour, an end hour and a user score threshold, which
 * RatingConfigSupplier turns into times and a number. Equality, hashing and the text form all
 * derive from these three ints.
 */
package app.rating;

import app.text.StringBuilders;
import app.text2.SpecialEffectsHelper;

public final class InAppRatingConfig {
    public final int activeDayTimeEnd;
    public final int activeDayTimeStart;
    public final int userScoreThreshold;

    public InAppRatingConfig(int i, int i2, int i3) {
        this.activeDayTimeStart = i;
        this.activeDayTimeEnd = i2;
        this.userScoreThreshold = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppRatingConfig)) {
            return false;
        }
        InAppRatingConfig inAppRatingConfig = (InAppRatingConfig) obj;
        inAppRatingConfig.getClass();
        // Two configs are equal exactly when all three ints match.
        return this.activeDayTimeStart == inAppRatingConfig.activeDayTimeStart && this.activeDayTimeEnd == inAppRatingConfig.activeDayTimeEnd && this.userScoreThreshold == inAppRatingConfig.userScoreThreshold;
    }

    @Override
    public final int hashCode() {
        // Only the three fields and a constant seed built from Boolean.hashCode(true) feed in, so
        // configs that are equal always produce the same hash.
        return Integer.hashCode(this.userScoreThreshold) + SpecialEffectsHelper.hashCombine(this.activeDayTimeEnd, SpecialEffectsHelper.hashCombine(this.activeDayTimeStart, Boolean.hashCode(true) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int i = this.activeDayTimeStart;
        int i2 = this.activeDayTimeEnd;
        int i3 = this.userScoreThreshold;
        // The text always reports active=true, because the class has no active field that could
        // change it.
        StringBuilder sb = new StringBuilder("InAppRatingConfig(active=true, activeDayTimeStart=");
        sb.append(i);
        sb.append(", activeDayTimeEnd=");
        sb.append(i2);
        sb.append(", userScoreThreshold=");
        return StringBuilders.finish(sb, i3, ")");
    }
}
