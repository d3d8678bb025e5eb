package view;

import app.di9.Function0;

import sm.Lambda;

public final class LinkMovementFactory extends Lambda implements Function0 {
    public static final LinkMovementFactory INSTANCE = new LinkMovementFactory(0);

    @Override
    public final Object invoke() {
        return new ClickSafeLinkMovementMethod();
    }

    public LinkMovementFactory(int arity) {
        super(arity);
    }
}
