package com.albedor.tpmw.authentication.app.presentation.navigation

/**
 * Marker interface.
 */
internal sealed interface Navigable
