package util.nativemem;

/** Owner of native memory blocks (NativeBufferHolder, SecureMemory); each OwnedMemory names its owner. */
interface MemoryHolder {
}
