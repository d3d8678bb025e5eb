/*
 * Serves two name checks from one class, chosen by kind when it is constructed. Kind 0 compares a
 * library's defined name to the stored name, ignoring case; every other kind compares a plain
 * string exactly.
 */
package app.filter;

import kotlin.text.StringsKt;

import app.license.LibraryInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LibraryNameFilter extends Lambda implements Function1 {
    public final int kind;
    public final String libraryName;

    public LibraryNameFilter(String str, int i) {
        super(1);
        this.kind = i;
        this.libraryName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LibraryInfo library = (LibraryInfo) obj;
                Intrinsics.checkNotNullParameter(library, "library");
                // For example, "OkHttp" and "okhttp" are equal here because the third argument
                // ignores case.
                return Boolean.valueOf(StringsKt.equals(library.definedName, this.libraryName, true));
            default:
                // Any kind other than 0 comes here and makes a case-sensitive comparison; areEqual
                // treats two nulls as equal.
                return Boolean.valueOf(Intrinsics.areEqual((String) obj, this.libraryName));
        }
    }
}
