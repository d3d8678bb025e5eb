/*
 * Holds a divider's height and horizontal inset, both in pixels, as an immutable value. Equality
 * and hashing use both fields. toString writes the class name and height, then passes the builder,
 * closing text and inset to MessageFormatter.format.
 */
package app.ui.divider;

import text.MessageFormatter;

public final class DividerPx {
    public final int height;
    public final int horizontalInsets;

    public DividerPx(int i, int i2) {
        this.height = i;
        this.horizontalInsets = i2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DividerPx)) {
            return false;
        }
        DividerPx dividerPx = (DividerPx) obj;
        return this.height == dividerPx.height && this.horizontalInsets == dividerPx.horizontalInsets;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is 31 times the height plus the inset, so (1, 16) gives 31 + 16 = 47.
        return Integer.hashCode(this.horizontalInsets) + (Integer.hashCode(this.height) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("DividerPx(height=");
        sb.append(this.height);
        sb.append(", horizontalInsets=");
        return MessageFormatter.format(sb, ")", this.horizontalInsets);
    }
}
