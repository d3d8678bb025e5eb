/*
 * Declares a memberless interface that only extends the imported ScanBaseK.
 */
package app.scan.contracts

import store.ScanBaseK

interface ScanStoreB : ScanBaseK
