/*
 * A Kotlin zero-argument lambda that serves as the lazy factory for
 * ClickSafeLinkMovementMethod.instance. Each invoke builds a new method object.
 */
package view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LinkMovementFactory extends Lambda implements Function0 {
    public static final LinkMovementFactory INSTANCE = new LinkMovementFactory(0);

    @Override
    public final Object invoke() {
        return new ClickSafeLinkMovementMethod();
    }

    /**
     * The arity is passed to Lambda, and INSTANCE uses 0 to match Function0.
     */
    public LinkMovementFactory(int arity) {
        super(arity);
    }
}
