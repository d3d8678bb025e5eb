/*
 * Launch step whose work depends on kind, and each branch resolves its dependencies from the Koin
 * root scope when it runs. Kind 0 checks the current session. When it is unbound, kind 0 clears
 * the stored session and returns a request to start an activity from a freshly built intent. Any
 * other kind checks whether card cache data must be reset, and clears app state through the reset
 * manager when a check says so. When no activity is requested, both branches return
 * ChannelCheckEmpty.
 */
package app.session;

import kotlinx.coroutines.BuildersKt;
import app.error.ApiException;
import app.launcher.ActivityRequired;
import app.launcher.ChannelCheckEmpty;
import app.launcher.LaunchStep;
import app.tokencache.CardCacheCleanupContinuationKt;
import app.tokencache.CardTokenCache;
import app.monitor.AppResetManager;
import app.identity6.BoundIdentity;
import app.identity6.UnboundIdentity;
import app.settings.store.IntentFactory;
import app.util3.AppUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.content.SharedPreferences;


public final class ActionExecutor implements LaunchStep {
    public final int kind;
    public final Koin dependencies;

    public ActionExecutor(Koin dependencies,int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public final LaunchStep.LaunchRequirement execute() {
        switch (this.kind) {
            case 0:
                NavigationDependencies navDeps = (NavigationDependencies) this.dependencies.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NavigationDependencies.class), null, null);
                Intent intent = null;

                // Only an unbound identity clears the stored session and asks for a new login.
                signOut: {
                    try {
                        // An ApiException from reading the session leaves intent null, so no
                        // activity is requested.
                        AppUtils session = navDeps.settings.getSession();
                        if (session instanceof BoundIdentity) {
                            break signOut;
                        }
                        // A session that is neither bound nor the unbound singleton throws
                        // NoWhenBranchMatchedException.
                        if (!session.equals(UnboundIdentity.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } catch (ApiException e) {
                        break signOut;
                    }
                    navDeps.sessionStore.clear();
                    IntentFactory authRepo = navDeps.authRepository;
                    // createIntent is called with null. If it returns null, ChannelCheckEmpty is
                    // returned instead of ActivityRequired.
                    intent = authRepo.createIntent(null);
                }

                return intent != null ? new ActivityRequired(intent, 1) : new ChannelCheckEmpty();
            default:
                CardTokenCache cache = (CardTokenCache) this.dependencies.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CardTokenCache.class), null, null);
                // This is resolved outside the try blocks, so a failure here propagates instead of
                // being swallowed.
                AppResetManager resetManager = cache.getSessionProvider();
                checks: {
                    try {
                        if (cache.getPreferences().needsReset()) {
                            Function2<CoroutineScope, Continuation<? super Boolean>, Object> cleanup = (scope, continuation) -> CardCacheCleanupContinuationKt.cleanUpCardCache(scope, cache, continuation);
                            // runBlocking blocks the calling thread until cleanup completes. A
                            // true result clears state and skips the stored-flag check, while
                            // false falls through to that check.
                            if (BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, cleanup)) {
                                resetManager.clearAllAsync();
                                break checks;
                            }
                        }
                    } catch (Exception e) {
                        // a failed check falls through to the stored flag
                    }
                    try {
                        // The flag defaults to false, so a missing entry clears nothing.
                        if (((SharedPreferences) cache.getEncryption().sharedPref.getValue()).getBoolean("a41f-2c11a43272c3", false)) {
                            resetManager.clearAllAsync();
                        }
                    } catch (Exception e) {
                        // a failed read leaves the state as it is
                    }
                }
                return new ChannelCheckEmpty();
        }
    }
}
