package app.scan.annotations

/** Marker annotation of the scan types (ScanMarkerA); it has no members. */
annotation class ScanMarkerB
