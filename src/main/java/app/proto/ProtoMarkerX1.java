package app.proto;

import com.google.crypto.tink.shaded.protobuf.q0_2;

public interface ProtoMarkerX1 extends q0_2 {}
