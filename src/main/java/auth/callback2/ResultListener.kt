/*
 * A single-method callback receiving a result string and its AdditionalInfo, usable as a lambda.
 */
package auth.callback2

import additionalinfo.AdditionalInfo

fun interface ResultListener {
  fun onResult(result: String, info: AdditionalInfo)
}
