/*
 * Declares an interface that adds no members to those ServiceMarker supplies.
 */
package app.state

import metadata.ServiceMarker

interface SavedStateLink: ServiceMarker
