/*
 * Optional support contact details made of a phone number, an email address and a URL, any of
 * which may be null. Instances compare, hash and print by these three values.
 */
package app.blocking.model;

import app.utils.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class HelpAndSupport {
    public final String phoneNumber;
    public final String email;
    public final String url;

    public HelpAndSupport(String phoneNumber, String email, String url) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpAndSupport)) {
            return false;
        }
        HelpAndSupport helpAndSupport = (HelpAndSupport) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two instances with only a URL set
        // compare equal when the URLs match.
        return Intrinsics.areEqual(this.phoneNumber, helpAndSupport.phoneNumber) && Intrinsics.areEqual(this.email, helpAndSupport.email) && Intrinsics.areEqual(this.url, helpAndSupport.url);
    }

    @Override
    public final int hashCode() {
        String str = this.phoneNumber;
        // Computes ((phone * 31 + email) * 31) + url, with 0 for each null field, so an instance
        // with all three null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.email;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.url;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HelpAndSupport(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", url=");
        return MessageFormatter.appendAndClose(sb, this.url, ")");
    }
}
