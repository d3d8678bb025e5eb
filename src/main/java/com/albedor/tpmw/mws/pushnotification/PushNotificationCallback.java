/*
 * Package-private interface that declares no members.
 */
package com.albedor.tpmw.mws.pushnotification;

interface PushNotificationCallback {
}
