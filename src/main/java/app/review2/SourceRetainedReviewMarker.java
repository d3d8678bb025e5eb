/*
 * Annotation with source retention, so nothing of it survives compilation.
 */
package app.review2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedReviewMarker {
}
