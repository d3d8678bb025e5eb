/*
 * Wraps a Firebase component's own factory so that each create call runs inside a trace section
 * labelled with the given name.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

/** Creates a Firebase component through its own factory, inside a trace section named after it. */
public final class NamedComponentFactory implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Component component;

    public NamedComponentFactory(int kind, String name, Component component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        FirebaseTrace.pushTrace(name);
        try {
            return component.getFactory().create(container);
        } finally {
            // Popping in finally keeps every push paired with a pop, even when the component's
            // factory throws.
            FirebaseTrace.popTrace();
        }
    }
}
