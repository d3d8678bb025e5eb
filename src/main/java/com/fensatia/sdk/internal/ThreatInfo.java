/*
 * Declares one check's category, status code, findings and availability.
 */
package com.fensatia.sdk.internal;

import java.util.List;

interface ThreatInfo {
    String getCategory();

    String getStatusCode();

    List getFindings();

    boolean isAvailable();
}
