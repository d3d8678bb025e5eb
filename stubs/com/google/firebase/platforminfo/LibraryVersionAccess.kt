// Accessor in firebase-common's own package (not a stand-in): the app's copy of firebase's
// library-version component factory (MultiplexedHandler) creates a LibraryVersion, whose factory
// method is package-private. It forwards to LibraryVersion.create and does nothing else.
package com.google.firebase.platforminfo

object LibraryVersionAccess {
    @JvmStatic
    operator fun invoke(libraryName: String, version: String): Any = LibraryVersion.create(libraryName, version)
}
