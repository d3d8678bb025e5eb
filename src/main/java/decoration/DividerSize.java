package decoration;

/**
 * Immutable value pair of a divider's pixel height and horizontal inset, with equals, hashCode and
 * toString based on both fields.
 */
public final class DividerSize {

    public final int height;
    public final int horizontalInsets;

    public DividerSize(int height, int horizontalInsets) {
        this.height = height;
        this.horizontalInsets = horizontalInsets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DividerSize)) {
            return false;
        } else {
            DividerSize that = (DividerSize) other;
            // Height is compared first, and insets are compared only when the heights match.
            if (height != that.height) {
                return false;
            } else {
                return horizontalInsets == that.horizontalInsets;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(height);

        // Integer.hashCode returns the value itself. For example, height 1 and insets 16 give 1*31
        // + 16 = 47.
        return Integer.hashCode(horizontalInsets) + result * 31;
    }

    @Override
    public final String toString() {
        // The label is DividerPx, not the class name, which gives for example DividerPx(height=1,
        // horizontalInsets=16).
        StringBuilder builder = new StringBuilder("DividerPx(height=");
        builder.append(height);
        builder.append(", horizontalInsets=");
        builder.append(horizontalInsets);
        builder.append(')');

        return builder.toString();
    }
}
