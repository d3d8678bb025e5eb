package app.adapter;

/** Binds an adapter to the factory's service; an adapter that is bound already comes back as is. */
public interface Factory {
    Adapter wrap(Adapter adapter);
}
