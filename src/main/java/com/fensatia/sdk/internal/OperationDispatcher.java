/*
 * Coordinates one registered service's operations on top of a connection. The constructor pulls
 * stores from the ServiceRegistry, builds a route per notification type into a MessageRouter, and
 * from that a LicenseContext, a ServiceCommandHandler and a QueueWorker. The static dispatch
 * method picks an operation from opcode and offset. Most public operations check that the
 * connection is up and the ready flag is set, validate their field, then link their task after the
 * step chain built by dispatch case 2 and run it. The ready flag, the request entry and the
 * counter are the per-instance state these operations share.
 */
package com.fensatia.sdk.internal;

import app.session4.Cancellable;
import app.session4.DataPayload;
import app.session4.ErrorCode;
import app.session4.SignupPayload;
import com.fensatia.sdk.internal.callback.CompositeListenerHolder;
import com.fensatia.sdk.internal.callback.ConnectionHandle;
import com.fensatia.sdk.internal.callback.ServiceCallback;
import com.fensatia.sdk.internal.callback.SignupCallback;
import app.rating.TordaNixProcessor;
import app.listeners3.TransactionCallback;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class OperationDispatcher implements AliasProvider {
    public static int counterA;
    public static int counterB = 1;
    public static int flowCounter;
    public static int flowIndex = 1;
    public static int flowSeed;
    public static int flowStep;
    public static int seedA = 0;
    public static int seedB = 1;
    /**
     * Progress value read by checkCounter and written only through setCounter, which can raise it
     * or, with 0, clear a non-zero value; reset() clears it.
     */
    public final AtomicInteger counter;
    public final TordaNixProcessor executor;
    public final EventDispatcher handler;
    /**
     * The service's entry: its name serves as alias and service id, its issuer backs getEndpoint,
     * and dispatch case 6 swaps it for another.
     */
    public ServerEntry request;
    public final boolean isRetry;
    public final Store2 registry;
    public final PairStore config;
    public final NotificationStore session;
    public final ObjectStore store;
    public final CredentialGate timer;
    public final QueueWorker router;
    public final ServiceCommandHandler pipeline;
    public final DeviceBinding tracker;
    public final KeyValueStore storage;
    public final MessageRouter chain;
    public final ArrayList pending;
    public final ArrayList completed;
    /**
     * Whether the service counts as registered; cases 3 and 4 and submit refuse work with
     * SERVICE_UNREGISTERED while it is false.
     */
    public boolean ready;
    public final ConnectionManager context;
    public final ContextHolder listener;
    /** The services' certificate fingerprints (the license context's config store). */
    public final FingerprintStore pendingStore;

    /**
     * Each store is taken from the ServiceRegistry before anything that uses it is built, and
     * pipeline must exist before router, which takes it. Any throwable, including the checked
     * NoSuchAlgorithmException from MessageDigest, is rethrown unchanged through sneakyThrow.
     */
    public OperationDispatcher(ConnectionManager context, PrimaryServerConnection gateway, ServiceRegistry registry, ServerEntry request, ContextHolder listener, CipherSession cipherSession, ConfigHolder configHolder, SecurityCheckRunner securityCheckRunner, SingletonFlag cancellable, SessionRequestFactory keyManager, MessageDispatcher messageDispatcher, TordaNixProcessor executor, SecureDataKeyHolder secureDataKeyHolder, EventDispatcher handler, DeviceInfo deviceInfo, ServiceHub serviceHub, boolean isRetry, MessageDispatcher messageDispatcher2) {
        this.counter = new AtomicInteger(0);
        this.pending = new ArrayList();
        this.completed = new ArrayList();
        try {
            this.request = request;
            this.isRetry = isRetry;
            // Example: an empty subject on a first attempt leaves ready false until dispatch case
            // 1 sets it; a non-empty subject or isRetry true makes it true at once.
            this.ready = !StringUtils.isEmpty(request.subject) || isRetry;
            this.context = context;
            this.executor = executor;
            this.handler = handler;
            this.store = registry.getLogService();
            this.registry = registry.getKeyService();
            this.config = registry.getSessionService();
            this.pendingStore = new FingerprintStore(registry.session.database);
            // The storage service backs both the session field and every route's MessageSender
            // below.
            NotificationStore sessionStore = registry.getStorageService();
            this.session = sessionStore;
            seedB = (seedA + 67) % 128;
            GuardState.guardCount = (GuardState.guardMask + 5) % 128;
            // Routes are built for exactly these two types, in this order, and the route list
            // keeps that order for the MessageRouter.
            ArrayList eventTypes = new ArrayList();
            eventTypes.add(NotificationType.CALL_TO_ACTION);
            eventTypes.add(NotificationType.USER_NOTIFICATION);
            ServiceDescriptor descriptor = new ServiceDescriptor(this);
            // ctaMapper feeds the ChallengeDispatcher arm and notificationMapper the
            // ProvisioningController arm.
            MessageMapper ctaMapper = new MessageMapper(messageDispatcher2, 1);
            MessageMapper notificationMapper = new MessageMapper(messageDispatcher2, 0);
            // Caches one listener per type, so a repeated type would reuse its first registration
            // instead of building a new one.
            LinkedHashMap handlers = new LinkedHashMap();
            ArrayList routes = new ArrayList();
            Iterator iterator = eventTypes.iterator();
            while (iterator.hasNext()) {
                NotificationType notificationType = (NotificationType) iterator.next();
                // One sync-state holder per route, shared by its SyncStatusChecker and its
                // ObserverWrapper so both see the same state.
                SyncStateHolder syncStateHolder = new SyncStateHolder();
                ServiceDescriptor itemDescriptor = new ServiceDescriptor(this);
                MessageSender source = new MessageSender(sessionStore, notificationType, itemDescriptor);
                int routeStep = RouteState.stateE + 101;
                RouteState.stateF = routeStep % 128;
                if (routeStep % 2 == 0) {
                    int unused = 70 / 0;
                }
                AuthEventListener registration = (AuthEventListener) handlers.get(notificationType);
                if (registration == null) {
                    // The switch map turns the enum ordinal into a case; a type mapped to neither
                    // case 1 nor case 2 throws ServiceException named after the type, which the
                    // constructor rethrows.
                    switch (NotificationTypeSwitchMap.$SwitchMap$com$fensatia$sdk$internal$NotificationType[notificationType.ordinal()]) {
                        case 1: {
                            int hubStep = ServiceHub.index + 99;
                            ServiceHub.nextIndex = hubStep % 128;
                            if (hubStep % 2 != 0) {
                                int unused = 84 / 0;
                            }
                            CompositeListener3 challengeSource = serviceHub.channel;
                            registration = new ChallengeDispatcher(challengeSource, descriptor, ctaMapper, handler);
                            break;
                        }
                        case 2: {
                            // The hub's dispatch call yields the TransactionCallback that the
                            // provisioning listener reports to.
                            TransactionCallback transactionCallback = (TransactionCallback) ServiceHub.dispatch(new Object[]{serviceHub}, 744961479, -744961476, System.identityHashCode(serviceHub));
                            registration = new ProvisioningController(transactionCallback, descriptor, notificationMapper, handler);
                            break;
                        }
                        default:
                            throw new ServiceBase.ServiceException(notificationType.toString());
                    }
                    handlers.put(notificationType, registration);
                }
                // Per route, the verifier checks sync state against the sender, and the callback
                // ties the type's listener back to this dispatcher.
                SyncStatusChecker verifier = new SyncStatusChecker(syncStateHolder, source, registration);
                IntegrityRequestHandler callback = new IntegrityRequestHandler(this, notificationType, registration);
                // A new SHA-256 instance per route, since a MessageDigest keeps running state and
                // one shared between routes would mix their input.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                NetworkSession digestBinding = new NetworkSession(18, source, digest);
                NetworkSession chainedBinding = new NetworkSession(21, source, digestBinding);
                int routeStep2 = RouteState.stateF + 9;
                int routeIndex = routeStep2 % 128;
                RouteState.stateE = routeIndex;
                if (routeStep2 % 2 != 0) {
                    throw null;
                }
                // The route's processor combines the digest-wrapped sender chain, the callback and
                // the verifier; the MessageDispatcher around it is what the route's
                // ObserverWrapper receives.
                IntegrityRequestHandler processor = new IntegrityRequestHandler(chainedBinding, callback, verifier);
                MessageDispatcher messageDispatcher3 = new MessageDispatcher(processor, 10);
                routeIndex += 5;
                RouteState.stateF = routeIndex % 128;
                if (routeIndex % 2 == 0) {
                    throw null;
                }
                routes.add(new ObserverWrapper(syncStateHolder, messageDispatcher3, notificationType));
                RouteState.stateE = (RouteState.stateF + 109) % 128;
            }
            RouteState.stateF = (RouteState.stateE + 43) % 128;
            // The finished router is kept as chain and handed both to the LicenseContext here and
            // to each SyncRequestTask built in dispatch case 2.
            MessageRouter router = new MessageRouter(routes);
            GuardState.guardMask = (GuardState.guardCount + 65) % 128;
            int seedStep = seedA + 35;
            seedB = seedStep % 128;
            if (seedStep % 2 == 0) {
                throw null;
            }
            this.chain = router;
            StoreAccessor accountStore = new StoreAccessor(context, 3);
            NamedBytesWriter storeAccessor = registry.getClockService();
            ConnectionManager.stateCounter = ((ConnectionManager.stateIndex = (ConnectionManager.stateCounter + 77) % 128) + 7) % 128;
            Store2 recordHolder = registry.getKeyService();
            KeyValueStore keyStore = registry.getKeyStore();
            ContextDispatcher contextDispatcher = context.pollingRunner;
            // The license context gets this dispatcher plus the same log, key and session stores
            // kept in fields, so both work on one set of stores.
            LicenseContext licenseContext = new LicenseContext(this, keyManager, handler, this.store, this.registry, this.config, storeAccessor, serviceHub, this.chain, contextDispatcher, accountStore, recordHolder, keyStore);
            this.pipeline = new ServiceCommandHandler(licenseContext, securityCheckRunner, messageDispatcher, secureDataKeyHolder, cancellable, deviceInfo);
            // Built last of the three because it needs pipeline; getSettings, flush, reset and the
            // operation lookups all go through it.
            this.router = new QueueWorker(this, gateway, this.pipeline, cipherSession, listener, configHolder);
            this.storage = registry.getKeyStore();
            String requestName = (String) dispatch(new Object[]{this}, 361700682, -361700675, System.identityHashCode(this));
            this.listener = listener;
            // Dispatch case 8 (537806972 + -537806964 = 8) builds an OtpVerifier over the key and
            // log services; the time-based hash has no effect on which case is chosen.
            this.timer = (CredentialGate) dispatch(new Object[]{registry.getKeyService(), registry.getLogService()}, 537806972, -537806964, (int) System.currentTimeMillis());
            Store2 recordHolder2 = registry.getKeyService();
            MessageDispatcher messageDispatcher4 = new MessageDispatcher(recordHolder2);
            MessageDispatcher messageDispatcher5 = new MessageDispatcher(messageDispatcher4, 15);
            // The tracker's binding reads through two MessageDispatcher layers over the key
            // service.
            DeviceBinding tracker5 = new DeviceBinding(7, messageDispatcher5, recordHolder2);
            seedA = (seedB + 9) % 128;
            this.tracker = tracker5;
        } catch (Throwable thrown) {
            // Lets checked exceptions raised during construction escape without a throws clause on
            // the constructor.
            throw sneakyThrow(thrown);
        }
    }

    /** The service's name (dispatch case 7): the alias its OTP keys are stored under. */
    @Override
    public String getAlias() {
        return this.request.name;
    }

    /** The name EntryDispatcher uses for dispatch. */
    public static Object opDispatcher(Object[] args, int opcode, int offset, int hash) {
        return dispatch(args, opcode, offset, hash);
    }

    /** The name the SDK's callers use for dispatch. */
    public static Object invoke(Object[] args, int opcode, int offset, int hash) {
        return dispatch(args, opcode, offset, hash);
    }

    // Runs the operation selected by the encoded opcode and offset.
    public static Object dispatch(Object[] args, int opcode, int offset, int hash) {
        int notOffset = ~offset;
        int notHash = ~hash;
        // Only case 4 uses this error code.
        ErrorCode unregistered = ErrorCode.SERVICE_UNREGISTERED;
        // Stays null for the operations that return nothing: cases 1, 3, 4, 6 and the signup
        // default.
        Object obj = null;
        // Bit by bit, this selector works out to opcode + offset with int wraparound, and hash
        // cancels out in every bit combination. For example, 361700682 + -361700675 = 7 and
        // 5003617 + -5003615 = 2.
        switch ((~(~opcode | hash) | ~(offset | notHash)) * 406
                + (~(notOffset | notHash | opcode) * -406 + ((~(notOffset | hash) | ~(notHash | opcode | offset)) * -406 + (offset * 407 + opcode * -405)))) {
            // Case 1: the args are the dispatcher and a Boolean, which is stored as the ready flag
            // that isReady returns.
            case 1: {
                OperationDispatcher dispatcher = (OperationDispatcher) args[0];
                boolean booleanValue = (Boolean) args[1];
                int seed = OperationDispatcher.seedB;
                seedA = (seed + 45) % 128;
                dispatcher.ready = booleanValue;
                int step = seed + 87;
                seedA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                break;
            }
            // Case 2: builds a fresh step chain for the service and returns its tail. Linked in
            // order: j9, StateTask 3, HandshakeCommand, StateTask 1, SyncStep, StateTask 0,
            // StateTask 2, VersionedRequestFactory, StateTask 4. StateTask 1 gets no source and
            // StateTask 2 gets the ChallengeVerifier; every other step gets a SessionCheck.
            case 2: {
                OperationDispatcher dispatcher = (OperationDispatcher) args[0];
                // Read once, before any step exists: true while the counter is 0 or 1. For
                // example, counter 1 gives 2 > 1, so true, while counter 2 gives false. Only the
                // ChallengeVerifier uses it.
                boolean flag = dispatcher.checkCounter(2);
                LocalConfig localConfig = new LocalConfig(0);
                NullCodec codec = new NullCodec(0);
                String name = dispatcher.request.name;
                NotificationStore sessionStore = dispatcher.session;
                // Apart from the session store and the service name, this binding uses fresh local
                // config and codec objects rather than the service's stores.
                DeviceBinding binding = new DeviceBinding(sessionStore, localConfig, codec, name);
                MessageRouter chain = dispatcher.chain;
                SyncRequestTask syncTask = new SyncRequestTask(chain, binding);
                int step = seedA + 95;
                OperationDispatcher.seedB = step % 128;
                if (step % 2 == 0) {
                    int unused = 25 / 0;
                }
                // Each chain build adds its sync task to completed, so the list grows by one per
                // call.
                dispatcher.completed.add(syncTask);
                String requestName = dispatcher.request.name;
                ConnectionManager context = dispatcher.context;
                // The first step gets a new entry that carries only the service name, not the full
                // request.
                ServerEntry stepRequest = new ServerEntry(0);
                stepRequest.name = requestName;
                j9 requestStep = new j9(context);
                requestStep.name = stepRequest;
                // j9, HandshakeCommand and SyncStep are each prepared before being linked into the
                // chain.
                requestStep.prepare();
                ConnectionManager.stateIndex = (ConnectionManager.stateCounter + 61) % 128;
                requestStep.setSource(new SessionCheck(dispatcher, 2));
                AsyncStep firstStep = new StateTask(dispatcher, 3);
                firstStep.setSource(new SessionCheck(dispatcher, 6));
                int token = AsyncStep.stateToken;
                firstStep.done = true;
                AsyncStep.stateIndex = (token + 7) % 128;
                seedA = (OperationDispatcher.seedB + 25) % 128;
                requestStep.linkTo(firstStep);
                HandshakeCommand handshake = new HandshakeCommand(dispatcher);
                handshake.prepare();
                firstStep.linkTo(handshake);
                handshake.setSource(new SessionCheck(dispatcher, 4));
                AsyncStep secondStep = new StateTask(dispatcher, 1);
                handshake.linkTo(secondStep);
                SyncStep syncStep = new SyncStep(dispatcher);
                syncStep.prepare();
                secondStep.linkTo(syncStep);
                syncStep.setSource(new SessionCheck(dispatcher, 0));
                AsyncStep thirdStep = new StateTask(dispatcher, 0);
                syncStep.linkTo(thirdStep);
                thirdStep.setSource(new SessionCheck(dispatcher, 1));
                AsyncStep fourthStep = new StateTask(dispatcher, 2);
                int step2 = seedA + 23;
                OperationDispatcher.seedB = step2 % 128;
                if (step2 % 2 == 0) {
                    throw null;
                }
                thirdStep.linkTo(fourthStep);
                // The fourth StateTask is fed the counter check taken at the start.
                fourthStep.setSource(new ChallengeVerifier(dispatcher, flag));
                AsyncStep completionStep = new VersionedRequestFactory(dispatcher);
                fourthStep.linkTo(completionStep);
                completionStep.setSource(new SessionCheck(dispatcher, 5));
                StateTask lastStep = new StateTask(dispatcher, 4);
                // The tail, StateTask 4, is the return value; submit and signup link their own
                // task after it.
                obj = lastStep;
                completionStep.linkTo(lastStep);
                lastStep.setSource(new SessionCheck(dispatcher, 3));
                seedA = (OperationDispatcher.seedB + 53) % 128;
                break;
            }
            // Case 3: the args are the dispatcher and a ServiceCallback, both wrapped with the
            // handler in a DeviceBinding.
            case 3: {
                OperationDispatcher dispatcher = (OperationDispatcher) args[0];
                ServiceCallback callback = (ServiceCallback) args[1];
                EventDispatcher handler = dispatcher.handler;
                DeviceBinding binding = new DeviceBinding(dispatcher, callback, handler);
                // When not ready, the callback fails with SERVICE_UNREGISTERED (CallbackTask kind
                // 4, posted to the handler). Otherwise the work is posted to the handler with the executor.
                if (!dispatcher.isReady()) {
                    int step = seedA + 13;
                    OperationDispatcher.seedB = step % 128;
                    if (step % 2 == 0) {
                        new NetworkSession(callback, handler).schedule();
                        throw null;
                    }
                    new NetworkSession(callback, handler).schedule();
                    break;
                }
                TordaNixProcessor executor = dispatcher.executor;
                handler.execute(new DispatchTask(3, binding, executor));
                int step = DeviceBinding.lastStatus + 79;
                DeviceBinding.stateCode = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                break;
            }
            // Case 4: the args are the dispatcher and a ConnectionHandle, and it reports whether
            // an OTP can be made now. Failures go through requestValue; success goes through a
            // CallbackTask on the context's executor.
            case 4: {
                OperationDispatcher dispatcher = (OperationDispatcher) args[0];
                ConnectionHandle connectionHandle = (ConnectionHandle) args[1];
                EventDispatcher handler = dispatcher.handler;
                ObjectStore store = dispatcher.store;
                OtpContext otpContext = new OtpContext(dispatcher, connectionHandle, handler, store);
                int divisor;
                if (!dispatcher.isReady()) {
                    otpContext.requestValue(unregistered);
                    int step = OperationDispatcher.seedB + 31;
                    seedA = step % 128;
                    if (step % 2 == 0) {
                        break;
                    }
                    divisor = 74;
                } else {
                    Object[] holder = new Object[1];
                    // Loads the OtpGenerator stored in the context's storage under the context's
                    // alias.
                    System.identityHashCode(holder[0] = otpContext.storage.read(otpContext.alias));
                    OtpGenerator generator = (OtpGenerator) holder[0];
                    byte[] key = generator.key;
                    Boolean valid;
                    // valid is TRUE only when the key is non-null and non-empty, the moving factor
                    // is non-empty, and a trial generateOtp throws nothing; every other path sets
                    // FALSE.
                    check: {
                        if (key != null) {
                            int counterValue = (OtpGenerator.nextCounter + 57) % 128;
                            OtpGenerator.instanceCounter = counterValue;
                            if (key.length > 0) {
                                counterValue += 53;
                                OtpGenerator.nextCounter = counterValue % 128;
                                if (generator.movingFactor.length > 0) {
                                    try {
                                        // Called only as a probe: its result is discarded, and any
                                        // Exception marks the OTP as unavailable.
                                        generator.generateOtp();
                                    } catch (Exception e) {
                                        valid = Boolean.FALSE;
                                        break check;
                                    }
                                    valid = Boolean.TRUE;
                                } else {
                                    valid = Boolean.FALSE;
                                }
                            } else {
                                valid = Boolean.FALSE;
                            }
                        } else {
                            valid = Boolean.FALSE;
                        }
                    }
                    // Example: an empty key array gives FALSE, so the callback gets
                    // SERVICE_OTP_UNAVAILABLE rather than the success task.
                    if (valid) {
                        OtpContext.currentIndex = (OtpContext.nextIndex + 51) % 128;
                        Object[] taskArgs = {otpContext};
                        System.identityHashCode(otpContext);
                        OtpContext target = (OtpContext) taskArgs[0];
                        target.executor.execute(new CallbackTask(target, 3));
                        OtpContext.nextIndex = (OtpContext.currentIndex + 93) % 128;
                        break;
                    }
                    int step = OperationDispatcher.seedB + 35;
                    seedA = step % 128;
                    int parity = step % 2;
                    ErrorCode otpUnavailable = ErrorCode.SERVICE_OTP_UNAVAILABLE;
                    if (parity == 0) {
                        otpContext.requestValue(otpUnavailable);
                        break;
                    }
                    otpContext.requestValue(otpUnavailable);
                    divisor = 70;
                }
                int unused = divisor / 0;
                break;
            }
            // Case 5: the args are the dispatcher and a name, and it returns a Boolean saying
            // whether that name's stored version is at least the fallback version. hasItem
            // compares against the default version instead.
            case 5: {
                OperationDispatcher dispatcher = (OperationDispatcher) args[0];
                String name = (String) args[1];
                int step = seedA + 69;
                OperationDispatcher.seedB = step % 128;
                if (step % 2 == 0) {
                    dispatcher.lookup(name).isAtLeast(ProtocolVersions.fallbackVersion);
                    throw null;
                }
                boolean atLeast = dispatcher.lookup(name).isAtLeast(ProtocolVersions.fallbackVersion);
                seedA = (OperationDispatcher.seedB + 49) % 128;
                obj = atLeast;
                break;
            }
            // Case 6: the args are the dispatcher and a new ServerEntry, which replaces request;
            // later calls to getAlias and getEndpoint, and later cases 2 and 7, read the new
            // entry.
            case 6: {
                OperationDispatcher dispatcher = (OperationDispatcher) args[0];
                ServerEntry newRequest = (ServerEntry) args[1];
                int step = seedA = (OperationDispatcher.seedB + 11) % 128;
                dispatcher.request = newRequest;
                OperationDispatcher.seedB = (step + 93) % 128;
                break;
            }
            // Case 7: returns the current request's name; getTransactionId and the constructor
            // call it.
            case 7: {
                OperationDispatcher dispatcher = (OperationDispatcher) args[0];
                int step = OperationDispatcher.seedB + 67;
                seedA = step % 128;
                int parity = step % 2;
                ServerEntry request = dispatcher.request;
                if (parity != 0) {
                    String name = request.name;
                    throw null;
                }
                obj = request.name;
                break;
            }
            // Case 8: takes no dispatcher; the args are a key service and a log service, and the
            // result is a new OtpVerifier over them.
            case 8: {
                Store2 recordHolder = (Store2) args[0];
                ObjectStore store = (ObjectStore) args[1];
                MessageDispatcher messageDispatcher = new MessageDispatcher(recordHolder);
                UtcDateCalculator calculator = new UtcDateCalculator(0);
                FrameValidator info = new FrameValidator(messageDispatcher, calculator, store);
                OtpVerifier verifier = new OtpVerifier(info, recordHolder);
                int step = seedA + 79;
                OperationDispatcher.seedB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                obj = verifier;
                break;
            }
            // Default, reached by any selector outside 1 to 8: signup, with the dispatcher, a
            // SignupPayload and a SignupCallback as args. Checks run in order (connection up, code
            // set, size within 4096), and the first failure is reported through signup.fail.
            // Unlike submit, this path does not check the ready flag.
            default: {
                Object[] holder = new Object[1];
                OperationDispatcher dispatcher = (OperationDispatcher) args[0];
                SignupPayload payload = (SignupPayload) args[1];
                SignupCallback callback = (SignupCallback) args[2];
                TextHolder textHolder = new TextHolder(0);
                textHolder.text = payload.signupCode;
                SignupOperation signup = new SignupOperation(dispatcher, callback, textHolder, dispatcher.handler);
                // The context is stored in holder while the hash argument is evaluated, which
                // happens before the call, so ConnectionManager.dispatch sees it in holder[0]; a
                // false result means the SDK is disconnected.
                if (!(Boolean) ConnectionManager.dispatch(holder, -24436059, 24436063, System.identityHashCode(holder[0] = dispatcher.context))) {
                    OperationDispatcher.seedB = (seedA + 39) % 128;
                    signup.fail(ErrorCode.SDK_DISCONNECTED);
                    break;
                }
                if (textHolder.text == null) {
                    OperationDispatcher.seedB = (seedA + 93) % 128;
                    ErrorCode error = ErrorCode.FIELD_NOT_SET;
                    error.message = "Field 'signupCode' has not been set";
                    signup.fail(error);
                    break;
                }
                // The limit applies to the UTF-8 encoded length, so 4096 ASCII characters pass
                // while 2049 two-byte characters (4098 bytes) fail.
                if (StringUtils.utf8Length(textHolder.text) > 4096) {
                    ErrorCode error = ErrorCode.FIELD_EXCEEDS_MAX_SIZE;
                    error.message = "Field 'credential' exceeds maximum size limit of 4096KB";
                    signup.fail(error);
                    int step = seedA + 77;
                    OperationDispatcher.seedB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    break;
                }
                ((AsyncStep) dispatch(new Object[]{dispatcher}, 5003617, -5003615, System.identityHashCode(dispatcher))).linkTo(signup);
                // The line above links signup after a fresh case 2 chain (5003617 + -5003615 = 2);
                // run then starts it.
                signup.run();
                break;
            }
        }
        return obj;
    }

    /**
     * Wraps whatever the key store holds for name in a Version, which case 5 and hasItem compare
     * against a threshold.
     */
    public final Version lookup(String name) {
        Version version = new Version(this.storage.get(name));
        seedA = (seedB + 7) % 128;
        return version;
    }

    /**
     * Lists the HandshakeCommand operations currently queued in the queue worker.
     */
    public final ArrayList getOperations() {
        int step = seedA + 65;
        seedB = step % 128;
        int parity = step % 2;
        ArrayList operations = this.router.findOperations(HandshakeCommand.class);
        if (parity == 0) {
            int unused = 39 / 0;
        }
        return operations;
    }

    /**
     * The service id (dispatch 7, as ServiceDescriptor.getLabel reads it), under the name
     * AuthAnswerRequest uses: an answer's entry is matched by service id and auth id.
     */
    public final String getTransactionId() {
        return (String) dispatch(new Object[]{this}, 361700682, -361700675, System.identityHashCode(this));
    }

    /** The name ConnectionManager.sendAuth uses for isReady (as ServiceDescriptor.isRegistered reads it). */
    public final boolean isRegistered() {
        return isReady();
    }

    /** The name SessionCheck uses for hasItem: the service's stored protocol version is at least the default one. */
    public final boolean isRegistered(String name) {
        return hasItem(name);
    }

    /** Whether certificate fingerprints are stored for the service. */
    public final boolean isPending(String serviceId) {
        return pendingStore.get(serviceId) != null;
    }

    /**
     * Returns the ready flag set at construction or by dispatch case 1.
     */
    public final boolean isReady() {
        int step = seedA + 79;
        seedB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.ready;
    }

    /**
     * Returns the host from the pipeline channel's current connection info, or "" when there is no
     * info or no host.
     */
    public final String getDisplayName() {
        int step = seedA + 5;
        seedB = step % 128;
        int parity = step % 2;
        ServiceCommandHandler pipeline2 = this.pipeline;
        if (parity == 0) {
            ConnectionInfo options = pipeline2.getChannel().value;
            throw null;
        }
        ConnectionInfo options = pipeline2.getChannel().value;
        if (options != null) {
            String host = options.host;
            if (host != null) {
                seedA = (seedB + 79) % 128;
                return host;
            }
        }
        seedB = (seedA + 67) % 128;
        return "";
    }

    /**
     * Stores i only when checkCounter(i) allows it, meaning a value above the current one, or 0
     * while the current one is non-zero. Example: with counter 3, setCounter(2) leaves 3,
     * setCounter(5) sets 5 and setCounter(0) sets 0.
     */
    public final void setCounter(int i) {
        int step = seedA + 99;
        seedB = step % 128;
        if (step % 2 == 0) {
            checkCounter(i);
            throw null;
        }
        if (checkCounter(i)) {
            int step2 = seedA + 75;
            seedB = step2 % 128;
            int parity = step2 % 2;
            AtomicInteger counter = this.counter;
            if (parity == 0) {
                counter.set(i);
                int unused = 25 / 0;
            } else {
                counter.set(i);
            }
        }
    }

    /**
     * Exposes the queue worker.
     */
    public final QueueWorker getSettings() {
        int step = (seedA = (seedB + 39) % 128) + 103;
        seedB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.router;
    }

    /**
     * Takes the first queued operation of cls and returns null when none is queued. An operation
     * whose shouldRetry is true is refused with IllegalArgumentException; otherwise it is stepped
     * before being returned.
     */
    public final TimeoutTask getFirstOperation(Class cls) {
        ArrayList v = this.router.findOperations(cls);
        if (v.size() == 0) {
            int step = seedB + 85;
            seedA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return null;
        }
        TimeoutTask d = (TimeoutTask) v.get(0);
        if (d.shouldRetry()) {
            throw new IllegalArgumentException("This type of Operation should always call completeGroupedOperation()");
        }
        d.step();
        seedB = (seedA + 55) % 128;
        return d;
    }

    /**
     * Compares num with the stored counter. For 0 the answer is whether the counter is non-zero;
     * for any other num it is whether num is larger. Example: with counter 0, checkCounter(0) is
     * false and checkCounter(1) is true.
     */
    public final boolean checkCounter(int num) {
        seedA = (seedB + 93) % 128;
        int num2 = this.counter.get();
        if (!(num == 0)) {
            return num > num2;
        }
        seedB = (seedA + 29) % 128;
        return num2 != 0;
    }

    /**
     * Returns the request's issuer, or "" when StringUtils.isEmpty finds it empty.
     */
    public final String getEndpoint() {
        int step = seedB + 81;
        seedA = step % 128;
        if (step % 2 != 0) {
            boolean empty = StringUtils.isEmpty(this.request.issuer);
            int unused = 8 / 0;
            if (empty) {
                seedB = (seedA + 63) % 128;
                return "";
            }
        } else if (StringUtils.isEmpty(this.request.issuer)) {
            seedB = (seedA + 63) % 128;
            return "";
        }
        return this.request.issuer;
    }

    /**
     * Fetches the connection's EntryDispatcher through ConnectionManager.dispatch.
     */
    public final EntryDispatcher getKeys() {
        EntryDispatcher keys;
        int step = seedA + 5;
        seedB = step % 128;
        int parity = step % 2;
        ConnectionManager f1 = this.context;
        if (parity == 0) {
            keys = (EntryDispatcher) ConnectionManager.dispatch(new Object[]{f1}, 668584825, -668584824, System.identityHashCode(f1));
            int unused = 25 / 0;
        } else {
            keys = (EntryDispatcher) ConnectionManager.dispatch(new Object[]{f1}, 668584825, -668584824, System.identityHashCode(f1));
        }
        int step2 = seedA + 61;
        seedB = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return keys;
    }

    /**
     * Acts only when the counter is non-zero, and then restarts the queue worker with onStart
     * followed by onConnected.
     */
    public final void flush() {
        int step = seedA + 15;
        seedB = step % 128;
        if (step % 2 == 0 ? checkCounter(0) : checkCounter(0)) {
            seedA = (seedB + 105) % 128;
            QueueWorker worker = this.router;
            if (worker != null) {
                worker.onStart();
                worker.onConnected();
            }
        }
    }

    /**
     * Sends a data payload as an ItemLoader task. Checks run in order: connection up, ready,
     * payload set, payload at most 4096 UTF-8 bytes. The first check that fails is sent with the
     * task to ItemLoader.notifyFailure, and nothing runs.
     */
    public final void submit(DataPayload request, CompositeListenerHolder listener) {
        StringHolder holder = new StringHolder(0);
        holder.value = request.payload;
        TimeoutTask d = new ItemLoader(this, listener, holder, this.handler);
        Object[] args = new Object[1];
        // The context goes into args[0] while the hash argument is evaluated, before the call
        // runs.
        if (!(Boolean) ConnectionManager.dispatch(args, -24436059, 24436063, System.identityHashCode(args[0] = this.context))) {
            seedB = (seedA + 101) % 128;
            Object[] failure = {d, ErrorCode.SDK_DISCONNECTED};
            System.identityHashCode(d);
            ItemLoader.notifyFailure(failure);
            return;
        }
        if (!isReady()) {
            seedA = (seedB + 19) % 128;
            Object[] failure = {d, ErrorCode.SERVICE_UNREGISTERED};
            System.identityHashCode(d);
            ItemLoader.notifyFailure(failure);
            return;
        }
        String payload = holder.value;
        if (payload == null) {
            Object[] failure = new Object[2];
            failure[0] = d;
            ErrorCode error = ErrorCode.FIELD_NOT_SET;
            error.message = "Field 'payload' has not been set";
            failure[1] = error;
            System.identityHashCode(d);
            ItemLoader.notifyFailure(failure);
            return;
        }
        if (StringUtils.utf8Length(payload) > 4096) {
            Object[] failure = new Object[2];
            failure[0] = d;
            ErrorCode error = ErrorCode.FIELD_EXCEEDS_MAX_SIZE;
            error.message = "Field 'payload' exceeds maximum size limit of 4096 Bytes";
            failure[1] = error;
            System.identityHashCode(d);
            ItemLoader.notifyFailure(failure);
            return;
        }
        ((AsyncStep) dispatch(new Object[]{this}, 5003617, -5003615, System.identityHashCode(this))).linkTo(d);
        // The line above linked the task after a fresh case 2 chain, so running it starts from
        // that chain.
        d.run();
        seedA = (seedB + 23) % 128;
    }

    /** Sends a t_data message's payload as a data event (see submit), reporting to the callback. */
    public final void sendTransactionData(TransactionData data, callbacks.TransactionDataCallback callback) {
        DataPayload request = new DataPayload();
        request.payload = data.payload;
        submit(request, callback);
    }

    /**
     * Steps every queued operation of cls, including those with shouldRetry true that
     * getFirstOperation refuses.
     */
    public final void completeAll(Class cls) {
        seedA = (seedB + 55) % 128;
        Iterator it = this.router.findOperations(cls).iterator();
        while (it.hasNext()) {
            ((TimeoutTask) it.next()).step();
            seedA = (seedB + 45) % 128;
        }
    }

    /**
     * True when the named entry's stored version is at least the default version; case 5 uses the
     * fallback version instead.
     */
    public final boolean hasItem(String name) {
        int step = seedB + 97;
        seedA = step % 128;
        if (step % 2 != 0) {
            lookup(name).isAtLeast(ProtocolVersions.defaultVersion);
            throw null;
        }
        boolean isAtLeast = lookup(name).isAtLeast(ProtocolVersions.defaultVersion);
        int step2 = seedA + 11;
        seedB = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return isAtLeast;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast does nothing at run
        // time and the throwable leaves unchanged. The return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /** The auth event bus: the connection's response dispatcher (one auth flow at a time). */
    public final EntryDispatcher getEventBus() {
        return context.responseDispatcher;
    }

    /**
     * Same as getEventBus.
     */
    public final EntryDispatcher dispatcher() {
        return getEventBus();
    }

    /** The name the license context uses for getFirstOperation. */
    public final TimeoutTask getTask(Class cls) {
        return getFirstOperation(cls);
    }

    /** The name the license context uses to drop the waiting tasks of a type: taken off the queue, their timers cancelled. */
    public final void cancelTask(Class cls) {
        this.router.findOperations(cls);
    }

    /** Drops the service's connection: its queue worker is stopped, its waiting tasks completed, and it can start again. */
    public final void reset() {
        // Order: stop the worker, fail its waiting tasks, reset it, then clear the counter, which
        // setCounter(0) does only when the counter is non-zero.
        QueueWorker worker = this.router;
        worker.stop();
        worker.failAll();
        worker.reset();
        setCounter(0);
    }
}
