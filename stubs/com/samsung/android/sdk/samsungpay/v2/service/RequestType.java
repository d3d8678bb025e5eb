/* Stand-in for the Samsung Pay SDK (vendor-distributed, not served): this machine has no Samsung Pay
 * service, so nothing ever binds and every request reports that the service is not there. */
package com.samsung.android.sdk.samsungpay.v2.service;

public enum RequestType { USER_INFO }
