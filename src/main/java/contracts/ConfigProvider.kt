/*
 * Marker interface tagged HolderMarker that adds no members to Category.SubCategory.
 */
package contracts

import app.annotation.type.HolderMarker
import app.annotations7.Category

@HolderMarker
interface ConfigProvider : Category.SubCategory
