/*
 * Handles a click by branching on id, which is fixed at construction. 0 dials the phone number of
 * a CallBank target. 1 sends the activity's view model a CacheStatus event built from a
 * ReportFraud target's fraud hit id and phone number. Any other value sends a ScrollCallback event
 * built from a ReportNotFraud target. Each branch casts the target, so its runtime type must match
 * the chosen branch or the click throws ClassCastException.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import android.view.View;

import app.util3.AppUtils;

public final class MessageDetailsClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are handled explicitly, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int id;
    public final SxbMessageDetailsActivity activity;
    public final MessageDetailsContract target;

    public MessageDetailsClickListener(
            SxbMessageDetailsActivity activity,
            MessageDetailsContract target,
            int i) {
        this.id = i;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MessageDetailsContract target;
        SxbMessageDetailsActivity sxbMessageDetailsActivity;
        switch (id) {
            case 0:
                sxbMessageDetailsActivity = this.activity;
                target = this.target;
                int defaultCode = SxbMessageDetailsActivity.defaultCode;
                String phoneNumber = ((CallBank) target).phoneNumber;
                // Dialing goes through AppUtils with the activity as context, and this branch
                // raises no view model event.
                AppUtils.dialPhone(sxbMessageDetailsActivity, phoneNumber);
                return;
            case 1:
                sxbMessageDetailsActivity = this.activity;
                target = this.target;

                int defaultCode2 = SxbMessageDetailsActivity.defaultCode;
                ReportFraud reportFraudContent = (ReportFraud) target;
                sxbMessageDetailsActivity.getViewModel().onEvent(
                        new CacheStatus(
                                reportFraudContent.fraudHitId,
                                reportFraudContent.phoneNumber
                        )
                );
                return;
            default:
                sxbMessageDetailsActivity = this.activity;
                target = this.target;
                int defaultCode3 = SxbMessageDetailsActivity.defaultCode;
                ReportNotFraud reportNotFraud = (ReportNotFraud) target;
                sxbMessageDetailsActivity.getViewModel().onEvent(
                        new ScrollCallback(
                                reportNotFraud.fraudHitId,
                                reportNotFraud.phoneNumber
                        )
                );
        }
    }
}
