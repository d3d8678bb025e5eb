/*
 * Acts as a factory that HashTreeSigner's settings constructor wraps in LazyKt.lazy, choosing what
 * to build by kind. Kind 0 migrates preferences and builds a SettingsRepository, and kind 1 builds
 * a CardReceiver over a ResourceCache. Every other kind creates a SettingsCacheClearer and
 * registers it with the component. Kinds 0 and 1 read the Lazy fields of the given HashTreeSigner,
 * so that instance must come from its ServicesProvider and AppComponent constructor.
 */
package app.di3;

import app.peldario.settings.CardEventBus;
import app.peldario.settings.CardReceiver;
import app.peldario.settings.SettingsCacheClearer;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import androidx.work.impl.a_2;

import app.settings3.ListProvider;
import app.settings3.ResourceCodec;
import app.settings3.SettingEntity;
import app.settings3.SettingsRepository;
import app.settings3.TpmwSupport;

import app.cache3.ResourceCache;

import app.dispatch3.IndexedProvider;
import app.di9.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import app.storage.PrefsMigrator;
import app.storage.PrefsReader;
import app.storage.SharedPrefsStore;
import app.persistence.ProfileInstallerProperty;
import app.reset.ResetHandler;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

import java.util.HashMap;

import app.crypto5.StringCipher;

import app.network.monitor.ClockProvider;

import ui.CardStore;

import app.core4.AppComponent;

public final class ProviderFactory implements NullaryFunction {
    public final AppComponent component;
    public final int kind;
    public final HashTreeSigner provider;

    public ProviderFactory(AppComponent ac, HashTreeSigner provider, int kind) {
        this.kind = kind;
        this.component = ac;
        this.provider = provider;
    }

    /**
     * Used for the cache clearer: kind is fixed at 2, which falls to the default branch.
     */
    public ProviderFactory(HashTreeSigner provider, AppComponent component) {
        this.kind = 2;
        this.provider = provider;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The signer's constructor invokes this case at once, so registration happens
                // while that constructor runs.
                SettingsCacheClearer clr = new SettingsCacheClearer(new IndexedProvider(provider, 4));
                this.component.register(clr);
                return clr;
            }
            case 0: {
                Context ctx = this.component.getApplication();
                ClockProvider clk = this.component.getDeviceComponent().getClock();
                StringCipher ci = this.component.getServiceLocator().getCryptoService();
                // Forces the signer's entries Lazy, an IndexedProvider over the ServicesProvider,
                // and uses its value as the ListProvider.
                ListProvider lp = ((ListProvider)((Lazy)provider.entries).getValue());
                PrefsReader reader = new PrefsReader(ctx.getSharedPreferences("c05c45e7-dcb4-40d0-9264-2acfcc540713", Context.MODE_PRIVATE), ci);
                SharedPrefsStore checkResourceRepository = new SharedPrefsStore(LazyKt.lazy(new LaunchDependencyProvider(11, ctx,
                                    "e776cfac-b911-4a23-8d7a-c8cb374904ef")));
                // Each migrate call pairs an older private preferences file, read through the
                // crypto service's cipher, with a new store whose preferences open only when its
                // Lazy is first read.
                PrefsMigrator.migrate(reader, checkResourceRepository);
                PrefsReader settingsReader = new PrefsReader(ctx.getSharedPreferences("d4aa0d7a-b841-11e9-a2a3-2a2ae2dbcce4", Context.MODE_PRIVATE), ci);
                SharedPrefsStore settingsStore = new SharedPrefsStore(LazyKt.lazy(new LaunchDependencyProvider(
                                11, ctx, "172aa421-6545-403f-b072-d9504c7a91c9")));
                PrefsMigrator.migrate(settingsReader, settingsStore);
                EntityModel entityModel = new EntityModelBuilder("SettingEntity").addType(SettingEntity.settingType).build();
                Intrinsics.checkNotNullParameter(entityModel, "entityModel");
                // The card store uses the settings preferences file name as its own name and takes
                // the migrated settings store.
                CardStore cs = new CardStore(ctx, "ypiof", 1, entityModel,
                                    SettingEntity.class, "d4aa0d7a-b841-11e9-a2a3-2a2ae2dbcce4", settingsStore, new ProfileInstallerProperty(3));
                ResetHandler rh = new ResetHandler(cs);
                // TpmwSupport and the wrapping a_2 share one a_2 instance, while a separate
                // a_2(15) is passed on its own.
                a_2 shared = new a_2(15);
                return new SettingsRepository(checkResourceRepository, clk, rh, lp,
                            new ResourceCodec(0), new a_2(15), new TpmwSupport(shared), new a_2(shared));
            }
            case 1: {
                BackgroundWorkerScheduler worker = this.component.getWorkManager();
                CardEventBus subscriptionManager = ((CardEventBus)((Lazy)provider.registry).getValue());
                // Reading the signer's context Lazy runs kind 0 on first use, so the repository is
                // built and the migrations run at that point.
                Object settingsRepository = ((Lazy)provider.context).getValue();
                Intrinsics.checkNotNullExpressionValue(settingsRepository, "getValue(...)");
                SettingsRepository repository = (SettingsRepository) settingsRepository;
                ClockProvider clk = this.component.getDeviceComponent().getClock();

                // The ResourceCache starts with an empty map, and the cache and the receiver share
                // the same repository.
                return new CardReceiver(new ResourceCache(worker,
                                    subscriptionManager, repository, clk, new HashMap<>()), repository);
            }
        }
    }
}
