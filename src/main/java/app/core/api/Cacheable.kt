/*
 * Marker interface that adds no members beyond those of CacheCleaner.
 */
package app.core.api

import app.monitor.CacheCleaner

interface Cacheable : CacheCleaner
