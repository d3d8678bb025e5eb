/*
 * Gives image caches the CacheCleaner contract without adding members.
 */
package app.pagecache

import app.monitor.CacheCleaner

interface ImageCacheContract: CacheCleaner
