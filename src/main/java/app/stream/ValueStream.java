package app.stream;

/**
 * A source of text values; DispatchAdapter's value callback hands its value to a subscriber.
 */
public interface ValueStream {
    interface Subscriber {
        void onValue(String value);
    }
}
