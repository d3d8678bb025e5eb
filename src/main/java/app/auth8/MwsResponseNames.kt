package app.auth8

import app.mws4.HttpResponse

// The names KeystoreHelper reads an MWS response by.
internal val HttpResponse.httpStatusCode: Int get() = statusCode
internal val HttpResponse.responseBody: Any? get() = body
