package overview;

import com.google.common.collect.ImmutableSet;

/** What an overview presenter hands its screen (CallbackAdapter's ValueCallback passes the items on). */
public interface OverviewContract {
    interface Listener {
        void onItems(ImmutableSet items);
    }
}
