package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Object stream for SerialDecoderUtils.deserializeChecked: the first class read must be the
 * expected one; the classes of its fields may only come from java.*, arrays or the expected
 * class's own package.
 */
public class CheckingObjectInputStream extends ObjectInputStream {
    private final Class mainClass;
    private boolean found;

    public CheckingObjectInputStream(Class mainClass, InputStream in) throws IOException {
        super(in);
        this.mainClass = mainClass;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        String name = desc.getName();
        if (!found) {
            if (!name.equals(mainClass.getName())) {
                throw new InvalidClassException("unexpected class: ", name);
            }
            found = true;
        } else if (!name.startsWith("java.") && !name.startsWith("[")
                && !name.startsWith(mainClass.getPackage().getName() + ".")) {
            throw new InvalidClassException("unexpected class: ", name);
        }
        return super.resolveClass(desc);
    }
}
