/*
 * Declares an empty interface with no members to implement.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

internal interface CardSettingsMarker
