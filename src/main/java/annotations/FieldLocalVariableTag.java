package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tag annotation itself tagged as {@link AnnotationTypeTag}, which applies to a field, parameter
 * or local variable. This tag is retained for runtime access.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@AnnotationTypeTag
public @interface FieldLocalVariableTag {}
