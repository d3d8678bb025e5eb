/*
 * Links a fragment to its navigation back stack entry when a is called with a FragmentManager and
 * a Fragment. It looks for the topmost entry whose id equals fragment.V1. On a match it wraps a
 * new EntryObserverAction in an ObserverFunctionAdapter and passes it to fragment.n2.e, passes the
 * navigator's fragmentObserver to fragment.l2.a, and lets DialogNavigator.attachViewModel bind the
 * fragment to the entry.
 */
package app.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j0_2;

import java.util.List;
import java.util.ListIterator;

import navigation.BackStackEntry;
import navigation.NavBackStack;

import kotlin.jvm.internal.Intrinsics;

public final class AttachFragmentListener implements j0_2 {
    public final NavBackStack state;

    public final DialogNavigator navigator;

    public AttachFragmentListener(NavBackStack navBackStack, DialogNavigator dialogNavigator) {
        this.state = navBackStack;
        this.navigator = dialogNavigator;
    }

    @Override
    public final void a(FragmentManager fragmentManager, Fragment fragment) {
        Object obj;
        NavBackStack navBackStack = this.state;
        DialogNavigator dialogNavigator = this.navigator;
        // Only the back stack value is searched here, not the transitions in progress.
        List list = (List) navBackStack.backStack.flow.getValue();
        // Search from the top of the back stack for the entry with the fragment's tag.
        ListIterator listIterator = list.listIterator(list.size());
        // The search walks backwards from the end, so with ids "a", "b", "a" the entry at index 2
        // matches before the one at index 0.
        while (true) {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIterator.previous();
            if (Intrinsics.areEqual(((BackStackEntry) obj).id, fragment.V1)) {
                break;
            }
        }
        BackStackEntry entry = (BackStackEntry) obj;
        // When no entry matches, the fragment is left untouched and no observers are registered.
        if (entry != null) {
            EntryObserverAction entryObserverAction = new EntryObserverAction(dialogNavigator, fragment, entry);
            ObserverFunctionAdapter observer = new ObserverFunctionAdapter(entryObserverAction);
            fragment.n2.e(fragment, observer);
            fragment.l2.a(dialogNavigator.fragmentObserver);
            DialogNavigator.attachViewModel(fragment, entry, navBackStack);
        }
    }
}
