package app.feed;

/**
 * A source of content whose listeners hear when it was updated (DispatchCallback types 1 and 2).
 */
public interface FeedSource {

    interface Listener {
        void onUpdated();
    }
}
