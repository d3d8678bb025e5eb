package com.albedor.sxb.userregistration.presentation.userdata

import android.os.Parcel

import com.google.android.material.datepicker.CalendarConstraints

import java.util.Calendar
import java.util.TimeZone

class BirthdateDateValidator(
	private val yearLimit: Int,
) : CalendarConstraints.DateValidator {

	/**
	 * Accepts a date only if its year, in UTC (the picker's date millis are UTC), is strictly below
	 * yearLimit. With 2010, any day of 2009 passes and 1 Jan 2010 fails.
	 */
	override fun isValid(date: Long): Boolean {
		return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = date }[Calendar.YEAR] < yearLimit
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
	}
}
