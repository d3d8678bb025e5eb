package annotation

/** Marker carried by the device tagging interfaces (Holder, Marker, Qualifier, Tagged); no members. */
annotation class Annotated
