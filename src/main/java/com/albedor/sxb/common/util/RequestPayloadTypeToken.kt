/*
 * Gives Gson a reusable TypeToken subclass whose captured type is Any.
 */
package com.albedor.sxb.common.util

import com.google.gson.reflect.TypeToken

class RequestPayloadTypeToken : TypeToken<Any>()
