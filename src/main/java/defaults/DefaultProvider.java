package defaults;

import jsonmodel.JsonContext;

/** Gives the value that stands for a missing one, or null for none (PropertyHelper). */
public interface DefaultProvider {
    Object createDefault(JsonContext context);
}
