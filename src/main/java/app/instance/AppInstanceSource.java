package app.instance;

public interface AppInstanceSource {

    /**
     * Returns null when no app instance has been stored.
     */
    AppInstance getAppInstance();
}
