/*
 * Declares no members of its own; it only extends CacheCleaner.
 */
package app.refcount

import app.monitor.CacheCleaner

interface RefCountable : CacheCleaner
