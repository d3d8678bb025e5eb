package androidx.appcompat.view.menu;

/**
 * A card setting's value as the settings update sends it (the app's class under the name its
 * subclasses extend): its name in {@code a}, its type tag in {@code b} ("BOOLEAN", "STRING",
 * "NUMBER_RANGE") and the value in {@code c}; {@link #j()} gives the value in its own type.
 */
public abstract class e_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public e_2(String name, String type, Object value) {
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
