package failures;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

/**
 * The object constructor that app.settings3.TpmwSupport's copy of Gson's constructor lookup hands
 * out for a type it can't make (kinds 9 to 12: inaccessible constructor, failed setAccessible,
 * interface or abstract class, reflection not permitted): it fails with the message when used.
 */
public final class FailingConstructor implements ObjectConstructor {
    public final String message;
    public final int kind;

    public FailingConstructor(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
