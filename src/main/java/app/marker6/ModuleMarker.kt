/*
 * Public interface with no members, carrying only the A_2 annotation.
 */
package app.marker6

import P.A_2

@A_2
public interface ModuleMarker
