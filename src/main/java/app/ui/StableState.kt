/*
 * Declares an empty interface marked with StateHolderMarker that defines no members.
 */
package app.ui

import app.annotation.type.StateHolderMarker

@StateHolderMarker
interface StableState
