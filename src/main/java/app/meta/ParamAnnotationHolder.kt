/*
 * Defines a documented, binary-retained annotation for fields, functions, parameters, constructors
 * and annotation classes, whose body nests two runtime-retained annotations.
 */
package app.meta

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.ANNOTATION_CLASS
)
annotation class ParamAnnotationHolder
{
    // Runtime retention lets reflection read these on fields, functions and parameters; A and B
    // share identical settings and differ only by name.
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
    annotation class RuntimeFieldAnnotationA
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
    annotation class RuntimeFieldAnnotationB
}
