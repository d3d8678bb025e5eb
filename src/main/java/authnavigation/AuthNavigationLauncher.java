/*
 * Runs a device authentication step by opening a navigator activity and blocking the calling
 * thread until that flow reports back. After a foreground check, a ConditionWaiter is created that
 * hands its outcome to an AtomicReference. A fragment provider is then chosen from the step type
 * and use case and wrapped in a Navigation. That Navigation is stored in the static
 * NavigationRegistry.pendingNavigations map under a fresh UUID, which the launch intent carries.
 * When the wait ends, cancellation and timeout become ApiExceptions with their own codes;
 * otherwise the stored result is returned.
 */
package authnavigation;

import app.activity.ActivityTracker;
import android.content.Context;
import android.content.Intent;
import app.autherror.AuthError;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactoryProvider;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity;
import com.albedor.tpmw.authentication.app.presentation.navigation.ContextHolder;
import com.albedor.tpmw.authentication.app.presentation.navigation.FragmentProvider;
import com.albedor.tpmw.authentication.app.presentation.navigation.Navigation;
import com.albedor.tpmw.authentication.app.presentation.navigation.NavigationRegistry;
import app.concurrency.CallbackHandler;
import app.persistence.ProfileInstallerProperty;
import app.error.ApiException;
import app.error.CoreError;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepResult;
import app.authentication.steps.Exported;
import app.authentication.steps.DeviceAuthUseCase;
import auth.wait.ConditionWaiter;

/**
 * Implementation of the {@link DeviceAuthUseCase} that starts the {@link AuthNavigatorActivity}
 * and waits for the result.
 */
public final class AuthNavigationLauncher implements DeviceAuthUseCase {

    /**
     * contextProvider is given to every ConditionWaiter built here, navigator supplies the
     * fragment factory and launch context, and lifecycle answers the foreground check.
     */
    public final CallbackHandler contextProvider;
    public final AuthFragmentFactoryProvider navigator;
    public final ActivityTracker lifecycle;

    public AuthNavigationLauncher(CallbackHandler context, AuthFragmentFactoryProvider navigator, ActivityTracker lifecycle) {
        this.contextProvider = context;
        this.navigator = navigator;
        this.lifecycle = lifecycle;
    }

    /** authenticate, under the name the auth step executor and the biometric auth bundle call. */
    public final AuthStepResult resolve(app.authentication.steps.AuthError request) throws ApiException {
        return authenticate(request);
    }

    public final AuthStepResult authenticate(app.authentication.steps.AuthError request) throws ApiException {
        // Check that the app is in foreground.
        if (!lifecycle.matchesState(1)) {
            try {
                // There is one grace period: after 2000 ms the state is checked once more, and if
                // it still fails the call ends with the 105009-coded error before any activity
                // starts.
                TimeUnit.MILLISECONDS.sleep(2000L);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the interruption is turned into an
                // ApiException, so callers can still see that the thread was interrupted.
                Thread.currentThread().interrupt();
                throw ApiException.builder(CoreError.createDefaultCoreError()).cause(e).build();
            }
            if (!lifecycle.matchesState(1)) {
                throw ApiException.builder(AuthError.fromCode(105009)).message("Cannot perform navigation auth flow if the app is not in foreground.").build();
            }
        }

        // Create synchronisation primitive to wait for the completion.
        final AtomicReference<Object> result = new AtomicReference<>();
        // The waiter hands its value to result::set, and the AtomicReference keeps that value
        // readable here once await returns.
        final ConditionWaiter waiter = new ConditionWaiter(contextProvider, result::set);

        // All three holders wrap the same waiter, so finish, cancel or fail each ends this one
        // wait.
        AuthCallbacks finishCallback = new AuthCallbacks(waiter);
        AuthCallbacks cancelCallback = new AuthCallbacks(waiter);
        AuthCallbacks failCallback = new AuthCallbacks(waiter);

        // Look up the fragment factory for the step type and use case,
        // falling back to the one configured for the type only.
        AuthStep step = (AuthStep) request;
        Exported type = step.type;
        String useCase = step.authFlowId.originalUseCase;
        AuthFragmentFactory fragmentProvider = navigator.fragmentFactory;
        // The specific key is tried first: a type printing as X with use case Y gives X_Y. The
        // type-only key from toKey is used only if that entry is missing, and the call fails if
        // both are missing.
        String key = type + "_" + useCase;
        ImmutableMap<String, FragmentProvider> factories = fragmentProvider.creators;
        Optional<FragmentProvider> factory = Optional.fromNullable(factories.get(key));
        FragmentProvider fragmentFactory;
        if (factory.isPresent()) {
            fragmentFactory = factory.get();
        } else {
            Optional<FragmentProvider> typeFactory = Optional.fromNullable(factories.get(AuthFragmentFactory.toKey(type)));
            if (!typeFactory.isPresent()) {
                throw ApiException.builder(AuthError.fromCode(105001)).messageFormat("Auth flow for type {} and use case {} is not configured.", type, useCase).build();
            }
            fragmentFactory = typeFactory.get();
        }
        Navigation navigation = new Navigation(request, fragmentFactory, finishCallback, cancelCallback, failCallback);

        // Navigate to the first fragment, using all specified callbacks.
        ContextHolder contextHolder = navigator.contextHolder;
        // A new UUID per call keeps concurrent runs in separate entries; the intent carries only
        // this id, so the entry is put before startActivity.
        UUID navigationId = UUID.randomUUID();
        NavigationRegistry registry = new NavigationRegistry();
        registry.navigation = navigation;
        NavigationRegistry.pendingNavigations.put(navigationId, registry);
        Context context = contextHolder.context;
        Intent intent = new Intent(context, AuthNavigatorActivity.class);
        intent.putExtra("NavigationId", navigationId);
        // NEW_TASK lets the activity start from a context that is not an Activity; NO_ANIMATION
        // suppresses the transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        try {
            // Actually wait for the result.
            waiter.await();
        } catch (ApiException e) {
            // Handle auth cancellation.
            if (e.getError().equals(ProfileInstallerProperty.create(101013, null))) {
                throw ApiException.builder(AuthError.fromCode(101020)).message("User is not authenticated, because auth process has been canceled.").cause(e).build();
            } else {
                throw e;
            }
        } catch (TimeoutException e) {
            // A timeout is wrapped so callers only ever see ApiException.
            throw ApiException.builder(AuthError.fromCode(101008)).message("A timeout occurred.").cause(e).build();
        }
        // This is the value the waiter passed to result::set; anything that is not an
        // AuthStepResult throws ClassCastException here.
        return (AuthStepResult) result.get();
    }

}
