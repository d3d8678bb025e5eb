/*
 * Declares an empty interface with no methods, so implementing it adds only a type marker.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

public interface LaunchCallbacks {
}
