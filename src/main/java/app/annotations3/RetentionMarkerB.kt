/*
 * Empty marker interface tagged with HolderMarker; it declares no members.
 */
package app.annotations3

import app.annotation.type.HolderMarker

@HolderMarker
public interface RetentionMarkerB
