package sync;

/** The type a parsed push notification payload has; it asks for no members. */
public abstract class SyncState {
}
