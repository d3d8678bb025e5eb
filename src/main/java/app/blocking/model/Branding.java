/*
 * Issuer branding with an optional colour string and reference id. resolveColor turns the colour
 * into an Android colour int for the dashboard, based on the theme mode. It falls back to a colour
 * produced lazily through SwitchingSupplier when the mode is ordinal 1, when the colour is null,
 * or when it fails to parse. Equality and hashing treat both fields as nullable.
 */
package app.blocking.model;

import app.di.definitions.SwitchingSupplier;
import app.utils.AppUtils;
import app.utils.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import android.graphics.Color;

import com.albedor.sxb.app.features.dashboard.SxbDashboardActivity;

public final class Branding {
    public final String color;
    public final String issuerReferenceId;

    public Branding(String color, String issuerReferenceId) {
        this.color = color;
        this.issuerReferenceId = issuerReferenceId;
    }

    public final int resolveColor(SxbDashboardActivity sxbDashboardActivity) {
        // Wrapped in Lazy so the supplier runs at most once per call, and only on a path that
        // needs the fallback.
        Lazy fallbackColor = LazyKt.lazy(new SwitchingSupplier(sxbDashboardActivity, 1));
        // Ordinal 0 tries the branding colour, ordinal 1 always takes the fallback, and any other
        // ordinal throws NoWhenBranchMatchedException.
        int ordinal = AppUtils.getThemeMode(sxbDashboardActivity).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return ((Number) fallbackColor.getValue()).intValue();
        }
        try {
            String str = this.color;
            return str != null ? Color.parseColor(str) : ((Number) fallbackColor.getValue()).intValue();
        } catch (Exception e) {
            return ((Number) fallbackColor.getValue()).intValue();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Branding)) {
            return false;
        }
        Branding branding = (Branding) obj;
        return Intrinsics.areEqual(this.color, branding.color) && Intrinsics.areEqual(this.issuerReferenceId, branding.issuerReferenceId);
    }

    @Override
    public final int hashCode() {
        String str = this.color;
        // A null field adds 0, so a Branding with both fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.issuerReferenceId;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Branding(color=");
        sb.append(this.color);
        sb.append(", issuerReferenceId=");
        return MessageFormatter.appendAndClose(sb, this.issuerReferenceId, ")");
    }
}
