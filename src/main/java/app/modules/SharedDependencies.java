/*
 * Process-wide static holders: a mutable config, a mutable callback handler, and two
 * insertion-ordered definition sets that are created once when the class loads.
 */
package app.modules;

import app.concurrency.CallbackHandler;

import java.util.LinkedHashSet;

public abstract class SharedDependencies {
    public static TpmwConfig config;
    public static CallbackHandler cardDependency;
    public static final LinkedHashSet definitions;
    public static final LinkedHashSet singletonDefinitions;

    static {
        definitions = new LinkedHashSet();
        singletonDefinitions = new LinkedHashSet();
    }
}
