package com.albedor.tpmw.ui.components.util

import app.annotation.TypeScopeMarker
import app.annotation.type.DocumentedClassMarker

import android.os.Parcel
import android.os.Parcelable

import app.core3.AppHelpers

/**
 * Represents text either resource-based or string value 
 */
@TypeScopeMarker
@DocumentedClassMarker
data class StringConfig(
    val resourceId: Int = -1,
    val value: String? = null,
) : Parcelable {

    /** The resource form that Java callers build with one argument. */
    constructor(resourceId: Int) : this(resourceId, null)

    /**
     * Form of the default arguments that Java callers use: bit 1 of [defaultsMask] leaves
     * resourceId at -1, bit 2 leaves value at null.
     */
    constructor(resourceId: Int, defaultsMask: Int, value: String?) : this(
        if (defaultsMask and 1 != 0) -1 else resourceId,
        if (defaultsMask and 2 != 0) null else value,
    )

    fun getText(): String {
        // A non-null value wins; resourceId, -1 by default, is looked up only when value is null.
        return value ?: AppHelpers.getLocalizedString(resourceId)
    }

    /** The text, under the property name Kotlin callers read. */
    @get:JvmName("text")
    val text: String get() = getText()

    /** The text, as the Java callers read it. */
    fun get(): String = getText()

    /** Other names the Java callers read the text by. */
    fun a(): String = getText()

    fun resolve(): String = getText()

    /** The text, as the info pages and views take it. */
    fun toUninitialized(): String = getText()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes resourceId and then value; CREATOR must read them back in the same order.
        dest.writeInt(resourceId)
        dest.writeString(value)
    }

    companion object {
        /**
         * Exposed as a static field, which the Parcelable mechanism requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StringConfig> = object : Parcelable.Creator<StringConfig> {
            override fun createFromParcel(parcel: Parcel) = StringConfig(parcel.readInt(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<StringConfig>(size)
        }
    }
}
