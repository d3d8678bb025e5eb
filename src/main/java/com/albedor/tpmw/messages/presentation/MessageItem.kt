package com.albedor.tpmw.messages.presentation

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.g_2
import app.annotation.TypeScopeMarker
import com.albedor.tpmw.core.common.LocalizationMap
import java.util.Date

/**
 * Data class that represents message item for presentation layer.
 * It contains information about the message, its subject, body and message type.
 *
 * @property id Unique identifier for this message.
 * @property subject Subject of the message.
 * @property body Body of the message.
 * @property time The time the message was sent.
 * @property isRead True if the message was read, false otherwise.
 * @property type Type of the message.
 * @property customMessageData An extend of [CustomMessageData] containing information about the custom message.
 */
@TypeScopeMarker
data class MessageItem(
    val id: String,
    val subject: LocalizationMap,
    val body: LocalizationMap?,
    val time: Date,
    val isRead: Boolean?,
    val type: String?,
    val customMessageData: CustomMessageData?
) : Parcelable {

    /**
     * The write order here must match the order CREATOR reads fields back; reordering or adding
     * fields without updating both corrupts unparcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(subject, flags)
        dest.writeParcelable(body, flags)
        dest.writeSerializable(time)
        // Nullable boolean: presence flag, then the value
        if (isRead == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRead) 1 else 0)
        }
        dest.writeString(type)
        dest.writeParcelable(customMessageData, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Compares the same seven fields as hashCode, so equal items always hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageItem

        if (id != other.id) return false
        if (subject != other.subject) return false
        if (body != other.body) return false
        if (time != other.time) return false
        if (isRead != other.isRead) return false
        if (type != other.type) return false
        if (customMessageData != other.customMessageData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + subject.hashCode()
        // Null nullable fields contribute 0, so two items differing only by null versus non-null
        // usually hash differently.
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        result = 31 * result + (isRead?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (customMessageData?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MessageItem> = g_2(25)
    }
}
