package app.instance;

public interface AppInstanceSource {

    /**
     * Returns null when no app instance has been stored.
     */
    AppInstance getAppInstance();

    /** getAppInstance, under the name the request enricher calls. */
    default AppInstance get() {
        return getAppInstance();
    }
}
