/*
 * Makes keystore accessors cache cleaners without adding any members.
 */
package app.auth8

import app.monitor.CacheCleaner

interface KeystoreAccessor : CacheCleaner {
}
