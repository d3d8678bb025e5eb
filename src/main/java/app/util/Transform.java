package app.util;

public interface Transform {
    byte[] encode(byte[] data, int offset, int length);

    byte[] encodeWith(ObjectList instance, byte[] data, int offset, int length);

    byte[] decode(byte[] data, int offset, int length);
}
