package app.modules;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.garrefen.ui.ViewModelInitializer;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;

public abstract class LazyPresenters {
    /**
     * Nothing is built here. The view model initializer runs on first access of the returned
     * holder.
     */
    public static Lazy lazyPresenter(AppCompatActivity activity) {
        LaunchDependencyProvider launchDependencyProvider = new LaunchDependencyProvider(9, null, null);
        // LazyThreadSafetyMode.NONE adds no locking, so the holder should only be read from one thread.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(activity, launchDependencyProvider, 26));
    }
}
