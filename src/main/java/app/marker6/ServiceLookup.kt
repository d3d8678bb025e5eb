/*
 * Public interface extending f0_2 with type argument Any, adding nothing.
 */
package app.marker6

import P.f0_2

public interface ServiceLookup : f0_2<Any>
