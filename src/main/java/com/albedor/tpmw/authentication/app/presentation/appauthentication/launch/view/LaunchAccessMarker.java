/*
 * A package-private marker interface with no members to implement.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

interface LaunchAccessMarker {
}
