/*
 * Serves two unrelated roles, set by whichever constructor built it. Built from a
 * ScheduledJobRunner, execute schedules a retry of the j value at one more than the stored
 * attempt, so attempt 1 gives 2. Built from a CustomSheet, handleRequest forwards the sheet,
 * number and string, with the interface and request, to PaymentManager.e.
 */
package scheduling;

import android.os.IInterface;

import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

public final class PersistedJobExecutor implements tasks.TaskRunner.Task, PartnerRequest.RequestExecutor {
    /**
     * Typed Object so that both roles fit; calling the other role's method throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object payload;
    public final int attempt;

    public PersistedJobExecutor(ScheduledJobRunner scheduledJobRunner, com.google.android.datatransport.runtime.j jobContext, int i) {
        this.owner = scheduledJobRunner;
        this.payload = jobContext;
        this.attempt = i;
    }

    @Override // tasks.TaskRunner.Task
    public final Object execute() {
        int i = this.attempt;
        ((ScheduledJobRunner) this.owner).settings.scheduleRetry((com.google.android.datatransport.runtime.j) this.payload, i + 1);
        return null;
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.PartnerRequest.RequestExecutor
    public final void handleRequest(IInterface iInterface, PartnerRequest partnerRequest) {
        PaymentManager.e((CustomSheet) this.owner, this.attempt, (String) this.payload, iInterface, partnerRequest);
    }

    public PersistedJobExecutor(CustomSheet customSheet, int i, String str) {
        this.owner = customSheet;
        this.attempt = i;
        this.payload = str;
    }
}
