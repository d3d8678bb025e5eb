package com.fensatia.sdk.internal;

/** Holder of the request roles that NetworkSession takes and hands on. */
public interface Requests {

    /** Told when a request completes and when a reply to it arrives. */
    interface Request2 {
        void onCompleted(RequestContext context, Auth auth);

        void onResponse(RequestContext context, Protocol.Reply reply, Auth auth);
    }

    /** Handles the requests of an operation. */
    interface Handler {
    }

    /** The connection a request goes out on. */
    interface ConnectionHandle {
    }
}
