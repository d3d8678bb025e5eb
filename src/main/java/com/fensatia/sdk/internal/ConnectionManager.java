/*
 * Keeps one SDK server connection and one cached OperationDispatcher per service id. The
 * constructor wires every collaborator and loads the AES data key and RSA client key pair from the
 * key store, creating the AES key in place and handing pair generation to a new thread when none
 * is stored. It also registers a default network callback. connect, onConnectionFailed,
 * onDisconnected and updateState move the shared AtomicInteger level and the ConnectionContext
 * status, while sendAuth, removeService and resumeServices reach per-service work through
 * getDispatcher, which fills the sessions map under the class lock. The static dispatch method
 * picks one of several small operations from three ints, and many one-line methods forward to the
 * main ones under other names.
 */
package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.spec.SecretKeySpec;

/**
 * Manages the SDK connection and the per-service dispatchers that use it.
 */
public final class ConnectionManager {
    public static int flowSeed;
    public static int flowState;
    public static int stateCounter;
    public static int stateIndex;
    public static int stepBase;
    public static int stepCounter;
	/**
	 * Filled lazily by sessionFactory(); null until its first call.
	 */
	public static SessionFactory sessionHolder;

	/**
	 * Shared instance of the connection manager.
	 */
	public static ConnectionManager instance;

	/** The shared instance (set when the connection manager is created). */
	public static ConnectionManager getInstance() {
		// Returns the most recently constructed manager, or null before any constructor has run;
		// each new instance replaces the previous one.
		return instance;
	}
	/**
	 * Starts at 1. flowCounter and flowIndex are advanced modulo 128 throughout the class, so
	 * their values stay within 0 to 127, and their parity is read to choose between branches.
	 */
	public static int flowCounter = 1;

	/**
	 * Delay before a scheduled reconnect, in milliseconds.
	 */
	public static final long connectTimeoutMillis;

	/**
	 * Three seconds in milliseconds (3000), computed in the static initializer.
	 */
	public static final long retryDelayMillis;
	public static int flowIndex;
	public auth.storage.DelayedAction heartbeatTask;
	/**
	 * Holds the pending reconnect that onConnectionFailed schedules on the timer. Dispatch case 5
	 * cancels it and sets it back to null, so null means no reconnect is waiting.
	 */
	public auth.storage.DelayedAction reconnectTask;
	/**
	 * Last result of connectivityMonitor.isConnected(), recorded by each connect call.
	 */
	public boolean hasNetwork;

	/**
	 * The active connection state.
	 */
	public final AtomicInteger connectionState = new AtomicInteger(0);
	/**
	 * Maps a service id to its OperationDispatcher. getDispatcher reads and writes it under the
	 * ConnectionManager.class lock, and updateState copies its values under the same lock.
	 */
	public final HashMap sessions = new HashMap<>();
	/**
	 * Runs the scheduled reconnect tasks on its own thread named "FensatiaConnection".
	 */
	public final Timer timer = new Timer("FensatiaConnection");
	/**
	 * Collects the listeners of connect calls that are still waiting. onConnectionFailed fails all
	 * of them at once.
	 */
	public final ConnectListenerRegistry connectListeners = new ConnectListenerRegistry(this);
	/**
	 * Tracks the latest trigger and state passed to update(trigger, state). connect always records
	 * trigger 2, which is what onConnectionFailed checks before scheduling a reconnect.
	 */
	public final ConnectionContext connectionStatus = new ConnectionContext();
	public final EventDispatcher executor;
	public final HandlerExecutor context;
	public final DeviceInfo config;
	public final SecurityCheckRunner clock;
	public final SingletonFlag httpClient;
	public final SqliteKeyStore keyStore;
	public final BlockCipher certificatePins;
	public final MessageDispatcher authProcessor;
	public final NetworkStateChecker connectivityMonitor;
	public final ServiceRegistry databaseProvider;
	public final ServiceHub sessionProvider;
	public final NetworkSession pendingAction;
	public final MessageDispatcher flowHandler;
	public final NetworkSession deferredAction;
	public final HandshakeRequest transactionQueue;
	public final KeyStore2 keyStoreHolder;
	public final ContextHolder cryptoHelper;
	public final TordaNixProtoCache pendingQueue;
	public final SecureDataKeyHolder keyMaterial;
	public final app.rating.TordaNixProcessor sessionCoordinator;
	public final ConfigHolder messageSender;
	public final EntryDispatcher responseDispatcher;
	public final PrimaryServerConnection pushRegistry;
	public final ContextDispatcher pollingRunner;
	/** The SDK handler's executor that the connection chain runs its steps on. */
	public final HandlerExecutor2 handlerExecutor;

	static {
		// TimeUnit.SECONDS.toMillis turns 5 into 5000 and 3 into 3000. Static initializers run in
		// textual order, so flowCounter is already 1 here and flowIndex becomes (1 + 3) % 128 = 4.
		TimeUnit unit = TimeUnit.SECONDS;
		connectTimeoutMillis = unit.toMillis(5L);
		retryDelayMillis = unit.toMillis(3L);
		flowIndex = (flowCounter + 3) % 128;
	}

	public ConnectionManager(HandlerExecutor mainThreadHandler, EventDispatcher executor, TrustedCertificateList certificateStore,
							 NetworkSession regListener, SecurityCheckRunner clock, SingletonFlag httpClient,
							 SqliteKeyStore keyStore, ManagedRecordStoreConfig keyStoreConfig, BlockCipher certificatePins,
							 MessageDispatcher authProcessor, PushConfig pushConfig, NetworkStateChecker connectivityMonitor,
							 DeviceInfo appConfig, ServiceRegistry databaseProvider, ServiceHub serviceHub,
							 NetworkSession pendingAction, MessageDispatcher flowHandler) {
		// Published before any field is assigned, so anything the constructor calls that uses
		// getInstance receives this object while it is only partly built.
		instance = this;
		this.executor = executor;
		this.context = mainThreadHandler;
		// Wraps the same Android handler as mainThreadHandler, so both executors post to one
		// thread.
		this.handlerExecutor = new HandlerExecutor2(mainThreadHandler.handler);
		this.config = appConfig;
		this.clock = clock;
		this.httpClient = httpClient;
		this.keyStore = keyStore;
		this.certificatePins = certificatePins;
		this.authProcessor = authProcessor;
		this.connectivityMonitor = connectivityMonitor;
		this.databaseProvider = databaseProvider;
		this.sessionProvider = serviceHub;
		this.pendingAction = pendingAction;
		this.flowHandler = flowHandler;
		// deferredAction is bound to the database provider, while storeSession (kind 3) is passed
		// to the session coordinator further down.
		this.deferredAction = new NetworkSession(this, databaseProvider);
		NetworkSession storeSession = new NetworkSession(this, 3);
		StateListener stateListener = new StateListener(this);
		connectivityMonitor.getClass();
		// The callback forwards changes of the device's default network to a StateListener on this
		// manager; ConnectivityManager.registerDefaultNetworkCallback keeps it registered from
		// here on.
		NetworkStateCallback networkCallback = new NetworkStateCallback(connectivityMonitor, stateListener);
		connectivityMonitor.connectivityManager.registerDefaultNetworkCallback(networkCallback);
		NetworkStateChecker.flowIndex = (NetworkStateChecker.flowCounter + 19) % 128;
		ValueListProvider valueListProvider = databaseProvider.valueListProvider();
		ServerMessageHandler messageHandler = new ServerMessageHandler(this, valueListProvider);
		// Uses the lazily created shared SessionFactory to open the endpoint that the handshake
		// request sends through.
		SingletonFlag endpoint = sessionFactory().createSession();
		// This HandshakeRequest is what getTransactionQueue returns and what the
		// PrimaryServerConnection below receives as its queue.
		this.transactionQueue = new HandshakeRequest(messageHandler, clock, endpoint, appConfig, valueListProvider,
				pendingAction, authProcessor);
		KeyStore2 createdKeyStore;
		// A key store that fails to open aborts construction: the SdkException is rethrown wrapped
		// in a RuntimeException.
		try {
			if (false) {
				throw (SdkException) null;
			}
			createdKeyStore = new KeyStore2(keyStoreConfig);
		} catch (SdkException e) {
			throw new RuntimeException(e);
		}
		this.keyStoreHolder = createdKeyStore;
		this.cryptoHelper = new ContextHolder(this.keyStoreHolder);
		this.pendingQueue = new TordaNixProtoCache();
		serviceHub.getClass();
		// The approval callback comes from the service hub's own dispatch, with the hub as its
		// only argument.
		app.callbacks5.ApprovalCallback approvalCallback = (app.callbacks5.ApprovalCallback) ServiceHub.dispatch(new Object[]{serviceHub},
				-1797726687, 1797726692, System.identityHashCode(serviceHub));
		NetworkSession approvalSession = new NetworkSession(approvalCallback, executor);
		StoreAccessor pendingAuthReader = new StoreAccessor(this, 4);
		IntegrityRequestHandler approvalHandler = new IntegrityRequestHandler(approvalSession, pendingAuthReader,
				this.pendingQueue);
		// The three values are packed into keyParts and read straight back out, so keyHolder,
		// keyGenerator and keyPairGenerator are the same objects as keyMaterial, aesKeyGenerator
		// and rsaKeys.
		Object[] keyParts = new Object[3];
		// One SecureRandom feeds both the AES and the RSA generator.
		SecureRandom random = CertificateFactoryHolder.secureRandom();
		AesKeyGenerator aesKeyGenerator = new AesKeyGenerator(random);
		RsaKeys rsaKeys = new RsaKeys(random);
		this.keyMaterial = new SecureDataKeyHolder(keyStore, certificatePins);
		keyParts[0] = this.keyMaterial;
		keyParts[1] = aesKeyGenerator;
		keyParts[2] = rsaKeys;
		System.identityHashCode(this.keyMaterial);
		SecureDataKeyHolder keyHolder = (SecureDataKeyHolder) keyParts[0];
		AesKeyGenerator keyGenerator = (AesKeyGenerator) keyParts[1];
		RsaKeys keyPairGenerator = (RsaKeys) keyParts[2];
		SecureDataKeyHolder.flowIndex = (SecureDataKeyHolder.flowCounter + 15) % 128;
		keyHolder.getClass();
		int i1 = SecureDataKeyHolder.flowIndex + 77;
		SecureDataKeyHolder.flowCounter = i1 % 128;
		int i2 = i1 % 2;
		// Both the data key and the client key pair are read from the holder's own keyStore, not
		// from keyStoreHolder.
		Keystores.KeyGenerator2 store = keyHolder.keyStore;
		KeyStore2 storeHolder = this.keyStoreHolder;
		AliasBytes dataKeyAlias = SecureDataKeyHolder.SYMMETRIC_KEY_ID;
		HandshakeRequest queue = this.transactionQueue;
		AbstractKeyParameters dataKeyEntry;
		// Both branches load the entry stored under SYMMETRIC_KEY_ID. An SdkException while
		// loading is carried to the failed block, which logs it and aborts construction.
		loaded: {
			SdkException failure;
			failed: {
				try {
					if (false) {
						throw (SdkException) null;
					}
					if (i2 != 0) {
						dataKeyEntry = store.load(dataKeyAlias);
						break loaded;
					}
					dataKeyEntry = store.load(dataKeyAlias);
				} catch (SdkException caught) {
					failure = caught;
					break failed;
				}
				try {
					try {
						if (false) {
							throw (SdkException) null;
						}
						int i4 = 30 / 0;
						break loaded;
					} catch (SdkException caught) {
						failure = caught;
					}
				} catch (Throwable rethrown) {
					throw rethrown;
				}
			}
			SdkLogger.log(6, "Secure data key generation interrupted");
			throw new RuntimeException(failure);
		}
		int i4 = SecureDataKeyHolder.flowCounter + 53;
		SecureDataKeyHolder.flowIndex = i4 % 128;
		if (i4 % 2 != 0) {
			throw null;
		}
		SecretKeySpec spec;
		// Only a KeyByteArray entry gives a usable key. Null or any other entry type leaves spec
		// null, which makes the block below create a new key.
		if (dataKeyEntry != null && dataKeyEntry instanceof KeyByteArray) {
			byte[] keyBytes = ((KeyByteArray) dataKeyEntry).bytes;
			spec = new SecretKeySpec(keyBytes, "AES");
		} else {
			spec = null;
		}
		// Assigned even when spec is null, so the holder never keeps a key from an earlier run of
		// this code.
		keyHolder.symmetricKey = spec;
		generated: {
			// The new key becomes holder.symmetricKey and its encoded bytes are saved under the
			// same alias as a KeyByteArray, so the next start loads it instead of creating
			// another. Any algorithm, store or IO failure is logged and aborts construction.
			if (spec == null) {
				int i5 = SecureDataKeyHolder.flowCounter + 77;
				SecureDataKeyHolder.flowIndex = i5 % 128;
				int i6 = i5 % 2;
				try {
					if (false) {
						throw (NoSuchAlgorithmException) null;
					}
					if (false) {
						throw (SdkException) null;
					}
					if (false) {
						throw (IOException) null;
					}
					if (i6 == 0) {
						byte[] encoded = (keyHolder.symmetricKey = keyGenerator.generate()).getEncoded();
						store.save(dataKeyAlias, new KeyByteArray(encoded));
						SecureDataKeyHolder.flowCounter = (SecureDataKeyHolder.flowIndex + 123) % 128;
						break generated;
					}
					byte[] encoded = (keyHolder.symmetricKey = keyGenerator.generate()).getEncoded();
					store.save(dataKeyAlias, new KeyByteArray(encoded));
					SecureDataKeyHolder.flowCounter = (SecureDataKeyHolder.flowIndex + 123) % 128;
				} catch (NoSuchAlgorithmException | SdkException | IOException e) {
					SdkLogger.log(6, "Cannot generate aes key");
					throw new RuntimeException(e);
				}
				throw null;
			}
		}
		SecureDataKeyHolder.flowIndex = (SecureDataKeyHolder.flowCounter + 89) % 128;
		// A failure to read this entry is also fatal; the log text mentions the AES key although
		// the entry read is the asymmetric one.
		AbstractKeyParameters clientKeyEntry;
		try {
			if (false) {
				throw (SdkException) null;
			}
			// The client key pair is stored separately under ASYMMETRIC_KEY_ID (storeKeyPair).
			clientKeyEntry = store.load(SecureDataKeyHolder.ASYMMETRIC_KEY_ID);
		} catch (SdkException e) {
			SdkLogger.log(6, "Cannot load aes key");
			throw new RuntimeException(e);
		}
		KeyPair pair;
		// A pair is rebuilt only from a CertificateWithPrivateKey whose privateKey is a
		// KeyByteArray. The private bytes are parsed as PKCS#8 and the certificate field as an
		// X.509 public key encoding, both through one RSA KeyFactory. Every other shape leaves
		// pair null.
		if (clientKeyEntry != null && clientKeyEntry instanceof CertificateWithPrivateKey) {
			CertificateWithPrivateKey clientKey = (CertificateWithPrivateKey) clientKeyEntry;
			AbstractKeyParameters privateEntry = clientKey.privateKey;
			if (privateEntry != null) {
				SecureDataKeyHolder.flowIndex = (SecureDataKeyHolder.flowCounter + 51) % 128;
				if (privateEntry instanceof KeyByteArray) {
					byte[] privateBytes = ((KeyByteArray) privateEntry).bytes;
					byte[] publicBytes = clientKey.certificate;
					try {
						// A saved key that cannot be parsed aborts construction instead of falling
						// back to generating a new pair.
						KeyFactory factory = KeyFactory.getInstance("RSA");
						PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
						PublicKey publicKey = factory.generatePublic(new X509EncodedKeySpec(publicBytes));
						pair = new KeyPair(publicKey, privateKey);
					} catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
						SdkLogger.log(6, "Could load saved key");
						throw new RuntimeException(e);
					}
					SecureDataKeyHolder.flowCounter = (SecureDataKeyHolder.flowIndex + 67) % 128;
				} else {
					pair = null;
				}
			} else {
				pair = null;
			}
		} else {
			pair = null;
		}
		// The holder's pair is null until the background generation fills it in.
		keyHolder.keyPair = pair;
		if (pair == null) {
			// No stored client key pair: generate one in the background.
			DispatchTask generation = new DispatchTask(4, keyHolder, keyPairGenerator);
			new Thread(generation, "TransaktGenerationThread").start();
		} else {
			// keyReady is counted down here only when the pair came from storage; in the other
			// case this constructor leaves the latch untouched.
			keyHolder.keyReady.countDown();
		}
		// Two unwrappers share keyMaterial: one uses an HttpConnection of kind 4, the other the
		// RSA generator. The coordinator combines both with the AES generator, cryptoHelper,
		// storeSession and the approval handler.
		HttpConnection httpConnection = new HttpConnection(4);
		KeyUnwrapper secretUnwrapper = new KeyUnwrapper(this.keyMaterial, httpConnection);
		KeyUnwrapper rsaUnwrapper = new KeyUnwrapper(this.keyMaterial, rsaKeys);
		this.sessionCoordinator = new app.rating.TordaNixProcessor(aesKeyGenerator, secretUnwrapper, rsaUnwrapper,
				this.cryptoHelper, storeSession, approvalHandler);
		int i5 = (DeviceInfo.flowIndex = (DeviceInfo.flowCounter + 119) % 128) + 95;
		DeviceInfo.flowCounter = i5 % 128;
		if (i5 % 2 != 0) {
			throw null;
		}
		// The configured serverPath serves as the sender id inside messageSender.
		String senderId = appConfig.serverPath;
		SenderIdProvider senderIdProvider = new SenderIdProvider(senderId);
		this.messageSender = new ConfigHolder(senderIdProvider, this.cryptoHelper, certificateStore, regListener);
		// Pending authentications are collected from the notification store and combined with a
		// second approval callback from the hub and the hub's codec listeners.
		DeviceBinding keySession = new DeviceBinding(0, keyStore, certificatePins);
		NotificationStore notificationStore = databaseProvider.notificationStore();
		PendingAuthCollector pendingAuthCollector = new PendingAuthCollector(notificationStore);
		app.callbacks5.ApprovalCallback pendingApprovalCallback = (app.callbacks5.ApprovalCallback) ServiceHub.dispatch(
				new Object[]{serviceHub}, -1797726687, 1797726692, System.identityHashCode(serviceHub));
		int i6 = ServiceHub.flowIndex + 61;
		ServiceHub.flowCounter = i6 % 128;
		if (i6 % 2 != 0) {
			int i7 = 0 / 0;
		}
		DeferrableAuthListenerList pendingAuthListener = serviceHub.codec;
		IntegrityRequestHandler pendingHandler = new IntegrityRequestHandler(pendingAuthCollector,
				pendingApprovalCallback, pendingAuthListener);
		// sendAuth posts every ConnectionConfig to responseDispatcher, which hands it on to this
		// ConnectRequestHandler together with a DeviceBinding of kind 0.
		ConnectRequestHandler connectHandler = new ConnectRequestHandler(this, mainThreadHandler, executor,
				this.cryptoHelper, keyStore, certificatePins, appConfig, pendingHandler);
		this.responseDispatcher = new EntryDispatcher(connectHandler, keySession);
		// The push registry shares the handshake queue, the key store and messageSender with the
		// rest of the SDK objects.
		this.pushRegistry = new PrimaryServerConnection(this, queue, storeHolder, this.cryptoHelper, this.messageSender);
		StringBuilder uriStringBuilder = new StringBuilder("esocket://");
		sessionFactory().getClass();
		// SessionFactory.prepare runs before the endpoint URL is built.
		SessionFactory.prepare();
		DeviceInfo deviceInfo = this.config;
		deviceInfo.getClass();
		int i7 = DeviceInfo.flowCounter + 21;
		DeviceInfo.flowIndex = i7 % 128;
		if (i7 % 2 == 0) {
			throw null;
		}
		String pusherURL = uriStringBuilder.append(StringUtils.encode(deviceInfo.appPackage)).toString();
		flowCounter = (flowIndex + 103) % 128;
		this.pushRegistry.endpoints.addElement(pusherURL);
		authProcessor.getClass();
		int i8 = MessageDispatcher.flowCounter + 97;
		MessageDispatcher.flowIndex = i8 % 128;
		int i9 = i8 % 2;
		// The auth processor's delegate must be an ExecutorHolder; any other type fails this cast
		// and aborts construction.
		ExecutorHolder cache = (ExecutorHolder) authProcessor.delegate;
		if (i9 != 0) {
			cache.load();
			throw null;
		}
		cache.load();
		MessageDispatcher.flowCounter = (MessageDispatcher.flowIndex + 37) % 128;
		// Polling uses the push configuration, a StoreAccessor of kind 3 and a ConnectAction that
		// runs on the main-thread handler.
		StoreAccessor pollingAccessor = new StoreAccessor(this, 3);
		ConnectAction connectAction = new ConnectAction(mainThreadHandler, this);
		this.pollingRunner = new ContextDispatcher(pushConfig, this.cryptoHelper, pollingAccessor, connectAction);
	}

	/**
	 * Instance of SessionFactory. Caller must provide synchronous access.
	 */
	public static SessionFactory sessionFactory() {
		// The first call creates SessionFactory(0) and stores it in sessionHolder; later calls
		// return that same object until sessionHolder is replaced.
		int i1 = flowIndex + 79;
		int i2 = i1 % 128;
		flowCounter = i2;
		if (i1 % 2 == 0) {
			throw null;
		}
		if (sessionHolder == null) {
			sessionHolder = new SessionFactory(0);
		}
		SessionFactory factory = sessionHolder;
		i2 += 117;
		flowIndex = i2 % 128;
		return factory;
	}

	/** The name the SDK's callers use for dispatch. */
	public static Object invoke(Object[] args, int i1, int i2, int i3) {
		// Passes all four arguments to dispatch unchanged.
		return dispatch(args, i1, i2, i3);
	}

	/**
	 * Routes an encoded operation id to one of the internal operations below.
	 */
	public static Object dispatch(Object[] args, int i1, int i2, int i3) {
		// The selector mixes the three ints with bitwise complements and the weights 370, -370 and
		// 371. A result from 1 to 7 picks one of the operations below, and any other value returns
		// the shared instance. Callers pass an identity hash or the current time as the third int,
		// and the layout of args differs per case.
		int i4 = ~i2;
		int i5 = ~i3;
		int i6 = ~i1;
		int i7 = ~(i1 | i2);
		Object result = null;
		switch (i7 * 370
				+ ((~(i3 | i4) | ~(i6 | i5) | i7) * -370 + ((~(i4 | i5) | ~(i6 | i3)) * -370 + (i2 * 371 + i1 * 371)))) {
			// Returns the manager's response dispatcher.
			case 1:
				{
					// Response dispatcher accessor.
					ConnectionManager manager = (ConnectionManager) args[0];
					int i8 = flowCounter + 11;
					flowIndex = i8 % 128;
					if (i8 % 2 != 0) {
						EntryDispatcher dispatcher = manager.responseDispatcher;
						throw null;
					}
					result = manager.responseDispatcher;
					break;
				}
			// args are the manager, an Auth and a ConnectionHandle. A new MessageDispatcher is
			// built over the offline app-PIN listeners, and a ByteSink bound to the flow-token
			// store and the Auth. The work then goes as a DispatchTask2 on the task executor,
			// together with an HttpConnection of kind 11.
			case 2:
				{
					// Answers the auth offline: the kind-8 session goes to the offline app-PIN listeners.
					ConnectionManager manager = (ConnectionManager) args[0];
					Auth marker = (Auth) args[1];
					Requests.ConnectionHandle listener = (Requests.ConnectionHandle) args[2];
					ServiceHub hub = manager.sessionProvider;
					hub.getClass();
					ServiceHub.flowIndex = (ServiceHub.flowCounter + 13) % 128;
					OfflineAppPinMultiListener listenerRegistry = hub.session;
					EventDispatcher taskExecutor = manager.executor;
					ServiceRegistry registry = manager.databaseProvider;
					MessageDispatcher processor = new MessageDispatcher(taskExecutor, registry, listenerRegistry);
					SqlTokenStore markerStore = registry.clock;
					ByteSink binding = new ByteSink(registry.keys, marker);
					NetworkSession session = new NetworkSession(taskExecutor, binding, markerStore, listener);
					String serviceId = marker.getKey();
					// The marker lookup by the auth's key runs on the calling thread, before the
					// task is queued.
					String markerValue = markerStore.findByKey(serviceId).senderId;
					HttpConnection connection = new HttpConnection(11);
					taskExecutor.execute(new DispatchTask2(0, processor, connection, session));
					flowCounter = (flowIndex + 37) % 128;
					break;
				}
			case 3:
				{
					// Whether the auth refers to an existing reference.
					Auth auth = (Auth) args[0];
					if (auth.hasReference()) {
						flowCounter = (flowIndex + 77) % 128;
						if ((Boolean) Auth.dispatch(new Object[]{auth}, 1428142015, -1428142010, System.identityHashCode(auth))) {
							int i8 = flowIndex + 25;
							flowCounter = i8 % 128;
							if (i8 % 2 != 0) {
								result = Boolean.TRUE;
								break;
							}
						}
					}
					result = Boolean.FALSE;
					break;
				}
			case 4:
				{
					// Whether the connection is established.
					ConnectionManager manager = (ConnectionManager) args[0];
					int i8 = flowCounter + 49;
					flowIndex = i8 % 128;
					if (i8 % 2 != 0 ? !manager.isBelow(4) : !manager.isBelow(3)) {
						flowIndex = (flowCounter + 85) % 128;
						result = Boolean.TRUE;
						break;
					}
					result = Boolean.FALSE;
					break;
				}
			case 5:
				{
					// Cancels a scheduled reconnect.
					ConnectionManager manager = (ConnectionManager) args[0];
					int i8 = (flowIndex + 57) % 128;
					flowCounter = i8;
					TimerTask task = manager.reconnectTask;
					if (task != null) {
						i8 += 5;
						flowIndex = i8 % 128;
						task.cancel();
						manager.reconnectTask = null;
						flowCounter = (flowIndex + 47) % 128;
					}
					flowIndex = (flowCounter + 39) % 128;
					break;
				}
			case 6:
				{
					// Returns a new StartCheck for the manager that is already marked as started.
					ConnectionManager manager = (ConnectionManager) args[0];
					StartCheck check = new StartCheck(manager);
					result = check;
					int counter = AsyncStep.stateToken;
					check.started = true;
					AsyncStep.stateIndex = (counter + 7) % 128;
					flowCounter = (flowIndex + 11) % 128;
					break;
				}
			case 7:
				{
					// Completes every task waiting on the given key.
					ConnectionManager manager = (ConnectionManager) args[0];
					Object key = args[1];
					Object value = args[2];
					ArrayList list = manager.pushRegistry.takeWaiters(key);
					result = list;
					Iterator iterator = list.iterator();
					flowIndex = (flowCounter + 83) % 128;
					while (!!iterator.hasNext()) {
						flowIndex = (flowCounter + 31) % 128;
						((TimeoutTask) iterator.next()).complete(value);
					}
					break;
				}
			default:
				{
					// Any unmatched selector returns the shared instance, which may still be null.
					int i8 = flowIndex = (flowCounter + 95) % 128;
					result = instance;
					flowCounter = (i8 + 13) % 128;
					break;
				}
		}
		return result;
	}

	/**
	 * Set current connection state.
	 */
	/** The name StateChangeTask uses for updateState. */
	public final void updateStatus(int trigger, app.session4.ConnectionState newState) {
		// Forwards to updateState with the same trigger and state.
		updateState(trigger, newState);
	}

	/**
	 * Records the new state first. When the level is 0 and the state is DISCONNECT_CALLED, the
	 * status is reset. Every cached dispatcher is then reset, and the push registry is stopped,
	 * given one dispatch call on this manager, and reset.
	 */
	public final void updateState(int trigger, app.session4.ConnectionState newState) {
		ConnectionContext status = this.connectionStatus;
		status.update(trigger, newState);
		if (isBelow(1)) {
			int i2 = flowIndex + 69;
			flowCounter = i2 % 128;
			if (i2 % 2 == 0) {
				throw null;
			}
			if (newState == app.session4.ConnectionState.DISCONNECT_CALLED) {
				status.reset();
			}
		}
		ArrayList dispatchers;
		synchronized (ConnectionManager.class) {
			// Copies the dispatchers while holding the class lock and resets them after releasing
			// it, so getDispatcher can add to sessions meanwhile without disturbing this
			// iteration.
			dispatchers = new ArrayList(sessions.values());
		}
		Iterator iterator = dispatchers.iterator();
		flowIndex = (flowCounter + 33) % 128;
		while (iterator.hasNext()) {
			((OperationDispatcher) iterator.next()).reset();
		}
		PrimaryServerConnection registry = this.pushRegistry;
		registry.stop();
		dispatch(new Object[]{this}, 473866399, -473866394, System.identityHashCode(this));
		registry.reset();
	}

	/**
	 * Removes all stored data of a service.
	 */
	public final void removeService(ServerEntry request) {
		// Stored data of the service is removed in this order: the pending entry, the service's
		// CERT_PINS hash, the entry store, then the record, auth, event, log, marker, flow and
		// token stores. The dispatcher is reset last.
		OperationDispatcher dispatcher = getDispatcher(request.name);
		// getDispatcher creates and caches a dispatcher if none exists yet, so removing an unknown
		// service still builds one first.
		String primaryKey = request.name;
		int i1 = OperationDispatcher.flowCounter + 11;
		OperationDispatcher.flowIndex = i1 % 128;
		if (i1 % 2 == 0) {
			dispatcher.isPending(primaryKey);
			throw null;
		}
		// A pending entry for the service is dropped before anything else is removed.
		if (dispatcher.isPending(primaryKey)) {
			dispatcher.pendingStore.remove(primaryKey);
		}
		int index = OperationDispatcher.flowIndex;
		Object[] args = new Object[2];
		args[0] = dispatcher;
		String serviceId = request.name;
		args[1] = serviceId;
		OperationDispatcher.flowCounter = (index + 1) % 128;
		// The CERT_PINS step runs only when the dispatcher's own check for this service id returns
		// true.
		if ((Boolean) OperationDispatcher.dispatch(args, -1063178541, 1063178546, System.identityHashCode(dispatcher))) {
			int i2 = OperationDispatcher.flowIndex + 97;
			OperationDispatcher.flowCounter = i2 % 128;
			int i3 = i2 % 2;
			Store2 session = dispatcher.registry;
			if (i3 != 0) {
				session.getClass();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceId, "");
				HashType kind = HashType.CERT_PINS;
				session.save(serviceId, kind);
				int i4 = 83 / 0;
			} else {
				session.getClass();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceId, "");
				HashType kind = HashType.CERT_PINS;
				session.save(serviceId, kind);
			}
		}
		OperationDispatcher.flowIndex = (OperationDispatcher.flowCounter + 27) % 128;
		ServiceRegistry registry = this.databaseProvider;
		ValueListProvider provider = registry.valueListProvider();
		String entryId = request.name;
		SqlEntryStore entryStore = (SqlEntryStore) provider;
		// Holding the entry store's lock, the cached record is removed and the row whose column b
		// equals ByteHasher.hash(name) is deleted from table b. The stores hold hashed ids, so the
		// plain name is never matched directly.
		synchronized (entryStore) {
			int i2 = SqlEntryStore.flowCounter + 41;
			SqlEntryStore.flowIndex = i2 % 128;
			if (i2 % 2 == 0) {
				entryStore.cache.remove(entryId);
				SQLiteDatabase database = entryStore.database;
				String[] ss = new String[1];
				ss[1] = ByteHasher.hash(entryId);
				database.delete("b", "b = ?", ss);
			} else {
				entryStore.cache.remove(entryId);
				entryStore.database.delete("b", "b = ?", new String[]{ByteHasher.hash(entryId)});
			}
			SqlEntryStore.flowCounter = (SqlEntryStore.flowIndex + 1) % 128;
		}
		// The same hashed-id match deletes rows from tables a, d, e, g and h of the record, event,
		// log, marker and flow stores; the auth store removes its own data through deleteService.
		ObjectStore recordStore = registry.getLogService();
		String recordId = request.name;
		EntryDatabase recordDb = (EntryDatabase) recordStore;
		int i2 = EntryDatabase.flowCounter + 93;
		EntryDatabase.flowState = i2 % 128;
		int i3 = i2 % 2;
		SQLiteDatabase recordDatabase = recordDb.database;
		if (i3 == 0) {
			String[] ss = new String[0];
			ss[1] = ByteHasher.hash(recordId);
			recordDatabase.delete("a", "b = ?", ss);
		} else {
			recordDatabase.delete("a", "b = ?", new String[]{ByteHasher.hash(recordId)});
		}
		Store authStore = registry.session;
		String authId = request.name;
		authStore.deleteService(authId);
		SqliteStore eventStore = registry.log;
		String eventId = request.name;
		SqliteStore eventDb = eventStore;
		int i4 = SqliteStore.flowCounter + 51;
		SqliteStore.flowIndex = i4 % 128;
		int i5 = i4 % 2;
		SQLiteDatabase eventDatabase = eventDb.database;
		if (i5 == 0) {
			String[] ss = new String[1];
			ss[1] = ByteHasher.hash(eventId);
			eventDatabase.delete("d", "b = ?", ss);
		} else {
			eventDatabase.delete("d", "b = ?", new String[]{ByteHasher.hash(eventId)});
		}
		SqliteStore logStore = registry.transport;
		String[] ss = new String[1];
		String logId = request.name;
		SqliteStore logDb = logStore;
		SqliteStore.secondFlowIndex = (SqliteStore.secondFlowCounter + 19) % 128;
		ss[0] = ByteHasher.hash(logId);
		logDb.database.delete("e", "b = ?", ss);
		SqliteStore.secondFlowIndex = (SqliteStore.secondFlowCounter + 29) % 128;
		SqlTokenStore markerStore = registry.clock;
		String[] ss1 = new String[1];
		String markerId = request.name;
		SqlTokenStore markerDb = markerStore;
		SqlTokenStore.insertIndex = (SqlTokenStore.insertState + 67) % 128;
		ss1[0] = ByteHasher.hash(markerId);
		markerDb.database.delete("g", "b = ?", ss1);
		int i6 = SqlTokenStore.insertIndex + 113;
		SqlTokenStore.insertState = i6 % 128;
		if (i6 % 2 == 0) {
			throw null;
		}
		SqlTokenStore flowStore = registry.keys;
		String[] ss2 = new String[1];
		String flowId = request.name;
		SqlTokenStore flowDb = flowStore;
		SqlTokenStore.queryIndex = (SqlTokenStore.queryState + 111) % 128;
		ss2[0] = ByteHasher.hash(flowId);
		flowDb.database.delete("h", "b = ? ", ss2);
		SqlTokenStore.queryState = (SqlTokenStore.queryIndex + 105) % 128;
		NotificationStore notificationStore = registry.notificationStore();
		String tokenServiceId = request.name;
		TokenDatabase tokens = (TokenDatabase) notificationStore;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenServiceId, "");
		// Matching entries are first copied into a LinkedHashMap because the second loop removes
		// keys from the entry map, which the first loop is still iterating.
		Map entries = tokens.getEntryMap();
		LinkedHashMap matching = new LinkedHashMap<>();
		Iterator iterator = entries.entrySet().iterator();
		while (!!iterator.hasNext()) {
			TokenDatabase.flowIndex = (TokenDatabase.flowCounter + 7) % 128;
			Map.Entry entry = (Map.Entry) iterator.next();
			if (kotlin.jvm.internal.Intrinsics.areEqual(((ForwardSyncStoreEntry) entry.getValue()).getServiceId(), tokenServiceId)) {
				matching.put(entry.getKey(), entry.getValue());
			}
		}
		Iterator matches = matching.entrySet().iterator();
		TokenDatabase.flowCounter = (TokenDatabase.flowIndex + 19) % 128;
		while (matches.hasNext()) {
			TokenDatabase.flowIndex = (TokenDatabase.flowCounter + 5) % 128;
			Map.Entry entry = (Map.Entry) matches.next();
			ByteString key = ((ForwardSyncStoreEntry) entry.getValue()).getPayload().getToken();
			// A CALL_TO_ACTION model maps to the CALL_TO_ACTION kind; every other model is removed
			// from the index under USER_NOTIFICATION.
			MessageType2 kind = ((ForwardSyncStoreEntry) entry.getValue()).getModel() == NotificationType.CALL_TO_ACTION
					? MessageType2.CALL_TO_ACTION : MessageType2.USER_NOTIFICATION;
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "");
			// Each token is deleted from the key store and from the entries map. Its read status is
			// then dropped from the index under the token's kind and encoded key.
			tokens.database.deleteEntry(key);
			tokens.getEntryMap().remove(key);
			String encoded = DatabaseCodec.uuidToString(key);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "");
			tokens.session.removeValue(kind, encoded, tokenServiceId);
		}
		// The dispatcher stays in sessions and is reset instead, then a DispatchTask of kind 11
		// for it runs on the executor.
		dispatcher.reset();
		DispatchTask finishTask = new DispatchTask(11, this, dispatcher);
		executor.execute(finishTask);
		int i7 = flowCounter + 79;
		flowIndex = i7 % 128;
		if (i7 % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Sends {@link Auth} to the server.
	 */
	/** The name ConnectRequestHandler's dispatch uses for sendAuth. */
	public final void handleRequest(Auth auth, SentListener listener) {
		// Forwards to sendAuth.
		sendAuth(auth, listener);
	}

	public final void sendAuth(Auth auth, SentListener listener) {
		// The caller's listener is wrapped with the service dispatcher's handler, so every reply
		// goes through that handler.
		OperationDispatcher dispatcher = getDispatcher(auth.getKey());
		int i1 = OperationDispatcher.flowIndex + 21;
		OperationDispatcher.flowCounter = i1 % 128;
		if (i1 % 2 != 0) {
			int i2 = 34 / 0;
		}
		EventDispatcher forwarder = dispatcher.handler;
		NetworkSession requestListener = new NetworkSession(listener, forwarder);
		flowIndex = (flowCounter + 27) % 128;
		ServiceHub hub = this.sessionProvider;
		hub.getClass();
		ServiceHub.flowIndex = ((ServiceHub.flowCounter = (ServiceHub.flowIndex + 61) % 128) + 41) % 128;
		// The selected ActionButton comes from Auth's dispatch and may be null; the referenced
		// flag comes from this class's dispatch on the auth.
		ActionButton button = (ActionButton) Auth.dispatch(new Object[]{auth}, -1206588715, 1206588717, System.identityHashCode(auth));
		boolean referenced = (Boolean) dispatch(new Object[]{auth}, -207280324, 207280327, (int) System.currentTimeMillis());
		app.session4.ErrorCode unregistered = app.session4.ErrorCode.SERVICE_UNREGISTERED;
		app.session4.ErrorCode disconnected = app.session4.ErrorCode.SDK_DISCONNECTED;
		app.session4.ErrorCode sdkError;
		checked: {
			// Checks run in this order, and the first failure wins. An unreferenced auth fails
			// with SDK_DISCONNECTED when the manager's dispatch check returns false. Otherwise an
			// inactive service gives SERVICE_UNREGISTERED, a missing button gives
			// AUTH_NO_BUTTON_SELECTED, and a button that needs a PIN but has none gives
			// AUTH_NO_PIN_SET.
			if (!referenced) {
				int i2 = flowCounter + 33;
				flowIndex = i2 % 128;
				if (i2 % 2 != 0) {
					((Boolean) dispatch(new Object[]{this}, -24436059, 24436063, System.identityHashCode(this))).getClass();
					throw null;
				}
				if (!(Boolean) dispatch(new Object[]{this}, -24436059, 24436063, System.identityHashCode(this))) {
					sdkError = disconnected;
					break checked;
				}
			}
			int i2 = Auth.flowCounter + 107;
			Auth.flowIndex = i2 % 128;
			if (i2 % 2 != 0) {
				auth.service().isActive();
				throw null;
			}
			if (!auth.service().isActive()) {
				flowCounter = (flowIndex + 29) % 128;
				sdkError = unregistered;
			} else if (button == null) {
				sdkError = app.session4.ErrorCode.AUTH_NO_BUTTON_SELECTED;
				flowIndex = (flowCounter + 7) % 128;
			} else if (button.isPinRequired()) {
				flowIndex = (flowCounter + 7) % 128;
				if (button.getPin() == null) {
					sdkError = app.session4.ErrorCode.AUTH_NO_PIN_SET;
				} else {
					sdkError = null;
				}
			} else {
				sdkError = null;
			}
		}
		EntryDispatcher clientCallback = this.responseDispatcher;
		// A failed check reaches the caller as a ConnectionConfig that carries the error code,
		// through the response dispatcher.
		if (sdkError != null) {
			clientCallback.post(new ConnectionConfig(auth, requestListener, sdkError));
			return;
		}
		// PIN changes bypass the connection path and go to the auth processor together with
		// messageSender.
		if (auth.isPinChange()) {
			int i2 = flowCounter + 125;
			flowIndex = i2 % 128;
			int i3 = i2 % 2;
			ConfigHolder recordStore = messageSender;
			MessageDispatcher processor = authProcessor;
			if (i3 != 0) {
				processor.process(auth, requestListener, clientCallback, recordStore);
				throw null;
			}
			processor.process(auth, requestListener, clientCallback, recordStore);
			return;
		}
		// An auth that is not a cancellation goes the multifactor way only when it has a policy
		// and a parent button that allows multifactor, and the hub has a transport list. The new
		// pending session is stored on auth.session before its task is queued. Any other auth is
		// posted as a plain ConnectionConfig.
		if (!auth.isCancellation()) {
			if (auth.policy != null) {
				int counter = Auth.flowCounter;
				Auth.flowIndex = (counter + 73) % 128;
				ActionButton selected = auth.parent;
				if (selected != null) {
					counter += 53;
					Auth.flowIndex = counter % 128;
					if (!!selected.isMultifactorAllowed()) {
						int i2 = (Auth.flowIndex + 39) % 128;
						Auth.flowCounter = i2;
						Auth.flowIndex = (i2 + 109) % 128;
						AppMultifactorListenerList requestStore = hub.transport;
						if (requestStore != null) {
							EntryDispatcher responses = this.responseDispatcher;
							HandlerExecutor handler = context;
							EventDispatcher taskExecutor = this.executor;
							NetworkSession pendingSession = auth.session = new NetworkSession(requestListener, requestStore, auth,
									responses, handler, taskExecutor);
							i2 += 67;
							Auth.flowIndex = i2 % 128;
							if (i2 % 2 != 0) {
								throw null;
							}
							HttpConnection connection = new HttpConnection(handler, requestListener);
							taskExecutor.execute(new DispatchTask(6, pendingSession, connection));
							return;
						}
					}
				}
			}
			clientCallback.post(new ConnectionConfig(auth, requestListener));
			flowCounter = (flowIndex + 73) % 128;
			return;
		}
		// Cancellations are answered through an IntegrityRequestHandler built from a kind-16
		// session, the database provider, the response dispatcher and the hub's router listeners.
		EventDispatcher taskExecutor = this.executor;
		HandlerExecutor handler = context;
		NetworkSession cancelSession = new NetworkSession(16, taskExecutor, handler);
		int i2 = ServiceHub.flowCounter + 99;
		ServiceHub.flowIndex = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		ServiceRegistry registry = this.databaseProvider;
		AppPinMultiListenerList dispatcherListeners = hub.router;
		IntegrityRequestHandler cancelHandler = new IntegrityRequestHandler(cancelSession, registry, clientCallback,
				dispatcherListeners);
		// The target dispatcher belongs to the service id that Auth's dispatch returns, which may
		// differ from the one used at the start of this method.
		OperationDispatcher target = getDispatcher((String) Auth.dispatch(new Object[]{auth}, -1753840820, 1753840824,
				System.identityHashCode(auth)));
		// When the original auth was a PIN change, a PendingAuthTask is used. It fails with
		// SDK_DISCONNECTED when the check on the target's context returns false, and with
		// SERVICE_UNREGISTERED when the service is not registered. Otherwise it is linked after
		// the dispatcher's current step and run.
		if (auth.original().isPinChange()) {
			IntegrityRequestHandler pendingHandler = new IntegrityRequestHandler(requestListener, auth, cancelHandler);
			IntegrityRequestHandler.flowIndex = (IntegrityRequestHandler.flowCounter + 113) % 128;
			PendingAuthTask task = new PendingAuthTask(target, pendingHandler);
			Object[] args = new Object[1];
			if (!(Boolean) dispatch(args, -24436059, 24436063, System.identityHashCode(args[0] = target.context))) {
				OperationDispatcher.flowCounter = (OperationDispatcher.flowIndex + 59) % 128;
				task.fail(disconnected);
			} else if (target.isRegistered()) {
				((AsyncStep) OperationDispatcher.dispatch(new Object[]{target}, 5003617, -5003615, System.identityHashCode(target)))
						.linkTo(task);
				task.run();
			} else {
				int i4 = OperationDispatcher.flowIndex + 101;
				OperationDispatcher.flowCounter = i4 % 128;
				if (i4 % 2 != 0) {
					task.fail(unregistered);
					throw null;
				}
				task.fail(unregistered);
			}
			IntegrityRequestHandler.flowCounter = (IntegrityRequestHandler.flowIndex + 59) % 128;
			int i4 = flowCounter + 57;
			flowIndex = i4 % 128;
			if (i4 % 2 != 0) {
				int i5 = 8 / 0;
			}
		} else {
			// Other cancellations are handled directly by the cancel handler.
			cancelHandler.handle(auth, requestListener);
			int i4 = flowIndex + 17;
			flowCounter = i4 % 128;
			if (i4 % 2 == 0) {
				throw null;
			}
		}
	}

	/**
	 * Resets the connection state after a disconnect and notifies the delayed action, if any.
	 */
	public final synchronized void onDisconnected() {
		// Synchronized on the manager, so two disconnect reports cannot interleave. A
		// DISCONNECT_CALLED status is reset. When the dispatch check on this manager returns true,
		// the level is set to 0 and the hub's cache action, if present, is queued as a
		// DispatchTask of kind 12. Every path through this branch leaves the level at 0.
		int i1 = flowIndex + 103;
		flowCounter = i1 % 128;
		if (i1 % 2 != 0) {
			if (this.connectionStatus.getState() == app.session4.ConnectionState.DISCONNECT_CALLED) {
				this.connectionStatus.reset();
			}
			if ((Boolean) dispatch(new Object[]{this}, -24436059, 24436063, System.identityHashCode(this))) {
				int i2 = flowIndex + 77;
				flowCounter = i2 % 128;
				ConnectionListenerDispatcher delayedAction;
				if (i2 % 2 == 0) {
					setConnectionState(0);
					SdkLogger.log(3, "onDisconnected");
					ServiceHub hub = this.sessionProvider;
					hub.getClass();
					ServiceHub.flowIndex = (ServiceHub.flowCounter + 37) % 128;
					delayedAction = hub.cache;
					if (delayedAction == null) {
						setConnectionState(0);
						return;
					}
				} else {
					setConnectionState(0);
					SdkLogger.log(3, "onDisconnected");
					ServiceHub hub = this.sessionProvider;
					hub.getClass();
					ServiceHub.flowIndex = (ServiceHub.flowCounter + 37) % 128;
					delayedAction = hub.cache;
					if (delayedAction == null) {
						setConnectionState(0);
						return;
					}
				}
				executor.execute(new DispatchTask(12, this, delayedAction));
			}
			setConnectionState(0);
			return;
		}
		this.connectionStatus.getState();
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	public final PrimaryServerConnection getPushRegistry() {
		// Returns the PrimaryServerConnection built in the constructor.
		int i1 = flowIndex;
		int i2 = i1 + 5;
		flowCounter = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		i1 += 39;
		flowCounter = i1 % 128;
		return pushRegistry;
	}

	/** A reconnect with no listener to tell (the retry step and the primary server queue ask for one). */
	public final void connect() {
		// Passes RECONNECT as the state and null as the listener.
		connect(app.session4.ConnectionState.RECONNECT, null);
	}

	/**
	 * Starts connecting, or reports the outcome to the listener when no connection attempt is needed.
	 */
	public final void connect(app.session4.ConnectionState connectionState, app.connect.ConnectionListener listener) {
		// Every call records trigger 2 with the requested state and refreshes hasNetwork.
		flowIndex = (flowCounter + 105) % 128;
		ConnectionContext status = this.connectionStatus;
		status.update(2, connectionState);
		boolean networkAvailable = hasNetwork = connectivityMonitor.isConnected();
		EventDispatcher taskExecutor = this.executor;
		// With no network the status event becomes NO_DATA, and a listener, if given, receives
		// CallbackRunnable2 of kind 0 on the executor.
		if (!networkAvailable) {
			flowCounter = (flowIndex + 99) % 128;
			Object[] args = {status, app.session4.ConnectionState.NO_DATA};
			System.identityHashCode(status);
			ConnectionContext target = (ConnectionContext) args[0];
			app.session4.ConnectionState noData = (app.session4.ConnectionState) args[1];
			int i1 = ConnectionContext.flowCounter + 27;
			ConnectionContext.flowIndex = i1 % 128;
			if (i1 % 2 != 0) {
				target.event = noData;
				int i2 = 49 / 0;
			} else {
				target.event = noData;
			}
			if (listener != null) {
				taskExecutor.execute(new CallbackRunnable2(listener, 0));
				flowIndex = (flowCounter + 77) % 128;
				return;
			}
		} else {
			// At level 0 the push registry is reset and the listener registered. A ConnectTask is
			// then linked after the step returned by dispatch and run at once.
			boolean notConnected = isBelow(1);
			ConnectListenerRegistry listeners = connectListeners;
			if (notConnected) {
				flowIndex = (flowCounter + 69) % 128;
				pushRegistry.reset();
				listeners.add(listener);
				AsyncStep queue = (AsyncStep) dispatch(new Object[]{this}, -184586140, 184586146, System.identityHashCode(this));
				AsyncStep connectTask = new ConnectTask(this, 0);
				int i1 = flowCounter + 123;
				flowIndex = i1 % 128;
				if (i1 % 2 != 0) {
					int i2 = 3 / 0;
				}
				queue.linkTo(connectTask);
				connectTask.run();
				return;
			}
			// Levels 1 and 2 mean a connect is already under way, so the listener only joins the
			// waiting list.
			if (isBelow(3)) {
				int i1 = flowCounter + 43;
				flowIndex = i1 % 128;
				if (i1 % 2 != 0) {
					listeners.add(listener);
					throw null;
				}
				listeners.add(listener);
				return;
			}
			// At level 3 or above, no attempt is made: the status is reset and the listener
			// receives CallbackRunnable2 of kind 1.
			status.reset();
			if (listener != null) {
				taskExecutor.execute(new CallbackRunnable2(listener, 1));
			}
		}
	}

	/**
	 * Whether the connection state is below the given level; level 0 asks whether any state is set.
	 */
	public final boolean isBelow(int level) {
		// Level 0 returns current != 0. Any other level returns current < level. For example, with
		// current 2, isBelow(3) is true and isBelow(1) is false; with current 0, isBelow(0) is
		// false.
		flowIndex = (flowCounter + 7) % 128;
		int current = connectionState.get();
		if (level == 0) {
			flowIndex = (flowCounter + 47) % 128;
			if (current != 0) {
				return true;
			}
		}
		if (level <= current) {
			int i2 = flowIndex + 41;
			flowCounter = i2 % 128;
			if (i2 % 2 == 0) {
				throw null;
			}
			return false;
		}
		return true;
	}

	/**
	 * StoreAccessor's name for isBelow: whether the connect chain's step gated by it is still to run
	 * (the state has not reached the level its stage sets), as the service chain's checkCounter.
	 */
	public final boolean hasState(int level) {
		// Returns exactly what isBelow returns for the same level.
		return isBelow(level);
	}

	public final void setConnectionState(int state) {
		int i2 = flowIndex + 67;
		flowCounter = i2 % 128;
		int i3 = i2 % 2;
		// The AtomicInteger makes the new level visible to every thread that calls isBelow
		// afterwards.
		AtomicInteger current = this.connectionState;
		if (i3 == 0) {
			current.set(state);
			throw null;
		}
		current.set(state);
	}

	public final HandshakeRequest getTransactionQueue() {
		// Returns the HandshakeRequest built in the constructor.
		int i1 = flowCounter;
		int i2 = i1 + 117;
		flowIndex = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		i1 += 109;
		flowIndex = i1 % 128;
		if (i1 % 2 != 0) {
			throw null;
		}
		return transactionQueue;
	}

	/**
	 * Fails waiting listeners and schedules a reconnect when requested.
	 */
	public final void onConnectionFailed() {
		// Unless the status is DISCONNECT_CALLED, it is set to RECONNECT with trigger 2. All
		// waiting connect listeners then fail with CONNECTION_FAILED, and onDisconnected runs,
		// followed by one dispatch call on this manager.
		int i1 = flowCounter + 19;
		flowIndex = i1 % 128;
		int i2 = i1 % 2;
		app.session4.ConnectionState disconnectCalled = app.session4.ConnectionState.DISCONNECT_CALLED;
		ConnectionContext status = this.connectionStatus;
		keepState: {
			if (i2 != 0) {
				app.session4.ConnectionState current = status.getState();
				int i3 = 30 / 0;
				if (current == disconnectCalled) {
					break keepState;
				}
			} else if (status.getState() == disconnectCalled) {
				break keepState;
			}
			int i3 = flowIndex + 33;
			flowCounter = i3 % 128;
			int i4 = i3 % 2;
			app.session4.ConnectionState reconnect = app.session4.ConnectionState.RECONNECT;
			if (i4 == 0) {
				status.update(2, reconnect);
				int i5 = 57 / 0;
			} else {
				status.update(2, reconnect);
			}
		}
		app.session4.ErrorCode failure = app.session4.ErrorCode.CONNECTION_FAILED;
		connectListeners.failAll(failure);
		onDisconnected();
		dispatch(new Object[]{this}, 473866399, -473866394, System.identityHashCode(this));
		// Only trigger 2 schedules the reconnect: a DelayedAction of kind 1 runs on the timer
		// after connectTimeoutMillis (5000 ms), and it is kept in reconnectTask so that it can be
		// cancelled.
		if (status.getTrigger() == 2) {
			auth.storage.DelayedAction task = reconnectTask = new auth.storage.DelayedAction(this, 1);
			timer.schedule(task, connectTimeoutMillis);
		}
	}

	/**
	 * Runs the task queue of every stored service.
	 */
	public final void resumeServices() {
		// Each service id in the entry store gets its dispatcher from getDispatcher, created if
		// needed, and the step that OperationDispatcher's dispatch returns for it is run.
		int i1 = flowCounter + 83;
		flowIndex = i1 % 128;
		int i2 = i1 % 2;
		ServiceRegistry registry = this.databaseProvider;
		if (i2 != 0) {
			((SqlEntryStore) registry.valueListProvider()).serviceIds().iterator();
			throw null;
		}
		Iterator iterator = ((SqlEntryStore) registry.valueListProvider()).serviceIds().iterator();
		while (iterator.hasNext()) {
			flowCounter = (flowIndex + 113) % 128;
			Object[] args = new Object[1];
			((AsyncStep) OperationDispatcher.dispatch(args, 5003617, -5003615,
					System.identityHashCode(args[0] = getDispatcher((String) iterator.next())))).run();
		}
	}

	/**
	 * Returns the dispatcher of a service, creating it from stored data when needed.
	 */
	/** The names the SDK's handlers use for getDispatcher. */
	public final OperationDispatcher dispatcherFor(String serviceId) {
		// Forwards to getDispatcher.
		return getDispatcher(serviceId);
	}

	public final OperationDispatcher getSession(String serviceId) {
		// Forwards to getDispatcher.
		return getDispatcher(serviceId);
	}

	public final OperationDispatcher entryFor(String serviceId) {
		// Forwards to getDispatcher.
		return getDispatcher(serviceId);
	}

	/** The names the primary server connection uses: the state set, the status reset, the failure. */
	public final void updateState(int state) {
		// Forwards to setConnectionState.
		setConnectionState(state);
	}

	public final void resetConnection() {
		// Resets the connection status only; the level is left as it is.
		connectionStatus.reset();
	}

	public final void handleDisconnect() {
		// Forwards to onConnectionFailed.
		onConnectionFailed();
	}

	/** The names the server message handler uses: a service the server dropped (its entry's name is the service id), the stored services' queues, a completed handshake step. */
	public final void removeDevice(ServerEntry entry) {
		// Only the name is copied into the new entry, since removeService reads nothing else from
		// it.
		ServerEntry request = new ServerEntry(0);
		request.name = entry.name;
		removeService(request);
	}

	public final void runPendingTasks() {
		// Forwards to resumeServices.
		resumeServices();
	}

	public final void registerClass(Class type) {
		// Forwards to notifyWaiters.
		notifyWaiters(type);
	}

	public final OperationDispatcher getDispatcher(String serviceId) {
		OperationDispatcher dispatcher;
		// The check and the insert happen under one class lock, so each service id maps to one
		// dispatcher even when callers race.
		synchronized (ConnectionManager.class) {
			dispatcher = (OperationDispatcher) this.sessions.get(serviceId);
			if (dispatcher == null) {
				ServerEntry request;
				boolean loadFailed;
				try {
					// A stored record of the service seeds the dispatcher. An SdkException3 while
					// reading sets loadFailed and falls back to a blank entry named after the
					// service; a missing record also gets a blank entry, but loadFailed stays
					// false.
					request = ((SqlEntryStore) databaseProvider.valueListProvider()).getRecord(serviceId);
					loadFailed = false;
				} catch (SdkException3 e) {
					request = null;
					loadFailed = true;
				}
				if (request == null) {
					request = new ServerEntry(0);
					request.name = serviceId;
				}
				SessionRequestFactory serviceKeys = new SessionRequestFactory(serviceId, keyStore, certificatePins);
				OperationDispatcher created = new OperationDispatcher(this, this.pushRegistry, databaseProvider, request,
						cryptoHelper, keyStoreHolder, messageSender, clock, this.httpClient, serviceKeys, authProcessor,
						sessionCoordinator, keyMaterial, executor, config, sessionProvider, loadFailed, flowHandler);
				HashMap map = this.sessions;
				map.put(serviceId, created);
				dispatcher = created;
			}
		}
		return dispatcher;
	}

	public final void notifyWaiters(Class type) {
		flowIndex = (flowCounter + 43) % 128;
		// The dispatch arguments are this manager, the class and null, in that order.
		List list = (List) dispatch(new Object[]{this, type, null}, 973980116, -973980109, System.identityHashCode(this));
		flowIndex = (flowCounter + 55) % 128;
	}

	/** The names the app's callers use for the shared instance, the dispatcher and the counters. */
	public static int K;
	public static int L = 1;
	public static Object I;

	public static ConnectionManager j() {
		// Returns getInstance().
		return getInstance();
	}

	public static Object n(Object[] args, int i1, int i2, int i3) {
		// Passes all four arguments to dispatch unchanged.
		return dispatch(args, i1, i2, i3);
	}

	public static Object type(Object[] args, int i1, int i2, int i3) {
		// Passes all four arguments to dispatch unchanged.
		return dispatch(args, i1, i2, i3);
	}

	/** The SDK's process-wide settings (the legacy root-check flag); one instance, so they can be set before the manager exists. */
	public static SingletonFlag b() {
		// Returns SingletonFlag.getInstance().
		return SingletonFlag.getInstance();
	}
}
