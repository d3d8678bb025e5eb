/*
 * Empty sealed marker whose implementations must share this module and package.
 */
package com.albedor.sxb.app.features.messages.presentation.details

public sealed interface AnnotatedDetailsMarker
