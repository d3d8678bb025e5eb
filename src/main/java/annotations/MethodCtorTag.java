package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Tag annotation which applies to both a method and a constructor. This tag is undocumented. */
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodCtorTag {}
