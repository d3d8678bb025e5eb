package store

/** Memberless base of the scan store contract (ScanStoreB). */
interface ScanBaseK
