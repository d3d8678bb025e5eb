package app.scan.contracts

/** Memberless base of the scan contracts (ScanBaseN). */
interface ScanBaseG
