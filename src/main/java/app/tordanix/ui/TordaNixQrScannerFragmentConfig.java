/*
 * Holds a single flag, addStatusBarPadding, which the only constructor sets to false, so every
 * instance compares equal to every other and all share one hash code. equals, hashCode and
 * toString all read only that flag, which keeps equality and hashing consistent.
 */
package app.tordanix.ui;

public final class TordaNixQrScannerFragmentConfig {
    public final boolean addStatusBarPadding;

    public TordaNixQrScannerFragmentConfig() {
        this.addStatusBarPadding = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TordaNixQrScannerFragmentConfig)) {
            return false;
        }
        TordaNixQrScannerFragmentConfig tordaNixQrScannerFragmentConfig = (TordaNixQrScannerFragmentConfig) obj;
        return this.addStatusBarPadding == tordaNixQrScannerFragmentConfig.addStatusBarPadding;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.addStatusBarPadding);
    }

    @Override
    public final String toString() {
        return "TordaNixQrScannerFragmentConfig(addStatusBarPadding=" + this.addStatusBarPadding + ")";
    }
}
