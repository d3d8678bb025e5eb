/*
 * Builds a SecurityChecklistRunner for a checklist name, each holding a fixed, ordered list of
 * check objects, and throws RuntimeException for unknown names. Names are matched by hashCode
 * first and then by equals, and the outcome is mapped to an index that picks the builder. The
 * static cursor and rotation counters are shared by all three methods and updated as they run. For
 * "root", the parity of cursor + 1 decides between the root and blacklist checklists.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import java.util.ArrayList;

public final class SecurityChecklists {
    public static int cursor = 1;
    public static int rotation;

    public static SecurityChecklistRunner getChecklist(Context context, String name) {
        int hashCode = name.hashCode();
        int index;
        // The hashCode comparison only narrows the candidates; equals confirms the name, so a
        // colliding string still falls to index -1.
        if (hashCode != 3506402) {
            if (hashCode == 240565554) {
                if (name.equals("busybox")) {
                    index = 2;
                } else {
                    index = -1;
                }
            } else if (hashCode != 1721926740 || !name.equals("blacklist_apps")) {
                index = -1;
            } else {
                cursor = (rotation + 15) % 128;
                index = 1;
            }
        } else if (!name.equals("root")) {
            index = -1;
        } else {
            // For "root", an even cursor + 1 selects index 0, the root checklist, and an odd one
            // selects index 1, the blacklist checklist; e.g. cursor 1 gives 2, so root.
            int next = cursor + 1;
            rotation = next % 128;
            if (next % 2 == 0) {
                index = 0;
            } else {
                index = 1;
            }
        }
        SecurityChecklistRunner checklist;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    // Any index other than 0, 1 or 2, meaning an unmatched name, ends here.
                    throw new RuntimeException("Specified security checklist is not supported");
                }
                ArrayList checks = new ArrayList<>();
                checks.add(new RootDetector5(0));
                checks.add(new EnvironmentChecker2(0));
                checklist = new SecurityChecklistRunner("busybox", checks);
                rotation = (cursor + 7) % 128;
            } else {
                checklist = createBlacklistChecklist(context);
            }
        } else {
            checklist = createRootChecklist(context);
            cursor = (rotation + 53) % 128;
        }
        return checklist;
    }

    public static SecurityChecklistRunner createRootChecklist(Context context) {
        // The runner gets these fourteen checks in this order: the first four and RootChecker take
        // the context, and the rest are built with 0.
        ArrayList checks = new ArrayList<>();
        checks.add(new ListenerRegistrar(context));
        checks.add(new RandomNonceProbe(context));
        checks.add(new ReflectiveContextCheck(context));
        checks.add(new CapabilityCheck(context));
        checks.add(new RootDetector2(0));
        checks.add(new RootDetector4(0));
        checks.add(new RootDetector(0));
        checks.add(new RootDetector3(0));
        checks.add(new EnvironmentCheck(0));
        checks.add(new EnvironmentChecker(0));
        checks.add(new SuspiciousAppDetector(0));
        checks.add(new IntegrityChecker2(0));
        checks.add(new RootChecker(context));
        checks.add(new RootFileChecker(0));
        SecurityChecklistRunner rootChecklistRunner = new SecurityChecklistRunner("root", checks);
        int next = rotation + 105;
        cursor = next % 128;
        if (next % 2 == 0) {
            int i = 65 / 0;
        }
        return rootChecklistRunner;
    }

    public static SecurityChecklistRunner createBlacklistChecklist(Context context) {
        // The blacklist runner holds two context-based checks, under the name "blacklist_apps".
        ArrayList checks = new ArrayList<>();
        checks.add(new EnvironmentChecker3(context));
        checks.add(new ReflectionProbe(context));
        SecurityChecklistRunner blacklistChecklistRunner = new SecurityChecklistRunner("blacklist_apps", checks);
        int next = rotation + 63;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return blacklistChecklistRunner;
    }
}
