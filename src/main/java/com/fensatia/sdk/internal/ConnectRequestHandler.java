/*
 * Builds and runs auth-answer requests and opens the server connection for auth flows.
 * createRequest wires the payload's resource, a fresh SessionRequestFactory and the injected
 * collaborators into an AuthAnswerRequest. send links that request after the resource's AsyncStep
 * and runs it, while execute builds one only to cancel its chain with an error code. connect
 * either calls ConnectionManager.connect with a ConnectedSender that carries the listener, or runs
 * a ResultVectorTask over the transaction queue at once. record, recordAnswer and persist delegate
 * to execute, send and connect.
 */
package com.fensatia.sdk.internal;

import app.session4.ConnectionState;
import app.session4.ErrorCode;

public final class ConnectRequestHandler implements PlainMarker {
    public static int guardCounter;
    public static int guardSeed;
    public static int rotationCounter = 1;
    public static int rotationIndex;
	public static int sCount;
	public static int sSeed = 1;

	/**
	 * clock and logger are handed to each SessionRequestFactory, while requestFactory, transport
	 * and retryPolicy go into each AuthAnswerRequest.
	 */
	public final SqliteKeyStore clock;
	public final BlockCipher logger;
	public final HandlerExecutor sessionStore;
	public final ConnectionManager connection;
	public final HandlerExecutor2 transport;
	public final ContextHolder requestFactory;
	public final DeviceInfo retryPolicy;
	public final IntegrityRequestHandler dispatcher;

	public ConnectRequestHandler(
			ConnectionManager connection,
			HandlerExecutor sessionStore,
			HandlerExecutor2 transport,
			ContextHolder requestFactory,
			SqliteKeyStore clock,
			BlockCipher logger,
			DeviceInfo retryPolicy,
			IntegrityRequestHandler dispatcher
	) {
		this.connection = connection;
		this.sessionStore = sessionStore;
		this.transport = transport;
		this.requestFactory = requestFactory;
		this.clock = clock;
		this.logger = logger;
		this.retryPolicy = retryPolicy;
		this.dispatcher = dispatcher;
	}

	// Expects the handler in args[0] and the server listener in args[1].
	public static void runConnectTask(Object[] args) {
		ConnectRequestHandler handler = (ConnectRequestHandler) args[0];
		ServerInfo responseHandler = (ServerInfo) args[1];
		ConnectionManager connection = handler.connection;
		// The task is built on the push registry's queue and takes the manager's transaction queue
		// as its source. It reports to the given listener.
		ResultVectorTask task = new ResultVectorTask(connection.getPushRegistry());
		task.source = connection.getTransactionQueue();
		task.listener = responseHandler;
		task.run();
		int next = sSeed + 39;
		sCount = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	public final void execute(Auth payload, ResultStatus status, NetworkSession session, ErrorCode errorCode) {
		sCount = (sSeed + 31) % 128;
		// The request is built here only so that its chain can be cancelled with errorCode; this
		// method does not run it.
		this.createRequest(payload, status, session).cancelChain(errorCode);
		int next = sSeed + 5;
		sCount = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	/** The name AuthRequestState uses for execute. */
	public final void record(Auth payload, ResultStatus status, NetworkSession session, ErrorCode errorCode) {
		execute(payload, status, session, errorCode);
	}

	/** The name AuthRequestState uses for send. */
	public final void recordAnswer(Auth payload, ResultStatus status, NetworkSession session) {
		send(payload, status, session);
	}

	public final AuthAnswerRequest createRequest(
			Auth payload,
			ResultStatus status,
			NetworkSession session
	) {
		OperationDispatcher resource = payload.resolveResource();
		// The dispatched call on the resource yields the name given to this request's
		// SessionRequestFactory.
		String resourceName = (String) OperationDispatcher.dispatch(new Object[]{resource}, 361700682, -361700675, System.identityHashCode(resource));
		SessionRequestFactory sessionRequestFactory = new SessionRequestFactory(resourceName, this.clock, this.logger);
		AuthAnswerRequest request =
				new AuthAnswerRequest(
						resource,
						session,
						payload,
						status,
						this.requestFactory,
						sessionRequestFactory,
						this.transport,
						this.retryPolicy);
		sCount = (sSeed + 117) % 128;
		return request;
	}

	public final void send(Auth payload, ResultStatus status, NetworkSession session) {
		sSeed = (sCount + 57) % 128;
		Object[] args = new Object[1];
		// args[0] keeps the resource so that the dispatch below acts on the same object
		// createRequest resolves.
		OperationDispatcher resource = (OperationDispatcher) (args[0] = payload.resolveResource());
		TimeoutTask requestHandler = createRequest(payload, status, session);

		((AsyncStep) OperationDispatcher.dispatch(args, 5003617, -5003615, System.identityHashCode(resource))).linkTo(requestHandler);
		// The request is linked to the AsyncStep returned for the resource before it runs, so it
		// starts out already chained.
		requestHandler.run();
		int next = sCount + 89;
		sSeed = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	public final void connect(ServerInfo responseHandler) {
		int next = sCount + 53;
		sSeed = next % 128;
		ConnectionManager connection = this.connection;
		if (next % 2 == 0) {
			ConnectionManager.dispatch(new Object[]{connection}, -24436059, 24436063, System.identityHashCode(connection));
			throw null;
		}
		// When the manager's dispatched check returns false, connection goes through
		// ConnectionManager.connect with CONNECT_CALLED and a ConnectedSender holding the listener
		// and this handler. Otherwise the connect task runs directly.
		if (!(Boolean) ConnectionManager.dispatch(new Object[]{connection}, -24436059, 24436063, System.identityHashCode(connection))) {
			connection.connect(ConnectionState.CONNECT_CALLED, new ConnectedSender(responseHandler, this));
			int step = sSeed + 57;
			sCount = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return;
		}
		int step = sCount + 93;
		sSeed = step % 128;
		// Packed into the array layout that runConnectTask reads.
		Object[] args = {this, responseHandler};
		runConnectTask(args);
		if (step % 2 == 0) {
			throw null;
		}
	}

	/** The name the auth request states use for connect: the auth status goes to the server. */
	public final void persist(ServerInfo info) {
		connect(info);
	}
}
