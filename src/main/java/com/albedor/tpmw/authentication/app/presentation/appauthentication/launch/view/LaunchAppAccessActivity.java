/*
 * Sets up the app-access login screen. It inflates the layout, checks that each required view
 * exists, and builds a LaunchAppAccessPresenter over a binding of those views. It then gathers
 * authentication dependencies (two from the holder's Koin root scope, the config and key services,
 * and the app resetter) and fills an ImageBlobCache with them. From these it builds a
 * LoadingController that runs on its own default-dispatcher scope, with the presenter attached as
 * its view. The identity SDK must already be initialised. onDestroy dismisses the presenter's
 * dialog and destroys the controller, and request code 10400 finishes with a success result.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import app.utils.AppUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import navigation.BackPressedHandler;
import app.localization2.TpmwBaseLocalization;
import org.koin.java.KoinJavaComponent;
import app.util3.AppUtils2;
import app.topmessage.DialogManager;
import app.fcm.TpmwHolder;
import app.compat.TpmwAuthHolder;
import org.koin.core.Koin;
import app.ralrador.DatabaseIdentitySupplier;
import identity.IdentitySdk;
import app.di.definitions.SharedProviderHolder;
import app.login.config.AppAuthenticationConfig;
import app.login.config.LoginConfig;
import app.replacement.ReplacementController;
import app.pagecache.ImageBlobCache;
import app.monitor.AppResetManager;
import app.transaction.priority.LoadingController;
import app.cache3.ResourceCache;
import app.inject.SharedUtils;
import app.core3.AppHelpers;
import app.mvp.BasePresenter;
import edge.RootInsets;
import signing.identifiers.IdentifiersSource;
import signing.identifiers.IdentifiersUpdater;
import signing.identifiers.IdentifiersWriter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LaunchAppAccessActivity extends AppCompatActivity {
    public final Logger logger = LoggerFactory.getLogger(LaunchAppAccessActivity.class);
    /**
     * Back presses go to this callback, which is registered only at the very end of a successful
     * onCreate.
     */
    public final BackPressedHandler onBackPressedCallback = new BackPressedHandler(this, 3);
    /**
     * onActivityResult and onDestroy dereference presenter without a null check, so both rely on
     * onCreate having created it.
     */
    public LaunchAppAccessPresenter presenter;
    /**
     * The controller is null until onCreate completes and is cleared again in onDestroy after
     * destroy().
     */
    public LoadingController presenter1;
    public final Object viewModel = KoinJavaComponent.inject(TpmwBaseLocalization.class);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Code 10400 finishes through the presenter's activity with RESULT_OK (-1), whatever
        // resultCode arrived; other codes fall back to the default handling.
        if (requestCode == 10400) {
            Activity activity = this.presenter.activity;
            activity.setResult(-1);
            activity.finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LoginConfig loginConfig = AppUtils.getAuthConfig().loginConfig;
        View inflate = LayoutInflater.from(this).inflate(R.layout.tpmw_activity_app_access, null, false);
        int loginContainerId = R.id.loginContainer;
        // The lookups below search inside the login container, not the whole layout.
        View findChildById = SharedUtils.findChildById(inflate, loginContainerId);
        if (findChildById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(loginContainerId)));
        }
        // viewId is reassigned before each lookup so the exception at the end names the first
        // missing view. For example, if loginImage is absent, viewId holds R.id.loginImage when
        // its lookup returns null, and the nested checks fall through to the throw.
        int viewId = R.id.additionalButtonsLayout;
        LinearLayout linearLayout = (LinearLayout) SharedUtils.findChildById(findChildById, viewId);
        if (linearLayout != null) {
            viewId = R.id.loginButton;
            TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) SharedUtils.findChildById(findChildById, viewId);
            if (tpmwProgressButton != null) {
                viewId = R.id.loginImage;
                ImageView imageView = (ImageView) SharedUtils.findChildById(findChildById, viewId);
                if (imageView != null) {
                    viewId = R.id.loginStateLayout;
                    FrameLayout frameLayout = (FrameLayout) SharedUtils.findChildById(findChildById, viewId);
                    if (frameLayout != null) {
                        viewId = R.id.scrollView;
                        // The scroll view only has to exist; it is not kept in the binding.
                        if (((ScrollView) SharedUtils.findChildById(findChildById, viewId)) != null) {
                            viewId = R.id.topRightIcon;
                            ImageButton imageButton = (ImageButton) SharedUtils.findChildById(findChildById, viewId);
                            if (imageButton != null) {
                                // The container becomes the binding's root view; findChildById
                                // must have returned a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) findChildById;
                                ResourceCache binding = new ResourceCache(constraintLayout, linearLayout, tpmwProgressButton, imageView, frameLayout, imageButton);
                                // The inflated root, also a ConstraintLayout, becomes the content
                                // view before the insets are installed on it.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                setContentView((View) constraintLayout2);
                                RootInsets.install(this, constraintLayout2);
                                Logger topMessageLogger = DialogManager.logger;
                                // Built before the controller so that it can be attached as the
                                // controller's view at the end.
                                LaunchAppAccessPresenter keyRetrieval = new LaunchAppAccessPresenter(
                                        this, loginConfig, binding, AppUtils2.getActivityTopMessage(this));
                                this.presenter = keyRetrieval;
                                // AppUtils.getAuthConfig() is read a second time: the adapter and
                                // controller receive the whole config, while the presenter got
                                // only its loginConfig.
                                AppAuthenticationConfig appConfig = AppUtils.getAuthConfig();

                                TpmwHolder tpmwHolder = TpmwAuthHolder.getConfig().tpmwAuthDependency;
                                ReplacementController appAuthentication = tpmwHolder.getConfigService();
                                Koin tpmwInstance = (Koin) tpmwHolder.value;
                                // Both are fetched from Koin's root scope by class with no
                                // qualifier or parameters; a missing definition makes Koin throw
                                // here.
                                IdentifiersWriter identifiersLogin = (IdentifiersWriter) tpmwInstance.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IdentifiersWriter.class), null, null);
                                IdentifiersUpdater credentialsLogin = (IdentifiersUpdater) tpmwInstance.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IdentifiersUpdater.class), null, null);
                                IdentifiersSource identifiersSource = tpmwHolder.getKeyService();
                                AppResetManager appResetter = AppHelpers.getAppInstance().component.getAppResetter();
                                // Each check throws a NullPointerException naming the parameter if
                                // that dependency came back null, before the adapter is filled.
                                Intrinsics.checkNotNullParameter(appConfig, "appAuthenticationConfig");
                                Intrinsics.checkNotNullParameter(appAuthentication, "appAuthentication");
                                Intrinsics.checkNotNullParameter(identifiersLogin, "identifiersLogin");
                                Intrinsics.checkNotNullParameter(credentialsLogin, "credentialsLogin");
                                Intrinsics.checkNotNullParameter(identifiersSource, "rememberedLoginIdentifiers");
                                Intrinsics.checkNotNullParameter(appResetter, "appResetter");
                                // The adapter is filled field by field with the config, config
                                // service, identifiers writer, identifiers updater, key service
                                // and app resetter, and is passed to the controller complete.
                                ImageBlobCache biometricUserAuthenticationAdapter = new ImageBlobCache(0);
                                biometricUserAuthenticationAdapter.keyValueStore = appConfig;
                                biometricUserAuthenticationAdapter.prefs = appAuthentication;
                                biometricUserAuthenticationAdapter.blobStore = identifiersLogin;
                                biometricUserAuthenticationAdapter.aead = credentialsLogin;
                                biometricUserAuthenticationAdapter.keysetHandle = identifiersSource;
                                biometricUserAuthenticationAdapter.logger = appResetter;
                                TpmwAuthHolder.getConfig();

                                // Without an initialised identity SDK, onCreate throws
                                // IllegalStateException below. By then the content view and
                                // presenter already exist, but no controller or back callback has
                                // been set up.
                                IdentitySdk sdk = SharedProviderHolder.instance;
                                if (sdk != null) {
                                    ReplacementController instance2 = tpmwHolder.getConfigService();
                                    IdentifiersSource securedStateHolder = tpmwHolder.getKeyService();

                                    DatabaseIdentitySupplier rxSessionSource = sdk.getIdentitySupplier();
                                    CoroutineDispatcher appDispatchers = Dispatchers.getDefault();
                                    // A new scope on the default dispatcher, created for this
                                    // controller alone.
                                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(appDispatchers);
                                    LoadingController keyManageUtil = new LoadingController(appConfig, instance2, securedStateHolder, biometricUserAuthenticationAdapter, rxSessionSource, scope);
                                    this.presenter1 = keyManageUtil;
                                    // Attaching the presenter as the view connects the controller
                                    // to the screen, so it must follow the presenter's creation
                                    // above.
                                    keyManageUtil.attachView(this.presenter);
                                    OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                    onBackPressedDispatcher.getClass();
                                    BackPressedHandler callback = this.onBackPressedCallback;
                                    Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
                                    // Added last, so back handling becomes active only once the
                                    // controller exists.
                                    onBackPressedDispatcher.addCallback(callback);
                                    return;
                                }
                                throw new IllegalStateException("TpmwIdentitySdk is not initialized");
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(findChildById.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        // Assumes onCreate created the presenter. presenter1 can still be null if onCreate stopped
        // at the identity SDK check, hence its null check.
        this.presenter.dismissDialog();
        BasePresenter presenter2 = this.presenter1;
        if (presenter2 != null) {
            // The controller is destroyed and the reference dropped, so nothing reaches it after
            // the activity ends.
            presenter2.destroy();
            this.presenter1 = null;
        }
        super.onDestroy();
    }
}
