package injection;

import android.content.Context;

import gms.HarmfulAppsInteractor;

import org.koin.java.KoinJavaComponent;

/** The launch checks' dependencies, made once from the app's context (the one Koin starts with). */
public final class Injector {
    public static Injector instance;

    public GmsModule gmsModule;

    public static synchronized Injector get() {
        if (instance == null) {
            instance = new Injector();
        }
        return instance;
    }

    public synchronized GmsModule gmsModule() {
        if (gmsModule == null) {
            gmsModule = new GmsModule((Context) KoinJavaComponent.get(Context.class));
        }
        return gmsModule;
    }

    /** The Play services checks. */
    public static final class GmsModule {
        public final HarmfulAppsInteractor harmfulAppsInteractor;

        public GmsModule(Context context) {
            this.harmfulAppsInteractor = new HarmfulAppsInteractor(context);
        }
    }
}
