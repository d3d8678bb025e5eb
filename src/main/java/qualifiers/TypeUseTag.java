/*
 * Marker for type uses and type parameters, kept at runtime and documented, meta-annotated with
 * TypeUseMeta and TagMeta but not MarkerMeta.
 */
package qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.TagMeta;
import meta.TypeUseMeta;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@TypeUseMeta
@TagMeta
public @interface TypeUseTag {
}
