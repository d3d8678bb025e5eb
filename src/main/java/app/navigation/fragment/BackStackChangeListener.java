/*
 * Reacts to fragment events for a NavBackStack through the two a0_2 callbacks. a looks up the
 * topmost entry whose id equals fragment.V1 in the list v_2.B builds from the back stack and the
 * transitions in progress. It attaches the fragment's view model to that entry and may pop it. b
 * runs only when pop is true. It searches the back stack alone, updates
 * mutableTransitionsInProgress through M_2.B0 with the found entry, and moves that entry to
 * STARTED. Both methods reject inconsistent state with exceptions.
 */
package app.navigation.fragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.collections.M_2;
import kotlin.collections.v_2;

import navigation.BackStackEntry;
import navigation.NavBackStack;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;

public final class BackStackChangeListener implements a0_2 {

    public final NavBackStack state;

    public final DialogNavigator navigator;

    public BackStackChangeListener(NavBackStack navBackStack, DialogNavigator dialogNavigator) {
        this.state = navBackStack;
        this.navigator = dialogNavigator;
    }

    @Override
    public final void a(Fragment fragment, boolean newState) {
        Object obj;
        NavBackStack navBackStack = this.state;
        // Entries still in transition can be matched here, unlike in b, which searches only the
        // back stack.
        ArrayList arrayList = v_2.B((Collection) navBackStack.backStack.flow.getValue(), (Iterable) navBackStack.transitionsInProgress.flow.getValue());
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        boolean missing = false;
        while (true) {
            if (listIterator.hasPrevious()) {
                obj = listIterator.previous();
                if (Intrinsics.areEqual(((BackStackEntry) obj).id, fragment.V1)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        BackStackEntry entry = (BackStackEntry) obj;
        // A missing entry is an error only when newState is false; with newState true and no match
        // the method simply returns.
        if (!newState && entry == null) {
            missing = true;
        }
        if (missing) {
            String message = Strings.concat("The fragment ", fragment,
                    " is unknown to the FragmentNavigator. Please use the navigate() function to add fragments to the FragmentNavigator managed FragmentManager.");
            // The message carries the fragment's string form, as joined by Strings.concat.
            throw new IllegalArgumentException(message.toString());
        } else if (entry != null) {
            DialogNavigator.attachViewModel(fragment, entry, navBackStack);
            // The pop happens only if all three checks hold: newState is true, the navigator has
            // no entries waiting to be popped, and fragment.x is true. The second argument to pop
            // is false.
            if (newState && this.navigator.getEntriesToPop().isEmpty() && fragment.x) {
                navBackStack.pop(entry, false);
            }
        }
    }

    @Override
    public final void b(Fragment fragment, boolean pop) {
        BackStackEntry entry;
        // With pop false, b returns without touching any state.
        if (pop) {
            NavBackStack navBackStack = this.state;
            List list = (List) navBackStack.backStack.flow.getValue();
            ListIterator listIterator = list.listIterator(list.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    entry = null;
                    break;
                }
                Object previous = listIterator.previous();
                if (Intrinsics.areEqual(((BackStackEntry) previous).id, fragment.V1)) {
                    entry = (BackStackEntry) previous;
                    break;
                }
            }
            if (entry != null) {
                MutableStateFlow mutableLiveData = navBackStack.mutableTransitionsInProgress;
                // The transitions-in-progress flow is updated before the backQueue check, so this
                // update stays in place even when the exception below is thrown.
                mutableLiveData.updateState(null, M_2.B0((Set) mutableLiveData.getValue(), entry));
                // A back stack entry that is absent from the controller's backQueue raises
                // IllegalStateException. A fragment with no matching entry at all returns quietly.
                if (navBackStack.controller.backQueue.contains(entry)) {
                    entry.setLifecycleState(p_2.STARTED);
                    return;
                }
                throw new IllegalStateException("Cannot transition entry that is not in the back stack");
            }
        }
    }
}
