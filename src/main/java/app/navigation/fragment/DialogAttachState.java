package app.navigation.fragment;

import androidx.lifecycle.LifecycleObserver;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * What a dialog navigator keeps for its fragment attach listener (FragmentAttachListener's
 * default kind): the tags of restored dialogs that wait for their fragment to attach, the
 * observer those fragments' lifecycles get, and the fragments in transition by tag.
 */
public final class DialogAttachState {
    public final Set<String> restoredTagsAwaitingAttach = new LinkedHashSet<>();
    public final LifecycleObserver observer;
    public final Map<String, Object> transitioningFragments = new LinkedHashMap<>();

    public DialogAttachState(LifecycleObserver observer) {
        this.observer = observer;
    }
}
