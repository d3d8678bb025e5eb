/*
 * A section title made of an int value, an optional color and a text style fixed at CAPTION.
 * toString and hashCode treat that style as a constant, so only value and color set two titles
 * apart.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import com.google.common.base.Optional;

import app.meta.IntHashes;

public final class SettingTitle {
    public final int value;
    /**
     * Never null: a missing color is an absent Optional, and passing null throws "Null color".
     */
    public final Optional<Integer> color;

    public SettingTitle(int value, Optional<Integer> color) {
        this.value = value;
        if (color == null) {
            throw new NullPointerException("Null color");
        } else {
            this.color = color;
        }
    }

    /** The text style of a section title, always CAPTION. */
    public final TextStyle getTextStyle() {
        return TextStyle.CAPTION;
    }

    @Override
    public final String toString() {
        // For value 42 and an absent color, the result is "Title{value=42, textStyle=CAPTION,
        // color=Optional.absent()}".
        StringBuilder builder = new StringBuilder("Title{value=").append(this.value).append(", textStyle=");
        String textStyle;
        // The text style of a section title is always 11 (CAPTION).
        switch (11) {
            case 1:
                textStyle = "HEADLINE_1";
                break;
            case 2:
                textStyle = "HEADLINE_2";
                break;
            case 3:
                textStyle = "HEADLINE_3";
                break;
            case 4:
                textStyle = "HEADLINE_4";
                break;
            case 5:
                textStyle = "HEADLINE_5";
                break;
            case 6:
                textStyle = "HEADLINE_6";
                break;
            case 7:
                textStyle = "SUBTITLE_1";
                break;
            case 8:
                textStyle = "SUBTITLE_2";
                break;
            case 9:
                textStyle = "BODY_1";
                break;
            case 10:
                textStyle = "BODY_2";
                break;
            case 11:
                textStyle = "CAPTION";
                break;
            case 12:
                textStyle = "OVERLINE";
                break;
            default:
                textStyle = "null";
                break;
        }
        return builder.append(textStyle).append(", color=").append(this.color).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SettingTitle) {
            SettingTitle that = (SettingTitle) o;

            return this.value == that.value && IntHashes.equal(11, 11) && this.color.equals(that.color);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // value is XORed in unchanged; for value 42, h becomes 1000003 ^ 42 = 1000041 before the
        // next multiply.
        h$ ^= this.value;
        h$ *= 1000003;
        // This middle term is the same for every instance, so it shifts every hash alike without
        // separating titles.
        h$ ^= IntHashes.ordinal(11);
        h$ *= 1000003;
        return h$ ^ this.color.hashCode();
    }
}
