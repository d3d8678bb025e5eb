/*
 * One-argument function that AttachFragmentListener registers, through ObserverFunctionAdapter,
 * for a fragment and its back stack entry. Each non-null LifecycleOwner it receives triggers a
 * check of whether v_2.n finds fragment.V1 among the navigator's entries to pop. If it does not,
 * the function calls fragment.z() and then b() on the result. If registry.d is at CREATED or
 * later, it adds the observer that viewObserverFactory builds for the entry. It always returns
 * Unit.INSTANCE.
 */
package app.navigation.fragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.A_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.p_2;
import androidx.lifecycle.y_2;

import kotlin.collections.v_2;

import app.di9.UnaryFunction;

import navigation.BackStackEntry;


public final class EntryObserverAction extends Lambda implements UnaryFunction {

    public final DialogNavigator navigator;
    public final Fragment fragment;
    public final BackStackEntry entry;

    public EntryObserverAction(DialogNavigator dialogNavigator, Fragment fragment, BackStackEntry entry) {
        // The 1 passed to Lambda is the arity of invoke.
        super(1);
        this.navigator = dialogNavigator;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value is ignored and only Unit is returned.
        if (((LifecycleOwner) obj) != null) {
            DialogNavigator dialogNavigator = this.navigator;
            if (!v_2.n(dialogNavigator.getEntriesToPop(), this.fragment.V1)) {
                p0_2 owner = this.fragment.z();
                owner.b();
                A_2 registry = owner.g;
                // The state check uses the p_2 ordering, so any state from CREATED onward passes
                // and earlier states skip registration.
                if (registry.d.compareTo(p_2.CREATED) >= 0) {
                    BackStackEntry entry = this.entry;
                    registry.a((y_2) dialogNavigator.viewObserverFactory.invoke(entry));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
