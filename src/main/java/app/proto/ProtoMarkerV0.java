package app.proto;

import com.google.crypto.tink.shaded.protobuf.q0_2;

public interface ProtoMarkerV0 extends q0_2 {}
