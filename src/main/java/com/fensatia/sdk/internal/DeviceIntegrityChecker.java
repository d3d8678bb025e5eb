/*
 * Runs one round of device integrity checks and reports it to a ResultCollector under the name
 * device_integrity. checkIntegrity takes the rules map and builds three ThreatCheck entries plus
 * an IntegrityChecker. It then gathers each available check's status and non-empty findings into
 * one map, reported as COMPLETE. values() instead reports an empty map as INCOMPLETE. Both paths
 * share checkedFlag, so once either has reported, later calls of both do nothing.
 */
package com.fensatia.sdk.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the device integrity checks and reports their results to a {@link ResultCollector}.
 */
public final class DeviceIntegrityChecker implements IntegrityOwner {

    public static int sCount;
    public static int sSeed = 1;

    /**
     * The status store to update with the status of the integrity checks.
     */
    public ResultCollector store;

    /**
     * Whether the integrity checks have been reported.
     */
    public AtomicBoolean checkedFlag;

    /**
     * The check rules, by key.
     */
    public HashMap values;

    @Override
    public final void checkIntegrity(HashMap values) {
        sCount = (sSeed + 9) % 128;
        // getAndSet tests and sets the flag in one atomic step, so two callers racing, for example
        // a timer calling values(), cannot both report.
        if (!this.checkedFlag.getAndSet(true)) {
            // Stored before any findRule call, because findRule reads this.values.
            this.values = values;

            ArrayList<ThreatInfo> checkList = new ArrayList<>();

            // Each ThreatCheck receives its rule by key; a key that is missing from the map gives
            // a null rule, which is stored as is.
            SecurityChecklistRunner RootBeerApkState = findRule("blacklist_apps");

            ThreatCheck RootBeerApkCheck = new ThreatCheck(0);

            RootBeerApkCheck.checklistRunner = RootBeerApkState;

            checkList.add(RootBeerApkCheck);

            SecurityChecklistRunner RootBeerStatusState = findRule("root");

            ThreatCheck RootBeerStatusCheck = new ThreatCheck(2);

            RootBeerStatusCheck.checklistRunner = RootBeerStatusState;

            checkList.add(RootBeerStatusCheck);

            SecurityChecklistRunner RootBeerBusyBoxState = findRule("busybox");

            ThreatCheck RootBeerBusyBoxCheck = new ThreatCheck(1);

            RootBeerBusyBoxCheck.checklistRunner = RootBeerBusyBoxState;

            checkList.add(RootBeerBusyBoxCheck);

            IntegrityChecker integrityChecker = null;

            // With Play Integrity available, the checker uses the app_attestation_nonce rule;
            // otherwise it uses the safetynet_signature rule.
            if (AttestationHelper.isPlayIntegrityAvailable()) {
                integrityChecker = new IntegrityChecker(
                        findRule("app_attestation_nonce"));
            } else {
                integrityChecker = new IntegrityChecker(
                        findRule("safetynet_signature"));
            }

            checkList.add(integrityChecker);

            // Categories and finding keys share this one map. A finding whose key equals a
            // category, or repeats an earlier key, overwrites the earlier value.
            final HashMap checkIndicators = new HashMap(0);

            // The label lets the inner loop move on to the next check once the current check's
            // findings run out.
            checks:
            for (ThreatInfo check : checkList) {
                // Unavailable checks add nothing, not even a status code.
                if (check.isAvailable()) {
                    checkIndicators.put(check.getCategory(), check.getStatusCode());
                    List findings = check.getFindings();
                    if (findings != null) {
                        AttestationSubmitter.lastIndex = (AttestationSubmitter.nextIndex + 111) % 128;
                        // The findings list is cast to ArrayList, so getFindings must return one.
                        Iterator findingIterator = ((ArrayList) findings).iterator();
                        int next = AttestationSubmitter.nextIndex + 93;
                        while (true) {
                            AttestationSubmitter.lastIndex = next % 128;
                            StringPair2 finding;
                            // Skips findings without a value.
                            do {
                                if (!findingIterator.hasNext()) {
                                    continue checks;
                                }

                                finding = (StringPair2) findingIterator.next();
                            } while (TextUtils.isEmpty(finding.getValue()));

                            int step = StringPair2.scratchB + 79;
                            StringPair2.scratchA = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            // TextUtils.isEmpty skipped null and empty values above, so only
                            // non-empty values are stored here, under the finding's key_.
                            String findingValue = finding.getValue();
                            checkIndicators.put(finding.key_, findingValue);
                            next = AttestationSubmitter.nextIndex + 53;
                        }
                    }
                }
            }

            // Reported as COMPLETE even when some checks were unavailable and added no entries.
            ResultStatus status = ResultStatuses.of(ResultStatuses.COMPLETE);
            this.store.onRequest("device_integrity", checkIndicators, status);
            sSeed = (sCount + 97) % 128;
        }
    }

    public final SecurityChecklistRunner findRule(String key) {
        int next = sCount + 45;
        sSeed = next % 128;
        // Returns null when the map holds no rule for key.
        SecurityChecklistRunner rule = (SecurityChecklistRunner) this.values.get(key);
        if (next % 2 == 0) {
            throw null;
        }
        return rule;
    }

    @Override
    public final void values() {
        sSeed = (sCount + 109) % 128;

        // The first caller to set the flag reports an empty map with INCOMPLETE status.
        if (!this.checkedFlag.getAndSet(true)) {
            sCount = (sSeed + 23) % 128;
            ResultCollector receiver = this.store;

            if ((sCount & 1) != 0) {
                receiver.onRequest("device_integrity", Collections.emptyMap(), ResultStatuses.of(ResultStatuses.INCOMPLETE));
                throw new ArithmeticException("/ by zero");
            } else {
                receiver.onRequest("device_integrity", Collections.emptyMap(), ResultStatuses.of(ResultStatuses.INCOMPLETE));
            }
        }
    }
}
