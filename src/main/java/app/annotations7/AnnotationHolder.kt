/*
 * Nested marker interfaces, each tagged with HolderMarker, grouped under one holder.
 */
package app.annotations7

import app.annotation.type.HolderMarker

@HolderMarker
interface AnnotationHolder {

    @HolderMarker
    interface Tag

    @HolderMarker
    interface Flag
}
