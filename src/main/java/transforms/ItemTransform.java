package transforms;

import auth.method.AuthMethodViewModel;

import com.google.common.base.Function;

import radio.TpmwRadioItem;

/** Kind 3: an auth method of the 3DS registration as an item of the radio group. */
public final class ItemTransform implements Function {
    public final int kind;

    public ItemTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        AuthMethodViewModel method = (AuthMethodViewModel) input;
        return new TpmwRadioItem(method.authMethod, method.name, method.explanation.or(""));
    }
}
