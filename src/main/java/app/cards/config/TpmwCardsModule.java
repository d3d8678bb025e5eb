/*
 * Builds the card feature's object graph in one constructor from a TpmwConfig: encrypted
 * preference stores, file-backed blob caches, an in-memory bitmap cache, request wrappers for the
 * card services, and the sync and rename entry points exposed as public fields. Each old
 * preferences file is passed to PrefsMigrator.migrate together with its replacement store before
 * that store is handed on. A coroutine on the Default dispatcher starts the blob migration as soon
 * as the constructor runs. One card image cache holder is shared by the image loader, the sync
 * dependencies and the cardsRepository field, and both that holder and the sync worker are
 * registered with the AppComponent.
 */
package app.cards.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.BitmapMemoryCache;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.biometric.auth.ComponentAdapter;
import app.cards.ComponentProvider;
import app.cards.ImageSourceBase;
import app.clearable.ClearableDelegate;
import app.core.model.CardTokenManager;
import app.core4.AppComponent;
import app.core4.ServiceLocator;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlowKt;
import app.crypto5.AesByteCipher;
import app.crypto5.ByteCipher;
import app.crypto5.KeyStoreCipherHelper;
import app.crypto5.StringCipher;
import app.di.auth.ClearableDependencies;
import app.fcm.TpmwHolder;
import app.filecache.FileCacheImpl;
import app.filecache.TaggedHolder;
import app.identity2.CardEntity;
import app.identity3.TpmwIdentityAdapter;
import app.mws.factory.MwsServices;
import app.network.monitor.ClockProvider;
import app.pagecache.BlobMigrationTask;
import app.pagecache.CacheStatus;
import app.pagecache.ImageBlobCache;
import app.pagecache.ImageCacheWriter;
import app.persistence.CipherProperty;
import app.persistence.ProfileInstallerProperty;
import app.rating.RatingConfigStore;
import app.storage.PrefsMigrator;
import app.storage.PrefsReader;
import app.storage.SharedPrefsStore;

import app.cache3.ResourceCache;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.mws.v2.cards.GetCardImageApi;
import com.albedor.tpmw.mws.v2.cards.GetCardsApi;

import config.sync.EncryptedSyncStore;

import kotlinx.coroutines.CoroutineDispatcher;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

import session.DefaultNavigationHost;
import session.SessionHost;

import ui.CardStore;

public final class TpmwCardsModule {

    /**
     * Its string form is the key store alias, the blob directory name under filesDir, and the base
     * name of the plain, "-blob-migration" and "-v2" preference files, so changing it points all
     * of them at different names.
     */
    public static final UUID STORAGE_UUID = UUID.fromString("13edff64-45c3-4f12-b34e-b1b5b2fd2337");
    /**
     * One eighth of the maximum heap in kilobytes, used as the bitmap memory cache size; for
     * example a 256 MB heap gives 268435456 / 1024 = 262144 KB, and / 8 = 32768.
     */
    public static final int CACHE_SIZE_KB = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;

    /**
     * Built from clearableDependencies and the ResourceCache, and also registered with the
     * AppComponent.
     */
    public final SessionHost syncWorker;
    /**
     * Built from the cards-info request, the shared clearableDependencies and the cache field.
     */
    public final TpmwIdentityAdapter cardStoreWriter;
    /** syncWorker and cardStoreWriter under the names the Koin definitions read them by. */
    public final SessionHost tpmwCardSyncRequester;
    public final TpmwIdentityAdapter tpmwCardRenamer;
    /**
     * Created before the loader factory, which receives this same instance.
     */
    public final ImageSourceBase executor;
    /**
     * One instance passed to both the ResourceCache and cardStoreWriter, so both work on the same
     * object.
     */
    public final DefaultNavigationHost cache;
    /**
     * Wraps cardImageCache; it is a different object from the constructor local of the same name,
     * which carries the card image request.
     */
    public final CardTokenManager cardsRepository;

    public TpmwCardsModule(final TpmwConfig tpmwConfig) {
        final AppComponent dependency = tpmwConfig.tpmwCoreDependency;
        final ServiceLocator serviceLocator = dependency.getServiceLocator();
        // h and h2 are two separate getTimeProvider calls: h goes to the sync store and
        // ResourceCache, h2 to the blob cache.
        final ClockProvider h = dependency.getDeviceComponent().getTimeProvider();
        final MwsServices mwsServices = tpmwConfig.mwsDependency.getMwsServices();
        this.executor = new ImageSourceBase(5);
        final Context application = dependency.getApplication();
        final ClockProvider h2 = dependency.getDeviceComponent().getTimeProvider();
        // The byte cipher backs the first file cache below; the string cipher reads the old
        // preference file.
        final ByteCipher oldByteCryptoService = dependency.getServiceLocator().getCache();
        final StringCipher stringCryptoService = dependency.getServiceLocator().getStore();
        final UUID storage_UUID = STORAGE_UUID;
        final String string = TpmwCardsModule.STORAGE_UUID.toString();
        Intrinsics.checkNotNullParameter(string, "keyStoreAlias");
        // A fresh AES cipher keyed through the storage UUID alias; it backs the second file cache.
        final AesByteCipher aesByteCipher = new AesByteCipher(new KeyStoreCipherHelper(string));
        Intrinsics.checkNotNullParameter(h2, "timeProvider");
        Intrinsics.checkNotNullParameter(oldByteCryptoService, "oldByteCryptoService");
        Intrinsics.checkNotNullParameter(stringCryptoService, "stringCryptoService");
        // A separate preference file, named from the UUID plus "-blob-migration", holds the
        // migration flag read below.
        final SharedPreferences sharedPreferences = application.getSharedPreferences(storage_UUID + "-blob-migration", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences);
        final RatingConfigStore keyValueStore = new RatingConfigStore();
        keyValueStore.backing = sharedPreferences;
        // The flow starts as DONE only when the stored boolean is true; a missing key reads as
        // false, so a first run starts NOT_DONE.
        keyValueStore.extra = StateFlowKt.MutableStateFlow(sharedPreferences.getBoolean("1497f0e5-5a00-49c4-8e7d-78548b9a02fc", false) ? CacheStatus.DONE : CacheStatus.NOT_DONE);
        final SharedPreferences sharedPreferences2 = application.getSharedPreferences(TpmwCardsModule.STORAGE_UUID.toString(), Context.MODE_PRIVATE);
        // The old file, named by the plain UUID, is read through the string cipher and given to
        // migrate along with the lazily opened "-v2" store, before that store reaches
        // imageBlobCache.
        final PrefsReader oldPrefsStore = new PrefsReader(sharedPreferences2, stringCryptoService);
        final String fileName = TpmwCardsModule.STORAGE_UUID + "-v2";
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        final Lazy prefsLazy = LazyKt.lazy(new LaunchDependencyProvider(11, application, fileName));
        final SharedPrefsStore sharedPrefsStore = new SharedPrefsStore(prefsLazy);
        PrefsMigrator.migrate(oldPrefsStore, sharedPrefsStore);

        // Both file caches point at the same directory, filesDir/<UUID>; they differ only in
        // cipher: the locator's byte cipher here, the new AES cipher below.
        final File byteStore = new File(application.getFilesDir(), STORAGE_UUID.toString());
        final TaggedHolder contents = new TaggedHolder(byteStore);
        final FileCacheImpl fileCache = new FileCacheImpl(contents, oldByteCryptoService);

        final File blobStore = new File(application.getFilesDir(), TpmwCardsModule.STORAGE_UUID.toString());
        final TaggedHolder contents1 = new TaggedHolder(blobStore);
        final FileCacheImpl blobStore2 = new FileCacheImpl(contents1, aesByteCipher);

        final Dispatchers defaultDispatchers = Dispatchers.INSTANCE;
        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // Every field is assigned before the migration task is launched with this object. The
        // field named prefs receives the time provider, aead the old-cipher file cache, blobStore
        // the AES one, and keysetHandle the migration flag store.
        final ImageBlobCache imageBlobCache = new ImageBlobCache(0);
        imageBlobCache.keyValueStore = sharedPrefsStore;
        imageBlobCache.prefs = h2;
        imageBlobCache.blobStore = blobStore2;
        imageBlobCache.aead = fileCache;
        imageBlobCache.keysetHandle = keyValueStore;
        // A new Job plus the Default dispatcher; the scope is held only in this local.
        final CoroutineScope async = CoroutineScopeKt.CoroutineScope(JobKt.Job((kotlinx.coroutines.Job) null).plus(dispatcher));
        imageBlobCache.logger = LoggerFactory.getLogger(ImageBlobCache.class);
        // The task starts right away, and the constructor returns without waiting for it.
        BuildersKt.launch(async, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BlobMigrationTask(imageBlobCache, null));
        final int cache_SIZE_KB = TpmwCardsModule.CACHE_SIZE_KB;
        final TpmwHolder cardBlobCache = new TpmwHolder();
        // Memory cache of CACHE_SIZE_KB, held in a TpmwHolder that ImageCacheWriter reads
        // alongside the disk cache.
        cardBlobCache.value = new BitmapMemoryCache(cache_SIZE_KB, 1);
        final CipherProperty cipherProperty = new CipherProperty();
        final ImageCacheWriter imageCacheWriter = new ImageCacheWriter(imageBlobCache, cardBlobCache, cipherProperty);
        // This single holder is later shared by the loader factory, clearableDependencies, the
        // cardsRepository field and the ClearableDelegate.
        final TpmwHolder cardImageCache = new TpmwHolder(imageCacheWriter);
        final GetCardImageApi cardImageRequest = mwsServices.getCards();
        Intrinsics.checkNotNullParameter(cardImageRequest, "request");
        // This local repository only carries the card image request to the loader factory.
        final CardTokenManager cardsRepository = new CardTokenManager();
        cardsRepository.value = cardImageRequest;
        // The loader factory gets the WorkManager, the shared image cache, the request wrapper,
        // the executor field, another time provider and an empty HashMap.
        final ComponentProvider cardImageLoaderFactory = new ComponentProvider(
                dependency.getWorkManager(),
                cardImageCache,
                cardsRepository,
                this.executor,
                dependency.getDeviceComponent().getTimeProvider(),
                new HashMap());
        final GetCardsApi getCardsRequest = mwsServices.getCardsCheck();
        Intrinsics.checkNotNullParameter(getCardsRequest, "getCardsRequestV2");
        // Wraps the card list request; cardImageSyncDataSource wraps the loader factory instead.
        final ComponentAdapter cardSyncDataSource = new ComponentAdapter();
        cardSyncDataSource.value = getCardsRequest;
        final ComponentAdapter cardImageSyncDataSource = new ComponentAdapter(cardImageLoaderFactory);
        final Context application2 = dependency.getApplication();
        final StringCipher store = serviceLocator.getStore();
        // A second migration: "tpmwCardRepository" preferences go to a new lazily opened store,
        // which then backs both the CardStore and the sync store.
        final SharedPreferences sharedPreferences7 = application2.getSharedPreferences("tpmwCardRepository", Context.MODE_PRIVATE);
        final PrefsReader prefsReader = new PrefsReader(sharedPreferences7, store);
        final Lazy repositoryPrefsLazy = LazyKt.lazy(new LaunchDependencyProvider(11, application2, "6208cd66-23d5-4964-983c-4287038216a4"));
        final SharedPrefsStore sharedPrefsStore2 = new SharedPrefsStore(repositoryPrefsLazy);
        PrefsMigrator.migrate(prefsReader, sharedPrefsStore2);
        // An entity model with only the CardEntity type, matching the CardEntity.class given to
        // CardStore.
        final EntityModel entityModel = new EntityModelBuilder("TpmwCardEntity").addType(CardEntity.CARD_TYPE).build();
        Intrinsics.checkNotNullParameter(entityModel, "entityModel");
        final CardStore cardStore = new CardStore(
                application2,
                "crook",
                2,
                entityModel,
                CardEntity.class,
                "d3f0g35e-7439-7933-e517-1eg12935d5e2",
                sharedPrefsStore2,
                new ProfileInstallerProperty(3));
        // Works over sharedPrefsStore2 with time provider h and the two key strings given here.
        final EncryptedSyncStore encryptedSyncStore = new EncryptedSyncStore(
                sharedPrefsStore2,
                h,
                "tpmwSyncTimestampKey",
                "tpmwCardsIsSyncRequiredKey");
        // Bundles the sync store, entity store, both data sources and the image cache;
        // shouldSyncCardImages comes straight from the config.
        final ClearableDependencies clearableDependencies = new ClearableDependencies(
                encryptedSyncStore,
                cardStore,
                cardSyncDataSource,
                cardImageSyncDataSource,
                cardImageCache,
                tpmwConfig.shouldSyncCardImages);
        this.cache = new DefaultNavigationHost(5);
        final ResourceCache imageCacheDataSource = new ResourceCache(
                LoggerFactory.getLogger(SessionHost.class),
                dependency.getWorkManager(),
                h,
                clearableDependencies,
                this.cache);
        // Registered with the AppComponent right after creation; tpmwCardSyncRequester points to
        // this same object.
        this.syncWorker = new SessionHost(clearableDependencies, imageCacheDataSource);
        dependency.register(this.syncWorker);
        this.cardStoreWriter = new TpmwIdentityAdapter(mwsServices.getCardsInfo(), clearableDependencies, this.cache);
        this.tpmwCardSyncRequester = this.syncWorker;
        this.tpmwCardRenamer = this.cardStoreWriter;
        // Replaces nothing local: this field wraps the shared image cache holder, not the request.
        this.cardsRepository = new CardTokenManager(cardImageCache);
        // The image cache holder is registered too, wrapped in a ClearableDelegate.
        dependency.register(new ClearableDelegate(cardImageCache));
    }
}
