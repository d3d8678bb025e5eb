/*
 * Generic marker interface tagged HolderMarker; it declares no members of its own.
 */
package contracts

import app.annotation.type.HolderMarker
import app.annotations7.Category

@HolderMarker
interface StateSource<T> : Category.SubCategory
