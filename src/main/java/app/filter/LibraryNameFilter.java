package app.filter;

import kotlin.text.u_2;

import app.license.LibraryInfo;

import app.di9.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LibraryNameFilter extends Lambda implements l_2 {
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
                return Boolean.valueOf(u_2.q(library.definedName, this.libraryName, true));
            default:
                return Boolean.valueOf(Intrinsics.areEqual((String) obj, this.libraryName));
        }
    }
}
