/*
 * Marker interface that adds no members to the shaded protobuf MessageLiteOrBuilder.
 */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public interface ProtoMarkerY1 extends MessageLiteOrBuilder {}
