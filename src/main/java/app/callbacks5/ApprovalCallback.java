/*
 * Receives approvals as a service descriptor plus AuthRequest, and status updates as a Labeled
 * value plus ChallengeData.
 */
package app.callbacks5;

import com.fensatia.sdk.internal.ChallengeData;
import com.fensatia.sdk.internal.ServiceDescriptor;

import app.session4.AuthRequest;
import app.session4.Labeled;

public interface ApprovalCallback {
    void onApproval(ServiceDescriptor serviceDescriptor, AuthRequest authRequest);
    void onStatus(Labeled status, ChallengeData challengeData);
}
