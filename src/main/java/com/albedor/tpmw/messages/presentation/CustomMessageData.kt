package com.albedor.tpmw.messages.presentation

import android.os.Parcelable

/**
 * Interface that can be used to provide custom data for custom message types.
 */
interface CustomMessageData : Parcelable
