package app.scan.contracts

/**
 * A marker type of the scan contracts; ExtendedMarker extends it. It declares no members.
 */
interface ScanRoute
