/*
 * Shows a dialog with a month picker and a year picker for a card's expiry date, seeded from
 * selectedDate. That date comes from the caller or, after recreation, from saved state. Years
 * start at the current year. Months start at the current month unless a later year is selected. A
 * listener on the year picker recomputes that month minimum on every year change, reaching both
 * pickers through views. OK and Cancel each get a DatePickerClickListener built with this fragment
 * and a distinct code.
 */
package app.cardregistration.input

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.security.push.ProcessingHandler
import com.albedor.sxb.cardregistration.R
import java.util.Calendar
import java.util.Date

/**
 * Dialog to pick the expiry month and year of a card.
 */
class ExpiryDatePickerDialogFragment : DialogFragment() {

    var dateSelectedCallback: ExpiryDateCallback? = null

    /**
     * Must be set before onCreateDialog runs, which reads it to seed both pickers.
     */
    lateinit var selectedDate: Date

    /**
     * Assigned in onCreateDialog, so the year listener can only run once the dialog has been
     * built.
     */
    lateinit var views: ProcessingHandler

    /**
     * Called when the year in the picker has changed; corrects the minimum selectable month.
     */
    private inner class DateChangedListener(
        private val now: Date
    ) : NumberPicker.OnValueChangeListener {

        override fun onValueChange(picker: NumberPicker, oldValue: Int, newValue: Int) {
            val monthPicker = views.monthPicker as NumberPicker
            val yearPicker = views.yearPicker as NumberPicker

            val selectedYear = yearPicker.value
            // Calendar.MONTH is zero-based, so if the current month is March this gives 2 + 1 = 3.
            // Months before March are then unavailable for the current year, while any later year
            // allows month 1 upward.
            val currentYear = getCalendarField(now, Calendar.YEAR)
            val minMonth = if (selectedYear > currentYear) {
                1
            } else {
                getCalendarField(now, Calendar.MONTH) + 1
            }
            // Only the month minimum changes here. The month's maximum stays as set in
            // onCreateDialog.
            configurePicker(monthPicker, minMonth)
        }
    }

    /**
     * Uses a fresh Calendar in the default time zone and locale for each lookup, so the shared
     * date argument is never mutated.
     */
    private fun getCalendarField(date: Date, field: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(field)
    }

    /**
     * The default value is evaluated before minValue is changed, so it carries the picker's
     * previous selection. maxValue is read and written back unchanged.
     */
    private fun configurePicker(picker: NumberPicker, minimumValue: Int, value: Int = picker.value) {
        val maximumValue = picker.maxValue
        picker.minValue = minimumValue
        picker.maxValue = maximumValue
        picker.value = value
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // selectedDate is lateinit, so this check avoids an exception when state is saved before a
        // date was assigned.
        if (::selectedDate.isInitialized) {
            outState.putLong("selectedDate", selectedDate.time)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A saved date overrides whatever the caller assigned, so the selection survives
        // recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("selectedDate")) {
            selectedDate = Date(savedInstanceState.getLong("selectedDate"))
        }
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_expiry_date_picker, null, false)

        val monthPicker = dialogView.findViewById<NumberPicker>(R.id.monthPicker)
        val yearPicker = dialogView.findViewById<NumberPicker>(R.id.yearPicker)

        // The month picker is checked first, so if both are missing the message names the month
        // picker.
        if (monthPicker == null || yearPicker == null) {
            val resName = if (monthPicker == null) {
                dialogView.resources.getResourceName(R.id.monthPicker)
            } else {
                dialogView.resources.getResourceName(R.id.yearPicker)
            }
            throw NullPointerException("Missing required view with ID: $resName")
        }

        views = ProcessingHandler(
            dialogView as LinearLayout,
            monthPicker,
            yearPicker
        )

        val now = Date()

        // Applies the same minimum-month rule as DateChangedListener, but to the year of
        // selectedDate, so the initial range matches what a year change would produce.
        val minMonth = if (getCalendarField(selectedDate, Calendar.YEAR) > getCalendarField(now, Calendar.YEAR)) {
            1
        } else {
            getCalendarField(now, Calendar.MONTH) + 1
        }

        val selectedMonth = getCalendarField(selectedDate, Calendar.MONTH) + 1
        monthPicker.minValue = minMonth
        monthPicker.maxValue = 12
        monthPicker.value = selectedMonth

        // The year range is fixed from the current year up to 2099, so earlier years cannot be
        // chosen.
        yearPicker.minValue = getCalendarField(now, Calendar.YEAR)
        yearPicker.maxValue = 2099
        yearPicker.value = getCalendarField(selectedDate, Calendar.YEAR)

        // Only year changes need a listener, because the month minimum depends solely on which
        // year is selected.
        yearPicker.setOnValueChangedListener(DateChangedListener(now))

        val dialogBuilder = AlertDialog.Builder(requireContext())
        val title = getString(R.string.sxb_cardRegistration_expiryDateDialogTitle)
        dialogBuilder.setTitle(title)
        dialogBuilder.setView(views.root as LinearLayout)
        // The positive button's listener gets code 0 and the negative button's gets code 1. Both
        // share this fragment as their first argument.
        dialogBuilder.setPositiveButton(R.string.general_action_ok, DatePickerClickListener(this, 0))
        val cancelListener = DatePickerClickListener(this, 1)
        dialogBuilder.setNegativeButton(R.string.general_action_cancel, cancelListener)

        return dialogBuilder.create()
    }
}
