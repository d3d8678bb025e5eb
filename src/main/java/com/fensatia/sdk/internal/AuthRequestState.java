/*
 * Implements one state of a per-request state machine: withParam takes an incoming event and
 * returns the state that should handle the next one, either this object or a replacement. A
 * stateIndex of 0 selects the first case and any other value selects the default case. The
 * non-zero state waits for a matching ConnectionConfig, records the answer through the
 * dispatcher's store, persists a copy of the ServerInfo named "answered" and moves to a state-0
 * instance holding that copy. State 0 reacts to response and result events that match its
 * ServerInfo by persisting a new name and handing over to an AuthStateHandler, or by returning to
 * a non-zero state for one error mapping. The static counter and index fields are shared by all
 * instances and rewritten modulo 128 along several branches.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

public final class AuthRequestState extends DatabaseCodec {
    /**
     * Shared by every instance and kept in 0..127 by the % 128 updates; the ResultEvent branch
     * tests the parity of values derived from them.
     */
    public static int counter = 0;
    public static int index = 1;
    /**
     * Selects the branch of withParam: 0 is the first case, and any other value, such as the 1
     * passed when a result maps to case 2, takes the default case.
     */
    public final int stateIndex;
    public final EntryDispatcher context;
    public final ServerInfo request;

    public AuthRequestState(EntryDispatcher entryDispatcher, ServerInfo serverInfo, int i) {
        this.stateIndex = i;
        this.context = entryDispatcher;
        this.request = serverInfo;
    }

    @Override
    public final DatabaseCodec withParam(InternalMarker event) {
        // The result defaults to this, so an event of an unhandled type, or one whose entry check
        // fails, leaves the machine in the same state.
        DatabaseCodec bastardischState = this;
        // Starts as AUTH_INVALID; the ConnectionConfig branches replace it only when the event's
        // key matches this request's entry.
        ErrorCode errorCode = ErrorCode.AUTH_INVALID;
        EntryDispatcher entryDispatcher = this.context;
        ServerInfo serverInfo = this.request;
        switch (stateIndex) {
            case 0:
                if (event instanceof ConnectionConfig) {
                    ConnectionConfig previousConnectionConfig = (ConnectionConfig) event;
                    ResultStatus resultStatus = new ResultStatus(0);
                    Auth authRequest = previousConnectionConfig.keyStore;
                    // The key's string from Auth.dispatch and its id are paired with this state's
                    // ServerInfo, and isSameEntry decides whether the event belongs to this
                    // request.
                    Object[] entryArgs = {serverInfo, (String) Auth.dispatch(new Object[]{authRequest}, -1753840820, 1753840824, System.identityHashCode(authRequest)), authRequest.getId()};
                    System.currentTimeMillis();
                    if (EntryDispatcher.isSameEntry(entryArgs)) {
                        errorCode = ErrorCode.AUTH_ALREADY_ANSWERED;
                        index = (counter + 63) % 128;
                    }
                    // The ConnectionConfig is recorded whether or not it matched: with
                    // AUTH_ALREADY_ANSWERED when it matches, since state 0 has already answered,
                    // or with AUTH_INVALID when it does not.
                    entryDispatcher.store.record(authRequest, resultStatus, previousConnectionConfig.serverInfo, errorCode);
                } else if (event instanceof DelegatingValue) {
                    // Control passes to an AuthStateHandler only when startIfChanged reports true
                    // for this ServerInfo and the event's delegate; otherwise the state stays.
                    if (entryDispatcher.startIfChanged(serverInfo, ((DelegatingValue) event).delegate)) {
                        bastardischState = new AuthStateHandler(entryDispatcher);
                    }
                } else if (event instanceof ResponseEvent) {
                    ResponseEvent responseEvent = (ResponseEvent) event;
                    ServerInfo info = responseEvent.info;
                    // A response counts as this request's only when its host and port match the
                    // held ServerInfo.
                    Object[] entryArgs = {serverInfo, info.host, info.port};
                    System.currentTimeMillis();
                    if (EntryDispatcher.isSameEntry(entryArgs)) {
                        Object[] answerArgs = new Object[1];
                        System.identityHashCode(answerArgs[0] = responseEvent.answer);
                        int i3 = AuthAnswerRequest.seedA;
                        AuthAnswerRequest authAnswerRequest = (AuthAnswerRequest) answerArgs[0];
                        authAnswerRequest.dispatcher.execute(new ReadyCallback(authAnswerRequest, 0));
                        AuthAnswerRequest.indexA = (AuthAnswerRequest.seedA + 1) % 128;
                        // The name is changed before persist so the stored record carries
                        // "responded" when the handler takes over.
                        serverInfo.name = "responded";
                        entryDispatcher.store.persist(serverInfo);
                        bastardischState = new AuthStateHandler(entryDispatcher);
                    } else {
                        int i4 = counter + 85;
                        index = i4 % 128;
                        if (i4 % 2 == 0) {
                            int i5 = 70 / 0;
                        }
                    }
                } else if (event instanceof ResultEvent) {
                    int i5 = index + 79;
                    counter = i5 % 128;
                    if (i5 % 2 != 0) {
                        AuthAnswerRequest authAnswerRequest2 = ((ResultEvent) event).answer;
                        Object[] entryArgs = {serverInfo, authAnswerRequest2.getTransactionId(), authAnswerRequest2.getAuthId()};
                        System.currentTimeMillis();
                        EntryDispatcher.isSameEntry(entryArgs);
                        throw null;
                    } else {
                        // The result is matched by transaction id and auth id; on a match the
                        // answer's chain is cancelled with the event's error code before the next
                        // state is chosen.
                        ResultEvent resultEvent = (ResultEvent) event;
                        AuthAnswerRequest authAnswerRequest3 = resultEvent.answer;
                        Object[] entryArgs = {serverInfo, authAnswerRequest3.getTransactionId(), authAnswerRequest3.getAuthId()};
                        System.currentTimeMillis();
                        if (EntryDispatcher.isSameEntry(entryArgs)) {
                            ErrorCode errorCode2 = resultEvent.errorCode;
                            authAnswerRequest3.cancelChain(errorCode2);
                            // The mapped value picks the next state: 1 persists "auth_unavailable"
                            // and hands over to AuthStateHandler, 2 returns to a non-zero state on
                            // the same ServerInfo to wait for another ConnectionConfig, and other
                            // values keep this state.
                            switch (ErrorCodeMapping.$SwitchMap$auth$ErrorCode[errorCode2.ordinal()]) {
                                case 1:
                                    serverInfo.name = "auth_unavailable";
                                    entryDispatcher.store.persist(serverInfo);
                                    bastardischState = new AuthStateHandler(entryDispatcher);
                                    break;
                                case 2:
                                    bastardischState = new AuthRequestState(entryDispatcher, serverInfo, 1);
                                    break;
                                default:
                                    int i6 = index + 99;
                                    counter = i6 % 128;
                                    if (i6 % 2 != 0) {
                                        throw null;
                                    }
                                    break;
                            }
                        }
                    }
                }
                return bastardischState;
            default:
                if (event instanceof ConnectionConfig) {
                    ConnectionConfig previousConnectionConfig2 = (ConnectionConfig) event;
                    ResultStatus resultStatus2 = new ResultStatus(0);
                    Auth authRequest2 = previousConnectionConfig2.keyStore;
                    // An error carried by the event takes precedence; only when it is null is the
                    // key checked against this entry, and a match sets errorCode to that null.
                    // Example: extra null and a match gives null and the answer path, while extra
                    // null and no match leaves AUTH_INVALID to be recorded.
                    ErrorCode errorCode3 = previousConnectionConfig2.extra;
                    if (errorCode3 == null) {
                        Object[] entryArgs = {serverInfo, (String) Auth.dispatch(new Object[]{authRequest2}, -1753840820, 1753840824, System.identityHashCode(authRequest2)), authRequest2.getId()};
                        System.currentTimeMillis();
                        if (EntryDispatcher.isSameEntry(entryArgs)) {
                            errorCode = errorCode3;
                        }
                    } else {
                        errorCode = errorCode3;
                    }
                    if (errorCode == null) {
                        // A fresh ServerInfo receives host, port and version, so the held object
                        // keeps its old name while the copy is stored as "answered".
                        ServerInfo serverInfo2 = new ServerInfo(0);
                        serverInfo2.host = serverInfo.host;
                        serverInfo2.port = serverInfo.port;
                        serverInfo2.version = serverInfo.version;
                        serverInfo2.name = "answered";
                        // The answer is recorded before the copy is persisted, and the new state-0
                        // instance holds the copy rather than the original.
                        entryDispatcher.store.recordAnswer(authRequest2, resultStatus2, previousConnectionConfig2.serverInfo);
                        entryDispatcher.store.persist(serverInfo2);
                        bastardischState = new AuthRequestState(entryDispatcher, serverInfo2, 0);
                    } else {
                        entryDispatcher.store.record(authRequest2, resultStatus2, previousConnectionConfig2.serverInfo, errorCode);
                    }
                } else if (event instanceof DelegatingValue) {
                    if (entryDispatcher.startIfChanged(serverInfo, ((DelegatingValue) event).delegate)) {
                        bastardischState = new AuthStateHandler(entryDispatcher);
                    }
                } else if (event instanceof CancelEvent) {
                    Auth authRequest3 = ((CancelEvent) event).auth;
                    Object[] entryArgs = {serverInfo, (String) Auth.dispatch(new Object[]{authRequest3}, -1753840820, 1753840824, System.identityHashCode(authRequest3)), authRequest3.getId()};
                    System.currentTimeMillis();
                    if (!EntryDispatcher.isSameEntry(entryArgs)) {
                        int i7 = EntryDispatcher.counter + 39;
                        EntryDispatcher.index = i7 % 128;
                        if (i7 % 2 != 0) {
                            // The handler is installed as the dispatcher's listener before it
                            // processes a fresh CancelEvent for the same key, and whatever state
                            // it returns becomes this call's result.
                            AuthStateHandler stateHandler = new AuthStateHandler(entryDispatcher);
                            entryDispatcher.listener = stateHandler;
                            bastardischState = stateHandler.withParam(new CancelEvent(authRequest3));
                        }
                    } else {
                        int i8 = EntryDispatcher.index + 117;
                        EntryDispatcher.counter = i8 % 128;
                        if (i8 % 2 != 0) {
                            int i9 = 10 / 0;
                        }
                    }
                }
                return bastardischState;
        }
    }
}
