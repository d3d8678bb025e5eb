/*
 * Member-less interface annotated with MetaMarker.
 */
package input

import annotations.core.MetaMarker

@MetaMarker
interface Experimental
