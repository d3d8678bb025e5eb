/*
 * Public interface that declares no members; PushConfigStore implements it.
 */
package com.albedor.tpmw.mws.pushnotification;

public interface PushNotificationService {
}
