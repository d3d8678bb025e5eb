/*
 * Keeps only strings that have at least one non-whitespace character, so "" and "   " give false
 * and "a " gives true; a null argument is rejected by the parameter check.
 */
package app.filter;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotBlankPredicate extends Lambda implements Function1 {
    public static final NotBlankPredicate instance = new NotBlankPredicate(1);

    public NotBlankPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "");
        return Boolean.valueOf(!StringsKt.isBlank(it));
    }
}
