/*
 * Moves an authentication flow forward one step per incoming marker, reporting progress through a
 * reused ServerInfo notification. A DelegatingValue starts an entry on the dispatcher. A
 * CancelEvent runs a certificate check and reports "auth_unavailable" if it fails; otherwise it
 * submits a dispatch task and reports "delivered". A ConnectionConfig or ServiceWrapper produces
 * an error or "auth_unavailable" report. Returning this keeps the current state, while the
 * CancelEvent success path returns a new AuthRequestState.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

import java.util.List;

public final class AuthStateHandler extends DatabaseCodec {

    /**
     * Provides everything withParam reaches: startEntry, the connector binding that feeds the
     * request factory, and the store that receives notifications and tasks.
     */
    public final EntryDispatcher dispatcher;

    public AuthStateHandler(EntryDispatcher EntryDispatcher) {
        this.dispatcher = EntryDispatcher;
    }

    @Override
    public final DatabaseCodec withParam(InternalMarker marker) {
        // The delegate is handed on unchanged, and the state does not change.
        if (marker instanceof DelegatingValue) {
            dispatcher.startEntry(((DelegatingValue) marker).delegate);
            return this;
        }
        if (marker instanceof CancelEvent) {
            CancelEvent localCancelEvent = (CancelEvent) marker;
            Auth localAuth = localCancelEvent.auth;
            // One notification object carries each status update; its name is overwritten before
            // every connect call, so earlier updates are not kept on it.
            ServerInfo localNotification = new ServerInfo(0);

            // The selector arguments choose which Auth accessor dispatch runs
            Object[] arrayOfAuth = new Object[1];
            arrayOfAuth[0] = localAuth;
            // Host and port come from the Auth being cancelled; the host is also captured later
            // for the non-secure task.
            localNotification.host = ((String) Auth.dispatch(arrayOfAuth, -1753840820, 1753840824, System.identityHashCode(localAuth)));
            localNotification.port = localAuth.getId();

            DeviceBinding binding = dispatcher.connector;
            Auth.guardCounter = (Auth.guardSeed + 5) % 128;
            Object[] arrayOfAuth1 = new Object[1];

            arrayOfAuth1[0] = localAuth;
            String endpoint = (String) Auth.dispatch(arrayOfAuth1, -1753840820, 1753840824, System.identityHashCode(localAuth));

            // The binding's payload and extra are cast to SqliteKeyStore and BlockCipher, so any
            // other types there throw ClassCastException.
            SessionRequestFactory factory = new SessionRequestFactory(endpoint, (SqliteKeyStore) binding.payload, (BlockCipher) binding.extra);
            // Code 0 means success; only a nonzero code stops the flow at the check below.
            ResultStatus localSdkException = new ResultStatus(0);
            String footnote = localAuth.footnote;

            // The certificate lookup runs only for a non-empty footnote, whose bytes use the
            // platform default charset.
            if (!StringUtils.isEmpty(footnote)) {
                SessionRequestFactory.guardCounter = (SessionRequestFactory.guardSeed + 97) % 128;
                try {
                    if (SessionRequestFactory.create(new Object[]{factory}).findCertificate(footnote.getBytes()) == null) {
                        int i1 = SessionRequestFactory.guardCounter + 119;
                        SessionRequestFactory.guardSeed = i1 % 128;
                        localSdkException.code = 5;
                        localSdkException.message = "certificate not found";
                    }
                } catch (SdkException e) {
                    // String concatenation turns a null exception message into the text "null".
                    localSdkException.code = 1;
                    localSdkException.message = "" + e.getMessage();
                }
            }
            int localErrorCode1 = localSdkException.code;
            ConnectRequestHandler socketin = dispatcher.store;
            // On failure the Auth and its status are sent back, and the handler stays in this
            // state.
            if (localErrorCode1 != 0) {
                localNotification.name = "auth_unavailable";
                socketin.connect(localNotification);
                socketin.send(localAuth, localSdkException, null);
                return this;
            }
            Object[] arrayOfAuth2 = new Object[1];
            arrayOfAuth2[0] = localAuth;
            // "started" is reported only when the Boolean dispatch returns true; the flow
            // continues either way.
            if (((Boolean) Auth.dispatch(arrayOfAuth2, 1428142015, -1428142010, System.identityHashCode(localAuth))).booleanValue()) {
                localNotification.name = "started";
                socketin.connect(localNotification);
            }
            String str = localNotification.host;
            ConnectRequestHandler.guardCounter = (ConnectRequestHandler.guardSeed + 1) % 128;

            Object[] arrayOfAuth3 = new Object[1];
            arrayOfAuth3[0] = localAuth;
            // On the secure path only the first challenge with role "positive" is marked selected;
            // with no such challenge the task is still submitted.
            if (localAuth.isSecure()) {
                ConnectRequestHandler.guardCounter = (ConnectRequestHandler.guardSeed + 11) % 128;
                for (ActionButton challenge : (List<ActionButton>) Auth.dispatch(arrayOfAuth3, -2035833960, 2035833963, System.identityHashCode(localAuth))) {
                    if (challenge.role.equals("positive")) {
                        challenge.selected = true;
                        break;
                    }
                }
                DispatchTask dispatchtaskin2 = new DispatchTask(9, socketin, localAuth);
                socketin.sessionStore.submit(dispatchtaskin2);
            } else {
                DispatchTask2 dispatchtaskin = new DispatchTask2(3, socketin, str, localAuth);
                socketin.transport.submit(dispatchtaskin);
                int i1 = ConnectRequestHandler.guardSeed + 57;
                ConnectRequestHandler.guardCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
            }
            // "delivered" follows either submission, and control passes to a new AuthRequestState.
            localNotification.name = "delivered";
            socketin.connect(localNotification);
            return new AuthRequestState(dispatcher, localNotification, 1);
        } else if ((marker instanceof ConnectionConfig)) {
            // The config's Auth and serverInfo are reported with a fresh zero status and
            // AUTH_INVALID.
            ConnectionConfig localgetAuthorizationRequest = (ConnectionConfig) marker;
            ResultStatus localSdkException = new ResultStatus(0);
            ConnectRequestHandler socketin = dispatcher.store;
            Auth localAuth = localgetAuthorizationRequest.keyStore;
            ErrorCode localErrorCode = ErrorCode.AUTH_INVALID;
            socketin.execute(localAuth, localSdkException, localgetAuthorizationRequest.serverInfo, localErrorCode);
            return this;
        } else {
            // Any other marker type is ignored and the state is kept.
            if (marker instanceof ServiceWrapper) {
                ServerInfo notification = ((ServiceWrapper) marker).delegate;
                notification.name = "auth_unavailable";
                dispatcher.store.connect(notification);
            }
        }
        return this;
    }
}
