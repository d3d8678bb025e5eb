/*
 * Declares a single conversion from AdditionalInfo into CustomMessageData, for implementers to
 * supply.
 */
package app.message

import additionalinfo.AdditionalInfo
import com.albedor.tpmw.messages.presentation.CustomMessageData

interface MessageMapper {

    fun toMessageData(additionalInfo: AdditionalInfo): CustomMessageData
}
