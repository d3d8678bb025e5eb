/*
 * Marker interface with no methods, implemented here by ContextHolder.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

interface ContextSource {}
