/*
 * Marker interface whose nested SubCategory is itself a Category.
 */
package app.annotations7

import app.annotation.type.HolderMarker

@HolderMarker
interface Category {
    interface SubCategory : Category
}
