/*
 * Declares a memberless interface that only extends the imported Category.SubCategory.
 */
package app.scan.contracts

import app.annotations7.Category

interface ScanBaseB : Category.SubCategory
