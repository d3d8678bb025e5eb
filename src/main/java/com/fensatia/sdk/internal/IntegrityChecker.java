/*
 * Reports an app_integrity threat entry whose status code and findings depend on a state value
 * fetched from the SecurityChecklistRunner context through dispatch, and on whether Play Integrity
 * was available at construction. getStatusCode maps that state to a code string. getFindings
 * fetches a string from the same context and, when it is not null, wraps it in one result labelled
 * by buildResult. buildResult picks the label from the same availability and state.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class IntegrityChecker implements ThreatInfo {
    public static int branchIndex;
    public static int branchState = 1;
    public final SecurityChecklistRunner context;
    public final boolean enabled;

    public IntegrityChecker(SecurityChecklistRunner gVar) {
        this.context = gVar;
        // Availability is read once, so later changes are not reflected in status codes or labels.
        this.enabled = AttestationHelper.isPlayIntegrityAvailable();
    }

    @Override
    public final String getStatusCode() {
        branchState = (branchIndex + 69) % 128;
        Object[] args = new Object[1];
        // The state value maps to codes: 0 gives 100, 2 gives 306 when Play Integrity is available
        // and 200 otherwise, 4 gives 201, and any other value gives 200.
        int intValue = ((Integer) SecurityChecklistRunner.dispatch(args, 1210834358, -1210834356, System.identityHashCode(args[0] = this.context))).intValue();
        if (intValue != 0) {
            if (intValue != 2) {
                if (intValue != 4) {
                    return "200";
                }
                return "201";
            }
            if (this.enabled) {
                int i = branchIndex + 1;
                branchState = i % 128;
                if (i % 2 == 0) {
                    int fault = 97 / 0;
                }
                return "306";
            }
            return "200";
        }
        return "100";
    }

    @Override
    public final String getCategory() {
        int index = IntegrityChecker.branchIndex;
        int i = index + 87;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        index += 113;
        branchState = index % 128;
        return "app_integrity";
    }

    @Override
    public final List getFindings() {
        Object[] args = new Object[1];
        Object[] self = {this};
        System.identityHashCode(this);
        IntegrityChecker checker = (IntegrityChecker) self[0];
        List arrayList = new ArrayList();
        // A null string from the context yields an empty list; otherwise the list holds exactly
        // one labelled result.
        String str = (String) SecurityChecklistRunner.dispatch(args, 1148031315, -1148031309, System.identityHashCode(args[0] = checker.context));
        if (str != null) {
            int i = branchIndex + 7;
            branchState = i % 128;
            if (i % 2 == 0) {
                arrayList.add(checker.buildResult(str));
                throw null;
            }
            arrayList.add(checker.buildResult(str));
        }
        return arrayList;
    }

    /**
     * Without Play Integrity the label is safetynet_signature. With it, context state 2 gives
     * play_integrity_error and any other state gives play_integrity_signature.
     */
    public final StringPair2 buildResult(String str) {
        branchIndex = (branchState + 15) % 128;
        if (this.enabled) {
            Object[] args = new Object[1];
            if (((Integer) SecurityChecklistRunner.dispatch(args, 1210834358, -1210834356, System.identityHashCode(args[0] = this.context))).intValue() == 2) {
                StringPair2 result = new StringPair2("play_integrity_error", str);
                branchIndex = (branchState + 71) % 128;
                return result;
            }
            return new StringPair2("play_integrity_signature", str);
        }
        return new StringPair2("safetynet_signature", str);
    }

    @Override
    public final boolean isAvailable() {
        int state = IntegrityChecker.branchState;
        branchIndex = (state + 15) % 128;
        // Available exactly when a context was supplied at construction.
        if (this.context != null) {
            state += 43;
            branchIndex = state % 128;
            return true;
        }
        return false;
    }
}
