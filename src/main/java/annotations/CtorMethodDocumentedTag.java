package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Tag annotation which applies to both a constructor and a method. This tag is documented. */
@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface CtorMethodDocumentedTag {}
