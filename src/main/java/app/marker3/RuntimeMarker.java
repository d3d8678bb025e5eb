/*
 * Documented marker annotation with runtime retention, so reflection can read it; it also carries
 * Exported and MessageDetailsEvent.
 */
package app.marker3;

import markers.Exported;

import metadata.MessageDetailsEvent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Exported
@MessageDetailsEvent
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {}
