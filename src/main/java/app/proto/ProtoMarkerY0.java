package app.proto;

import com.google.crypto.tink.shaded.protobuf.q0_2;

public interface ProtoMarkerY0 extends q0_2 {}
