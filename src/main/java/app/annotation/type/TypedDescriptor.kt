package app.annotation.type

import Em.D_2

/**
 * Combines TypedHolder<T> with D_2 and declares no members of its own.
 */
interface TypedDescriptor<T> :
    TypedHolder<T>,
    D_2
