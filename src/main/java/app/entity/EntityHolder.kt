/*
 * Public, member-less interface parameterized by one entity type, ENTITY.
 */
package app.entity

interface EntityHolder<ENTITY>
