/*
 * Runtime marker that also carries @MetaMarker and, lacking @Target, applies to declarations
 * generally.
 */
package app.annotation.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import annotations.core.MetaMarker;

@MetaMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ProfileTag {}
