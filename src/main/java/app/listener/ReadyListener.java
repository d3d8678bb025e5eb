package app.listener;

/** Told once the thing it waits for (such as a bound service) is ready to use. */
public interface ReadyListener {
    void onReady();
}
