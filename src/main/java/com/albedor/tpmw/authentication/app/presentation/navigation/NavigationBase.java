/*
 * Abstract base type with no members, through which NavigationRegistry exposes its navigation.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

public abstract class NavigationBase {}
