/*
 * Accessors for entries, name, priority, count, and enabled and secure flags.
 */
package app.mws;

import java.util.ArrayList;

public interface MwsCertificateInfo {
    ArrayList getEntries();

    String getName();

    int getPriority();

    int getCount();

    boolean isEnabled();

    boolean isSecure();
}
