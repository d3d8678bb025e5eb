/*
 * Public, member-less interface at the root of the ValueSource and ValueRelay chain.
 */
package app.common

interface ValueHolder<V>
