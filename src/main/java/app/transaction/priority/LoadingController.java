package app.transaction.priority;

import app.callbacks3.OptionalProvider;
import app.login.config.AppAuthenticationConfig;
import app.login.config.ReplacementConfig;
import app.mvp.BasePresenter;
import app.pagecache.ImageBlobCache;
import app.replacement.ReplacementController;
import credentials.IdentifierMap;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import signing.identifiers.IdentifiersSource;
import ui.base.ViewCallbacks;

import java.util.concurrent.Executor;

/**
 * Presenter of the launch login (LaunchAppAccessActivity). Its view is the LaunchAppAccessPresenter:
 * it decides which login the view shows, and the submitted credentials are stored on its executor
 * (TaskRunner kind 3 with blobCache), the outcome going back through PresenterCallback.
 */
public final class LoadingController extends BasePresenter {
    public final AppAuthenticationConfig config;
    public final ReplacementController replacements;
    public final IdentifiersSource rememberedIdentifiers;
    /** The six login dependencies that ReplacementPriorityLambda works with. */
    public final ImageBlobCache blobCache;
    public final OptionalProvider identitySupplier;
    public final CoroutineScope scope;
    /** Runs the login tasks on the scope's dispatcher. */
    public final Executor executor;

    public LoadingController(AppAuthenticationConfig config, ReplacementController replacements, IdentifiersSource rememberedIdentifiers, ImageBlobCache blobCache, OptionalProvider identitySupplier, CoroutineScope scope) {
        this.config = config;
        this.replacements = replacements;
        this.rememberedIdentifiers = rememberedIdentifiers;
        this.blobCache = blobCache;
        this.identitySupplier = identitySupplier;
        this.scope = scope;
        this.executor = ExecutorsKt.asExecutor((CoroutineDispatcher) scope.getCoroutineContext().get(ContinuationInterceptor.Key));
    }

    @Override
    public void onCreate() {
        setLoading(config.startReplacementAutomatically);
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Puts the view on the login that fits the stored state: the full form without remembered
     * identifiers, else the recurrent login with the usable replacement, started at once when
     * startAutomatically is set. A stored replacement that became unusable is dropped and the view
     * says so.
     */
    public final void setLoading(boolean startAutomatically) {
        if (!created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        ViewCallbacks.ViewEventListener view = (ViewCallbacks.ViewEventListener) viewHolder.view;
        if (view == null) {
            return;
        }
        if (!rememberedIdentifiers.hasIdentifiers()) {
            view.onBack();
            return;
        }
        IdentifierMap identifiers = rememberedIdentifiers.get();
        for (ReplacementConfig option : config.replacementPriority()) {
            if (replacements.isInactive(option.replacement)) {
                replacements.resetReplacement();
                view.navigate(identifiers);
                return;
            }
        }
        view.showContent(identifiers, replacements.getReplacementType(), startAutomatically);
    }
}
