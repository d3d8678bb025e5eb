/*
 * Joins g_2 over Any and ArgHolder<Any> with AttributeNames and DetailsState, and its nested entry
 * type extends g_2.a_2 with the same type arguments.
 */
package app.annotation.type

import S.g_2

interface CompositeHandler :
    g_2<Any, ArgHolder<Any>>,
    AttributeNames,
    DetailsState {
    interface CompositeHandlerEntry :
        g_2.a_2<Any, ArgHolder<Any>>
}
