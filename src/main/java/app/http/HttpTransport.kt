/*
 * Declares a transport whose execute turns an HttpRequest into an HttpResponseReader, plus a
 * nested marker interface.
 */
package app.http

import app.meta.InterfaceMarker
import request.HttpRequest

@InterfaceMarker
interface HttpTransport {
    fun execute(request: HttpRequest): HttpResponseReader

    @InterfaceMarker
    interface HttpTransportMarker
}
