package app.messaging;

/** The transport that a JsonStreamWriter built for cloud messaging holds beside the messaging client. */
public interface Transport {
}
