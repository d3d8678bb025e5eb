/*
 * Annotation carrying BindingMarker, usable on parameters, methods and fields; without @Retention
 * it has class-file retention.
 */
package app.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import app.binding2.BindingMarker;

@BindingMarker
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ParamBinding {
}
