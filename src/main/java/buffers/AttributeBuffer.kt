package buffers

/**
 * A growing big-endian byte buffer that the class-file attributes are written into (TaskHolder's
 * writeAttributeFlags): u2 values with putShort, u4 values with putInt.
 */
class AttributeBuffer {
    private var data = ByteArray(64)

    var length = 0
        private set

    fun putShort(value: Int): AttributeBuffer {
        ensure(2)
        data[length++] = (value ushr 8).toByte()
        data[length++] = value.toByte()
        return this
    }

    fun putInt(value: Int): AttributeBuffer {
        ensure(4)
        data[length++] = (value ushr 24).toByte()
        data[length++] = (value ushr 16).toByte()
        data[length++] = (value ushr 8).toByte()
        data[length++] = value.toByte()
        return this
    }

    fun toByteArray(): ByteArray = data.copyOf(length)

    private fun ensure(extra: Int) {
        if (length + extra > data.size) {
            data = data.copyOf(maxOf(data.size * 2, length + extra))
        }
    }
}
