/*
 * Pairs a text with an InfoBoxType for the highlighted box on a message details screen. The view
 * model builds one from a decoded fraud hint and picks SUCCESS or WARNING from the case's close
 * code.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class InfoBox {
    public final String string;
    public final InfoBoxType type;

    public InfoBox(String string, InfoBoxType type) {
        this.string = string;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InfoBox)) {
            return false;
        }
        InfoBox other = (InfoBox) o;
        if (!Intrinsics.areEqual(this.string, other.string)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two fields as string hash times 31 plus type hash, matching what equals
        // compares.
        return (this.string.hashCode() * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "InfoBox(string=" + this.string + ", type=" + this.type + ')';
    }
}
