package app.modules;

import androidx.appcompat.app.AppCompatActivity;

import annotations.core.LazyFactory;
import annotations.core.LazyMode;
import annotations.core.ValueHolder;

import app.garrefen.ui.ViewModelInitializer;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;

public abstract class LazyPresenters {
    /**
     * Nothing is built here. The view model initializer runs on first access of the returned
     * holder.
     */
    public static ValueHolder lazyPresenter(AppCompatActivity activity) {
        LaunchDependencyProvider launchDependencyProvider = new LaunchDependencyProvider(9, null, null);
        // LazyMode.NONE adds no locking, so the holder should only be read from one thread.
        return LazyFactory.create(LazyMode.NONE, new ViewModelInitializer(activity, launchDependencyProvider, 26));
    }
}
