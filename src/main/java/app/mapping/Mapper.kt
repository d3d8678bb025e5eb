/*
 * Public, member-less interface over two types, extended by SubMapper.
 */
package app.mapping

interface Mapper<T, V>
