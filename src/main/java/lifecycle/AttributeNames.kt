package lifecycle

/**
 * The attributes that CloseableFactory.Factory.create takes beside the drawable callback; its
 * callers read none of them.
 */
interface AttributeNames
