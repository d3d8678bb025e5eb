/*
 * Source-retained annotation for type uses, itself carrying the RuntimeAnnotation meta-annotation.
 */
package app.annotation

@RuntimeAnnotation
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class NullableType
