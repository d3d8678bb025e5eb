package androidx.appcompat.view.menu;

/**
 * A card setting's value as the settings update sends it (the app's class; R8 put it in this
 * package): its name in {@code a}, its type tag in {@code b} ("BOOLEAN", "STRING",
 * "NUMBER_RANGE") and the value in {@code c}; {@link #j()} gives the value in its own type.
 */
public abstract class CardSettingValue {
    public final Object a;
    public final Object b;
    public final Object c;

    public CardSettingValue(String name, String type, Object value) {
        this.a = name;
        this.b = type;
        this.c = value;
    }

    /** The value as the subclass types it (Boolean, String or BigDecimal). */
    public abstract Object j();

    /** The value in its own type, as DispatchLambda's last kind reads it. */
    public Object d() {
        return j();
    }
}
