/*
 * Listener with four callbacks: session and item updates per ServiceDescriptor, plus start and
 * completion notices keyed by a Labeled value, completion also carrying an ErrorCode.
 */
package app.listeners3;

import com.fensatia.sdk.internal.ServiceDescriptor;

import java.util.ArrayList;
import java.util.List;

import app.session4.ErrorCode;
import app.session4.Labeled;

public interface TransactionCallback {

    void onSessionsUpdated(ServiceDescriptor service, List sessions);

    void onStarted(Labeled label);

    void onCompleted(Labeled label, ErrorCode errorCode);

    void onItemsChanged(ServiceDescriptor service, List serviceScopeItems, ArrayList sessionScopeItems);

}
