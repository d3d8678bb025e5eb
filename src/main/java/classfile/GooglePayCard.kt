package classfile

/**
 * The constant pool of a class file being written, as far as TaskHolder's attribute writer uses
 * it: the class-file major version, and the CONSTANT_Utf8 entries, each string added once so that
 * adding it again gives the same index.
 */
class GooglePayCard(@JvmField val majorVersion: Int) {
    private val utf8Indexes = LinkedHashMap<String, Int>()

    /** Constant-pool indexes start at 1. */
    private var nextIndex = 1

    fun addUtf8(value: String): Int = utf8Indexes.getOrPut(value) { nextIndex++ }
}
