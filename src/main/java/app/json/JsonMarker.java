/*
 * Member-less annotation that is documented and retained at runtime, so reflection can detect it.
 */
package app.json;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonMarker {
}
