/*
 * A fun interface, so a Kotlin lambda can implement execute.
 */
package app.mws4

import app.error.ApiException
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2
import app.base.Base64Codec
import java.util.concurrent.ExecutionException
import okhttp3.Headers

/** Synchronous HTTP transport. */
fun interface HttpExecutor {
    @Throws(InterruptedException::class, ExecutionException::class)
    fun execute(headers: Headers, body: MwsRequestBodyV2, exception: ApiException): Base64Codec
}
