package app.model

import app.filecache.TaggedHolder
import app.store4.KeyValueStore
import java.nio.ByteBuffer
import org.tensorflow.lite.Interpreter

/**
 * A fetched TensorFlow Lite model, ready to run. The options holder is kind 8: first says whether
 * NNAPI is used, second is the number of threads.
 */
class LoadedModel(modelData: ByteBuffer, options: TaggedHolder) : KeyValueStore {

    private val interpreter = Interpreter(
        modelData,
        Interpreter.Options()
            .setUseNNAPI(options.first as Boolean)
            .setNumThreads(options.second as Int),
    )

    /** Runs the model on one input, filling the output. */
    override fun put(key: Any, value: Any?) = interpreter.run(key, value)

    /** Runs the model on several inputs, filling the outputs by their index. */
    @Suppress("UNCHECKED_CAST")
    override fun putAll(keys: Array<out Any>, values: Map<*, *>) =
        interpreter.runForMultipleInputsOutputs(keys, values as Map<Int, Any>)

    override fun close() = interpreter.close()
}
