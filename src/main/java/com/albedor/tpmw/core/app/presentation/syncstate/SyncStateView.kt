/*
 * Shows when data was last synchronized, in a horizontal row whose layout is inflated into the
 * view itself. A null calendar shows the "not synchronized" text; otherwise the label reads the
 * "last synchronization" text, a colon and the date and time. showSyncResult hides the progress
 * bar and failure icon before writing the label, and showLastSync is the same call under another
 * name.
 */
package com.albedor.tpmw.core.app.presentation.syncstate

import databinding.HeaderBinding
import app.markers6.DateStyle
import app.markers6.DateTimeLabelFormatter
import app.markers6.TimeFields
import app.core3.AppHelpers.getLocalizedString as getString
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.albedor.tpmw.core.app.presentation.R
import java.time.Instant
import java.time.LocalDateTime
import java.util.Calendar

class SyncStateView(context: Context?, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {
    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.tpmw_layout_sync_state_view, this)
    }

    /**
     * Property initializers and init blocks run in the order they are declared, so the layout is
     * already inflated when bind looks up its child views.
     */
    val binding: HeaderBinding = HeaderBinding.bind(this)

    fun updateLastSync(lastSyncDateTime: Calendar?) {
        binding.lastSync.text =
            lastSyncDateTime?.let {
                // For example, the label becomes the localized prefix followed by ": " and the
                // formatted calendar value.
                getString(R.string.core_syncState_lastSynchronization) +
                        ": ${it.toLocalizedDate(context)}"
            } ?: getString(R.string.core_syncState_notSynchronized)
    }

    fun showSyncResult(lastSyncDateTime: Calendar?) {
        binding.progressBar.visibility = GONE
        binding.syncFailedIcon.visibility = GONE
        updateLastSync(lastSyncDateTime)
    }

    /** showSyncResult under the name the transaction preview uses. */
    fun showLastSync(lastSyncDateTime: Calendar?) = showSyncResult(lastSyncDateTime)
}

/** Formats the calendar's instant as a medium date with hours and minutes in the formatter's zone. */
private fun Calendar.toLocalizedDate(context: Context): String {
    val formatter = DateTimeLabelFormatter(
        context,
        null, DateStyle.MEDIUM,
        TimeFields.HOURS_MINUTES, null, 18,
    )
    // Only timeInMillis is read, so the Calendar's own time zone has no effect on the text shown.
    val dateTime: LocalDateTime =
        Instant.ofEpochMilli(timeInMillis).atZone(formatter.zoneId).toLocalDateTime()
    return formatter.formatDateTime(dateTime)
}
