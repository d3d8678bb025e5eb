package dispatch;

/** An event that an EventForwarder hands on to its receiver. */
public interface Event {
}
