/*
 * Makes an EntryObserverAction usable wherever an Observer is required. Each onChanged value goes
 * straight to the action's invoke. The action is also exposed as the function delegate. equals and
 * hashCode are based on that delegate, so two adapters around the same action compare equal.
 */
package app.navigation.fragment;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps an EntryObserverAction as an Observer so it can be handed to observer registration.
 */
public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    public final EntryObserverAction function;

    public ObserverFunctionAdapter(EntryObserverAction entryObserverAction) {
        this.function = entryObserverAction;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // and hashCode uses the same delegate to stay consistent with this.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
