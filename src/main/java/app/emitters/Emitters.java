package app.emitters;

/** The emitter type that a loaded value is handed to (MultiActionHandler's ValueCallback). */
public final class Emitters {
    private Emitters() {
    }

    /** Takes the loaded value, or hears that there is none. */
    public interface ResultEmitter {
        void onValue(Object value);

        void onEmpty();
    }
}
