package com.fensatia.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Schedules a check per parameter, then the attestation check and finally the integrity check.
public final class AttestationSubmitter implements EventCallback {
    public final SecurityCheckRunner client;
    public final Map params;
    public final Context context;
    public AttestationSubmitter(SecurityCheckRunner client, Map params, Context context) {
        this.client = client;
        this.params = params;
        this.context = context;
    }

    @Override
    public final void onEvent(long time, ResultCollector resultStore) {
        Iterator<Map.Entry> it = this.params.entrySet().iterator();
        String nonce = null;
        String signature = null;
        String projectNo = null;
        while (it.hasNext()) {
            Map.Entry entry = it.next();
            String key = (String) entry.getKey();
            if (!key.equals("app_attestation_nonce")) {
                if (!key.equals("safetynet_signature")) {
                    if (!key.equals("cloud_project_no")) {
                        SecurityCheckRunner runner = this.client;
                        SecurityCheckRunner.dispatch(new Object[]{runner, SecurityChecklists.getChecklist(this.context, key)}, -1439760105, 1439760108, System.identityHashCode(runner));
                    } else {
                        projectNo = (String) entry.getValue();
                    }

                } else {
                    signature = (String) entry.getValue();
                }
            } else {
                nonce = (String) entry.getValue();
            }
        }

        if (nonce != null && AttestationHelper.isPlayIntegrityAvailable()) {
            try {
                SecurityCheckRunner runner = this.client;
                Object[] args = new Object[2];
                args[0] = runner;
                ArrayList checks = new ArrayList<>();
                checks.add(new ModeDispatcher(this.context, nonce, !TextUtils.isEmpty(projectNo) ? Long.parseLong(projectNo) : null));
                args[1] = new SecurityChecklistRunner("app_attestation_nonce", checks);
                SecurityCheckRunner.dispatch(args, -1439760105, 1439760108, System.identityHashCode(runner));
            } catch (NumberFormatException e) {
                SdkLogger.logEvent(6, "Invalid cloud project number format");
            }
        } else {
            SdkLogger.logEvent(4, "Neither Play Integrity nor SafetyNet are available on this device");
            SecurityCheckRunner runner = this.client;
            Context context = this.context;
            ArrayList checks = new ArrayList<>();
            checks.add(new ModeDispatcher(context, signature, SingletonFlag.getInstance()));
            SecurityCheckRunner.dispatch(new Object[]{runner, new SecurityChecklistRunner("safetynet_signature", checks)}, -1439760105, 1439760108, System.identityHashCode(runner));
        }

        SecurityCheckRunner runner = this.client;
        Object[] args = new Object[3];
        args[0] = runner;
        DeviceIntegrityChecker guard = new DeviceIntegrityChecker();
        guard.checkedFlag = new AtomicBoolean(false);
        guard.store = resultStore;
        args[1] = guard;
        args[2] = Long.valueOf(time);
        SecurityCheckRunner.dispatch(args, 696772348, -696772340, System.identityHashCode(runner));
    }
}
