/*
 * Implements HttpTransport by opening an HttpURLConnection for the request URL, having
 * FormPostWriter write the request onto it, and wrapping it in an HttpResponseReader.
 */
package app.http

import java.net.HttpURLConnection
import java.net.URL
import request.HttpRequest

object UrlConnectionTransport : HttpTransport {
    override fun execute(request: HttpRequest): HttpResponseReader {
        val connection = (URL(request.url).openConnection() as HttpURLConnection).apply {
            FormPostWriter.write(this, request)
        }

        return HttpResponseReader(connection)
    }
}
