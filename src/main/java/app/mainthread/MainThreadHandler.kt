package app.mainthread

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Sets up a handler for the main looper, if one can be created.
 */
internal object MainThreadHandler {

    /**
     * If the reflective lookup or call throws, mainHandler becomes null instead of failing the
     * object's initialization.
     */
    private val mainHandler = kotlin.runCatching {
        createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Handler.createAsync is looked up reflectively
    @SuppressLint("PrivateApi")
    @Suppress("DiscouragedPrivateApi")
    fun createAsyncHandler(looper: Looper): Handler {
        // createAsync is static, so it is invoked with a null receiver.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }

}
