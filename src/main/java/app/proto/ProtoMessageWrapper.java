/*
 * A concrete message class that passes its constructor input to the superclass and carries the
 * ProtoMarkerD marker.
 */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.H_2;
import com.google.crypto.tink.shaded.protobuf.K_2;

public final class ProtoMessageWrapper extends H_2 implements ProtoMarkerD {

    public ProtoMessageWrapper(K_2 input) {
        super(input);
    }
}
