/*
 * Shows a 12-hour time picker that starts at the current time, writes the chosen time into one of
 * two TextViews found in the host activity, and mirrors it into PreferenceHelper. The "source"
 * argument picks the target. A value of "from" is stored as is, while any other value is treated
 * as the end time and checked against the saved custom_from, which must already hold text shaped
 * like "h:m AM". Times are formatted with getHourAMPM and getAMPM and parsed back with
 * toHourOfDay.
 */
package anb.etrack.news.ui.Settings

import anb.etrack.news.R
import anb.etrack.news.util.PreferenceHelper

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import java.util.Calendar

class TimePickerFragment : androidx.fragment.app.DialogFragment(), TimePickerDialog.OnTimeSetListener {


    /**
     * Which time field is being picked ("from" or otherwise "to"), taken from the "source" argument
     */


    var sources: String? = null

    lateinit var tvFrom: TextView
    lateinit var tvTo: TextView

    private lateinit var calendar: Calendar

    lateinit var preferenceHelper: PreferenceHelper;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once at creation. A null value, or anything other than "from", makes the pick
        // target the end time.
        sources = arguments?.getString("source")

        preferenceHelper = PreferenceHelper(requireContext());

        // Both views are looked up in the activity layout, so the activity's screen must contain
        // R.id.from and R.id.to, or creation throws.
        tvFrom = activity?.findViewById(R.id.from)
            ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
        tvTo = activity?.findViewById(R.id.to)
            ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //Crear el uso de una instancia Calendar
        calendar = Calendar.getInstance()

        // Obtener la hora actual del calendario
        val hora = calendar.get(Calendar.HOUR_OF_DAY)
        val minuto = calendar.get(Calendar.MINUTE)

        //Crear una nueva instancia de timepickerDialog y regresar
        val myTimePickerDialog =
            TimePickerDialog(requireContext(), R.style.DialogTheme, this, hora, minuto, false)

        myTimePickerDialog.getWindow()
            ?.setBackgroundDrawableResource(android.R.color.transparent);

        return myTimePickerDialog
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {


        if ("from" == sources) {
            // Minutes are not zero-padded, so 14:05 becomes "2:5 PM". The parsing in the else
            // branch relies on this layout of colon and space.
            tvFrom.text = getHourAMPM(hourOfDay).toString() + ":" + minute + " " + getAMPM(hourOfDay)
            preferenceHelper.custom_from = tvFrom.text.toString()
        } else {
            // Splits the stored start, for example "2:5 PM", into hour 2, minute 5 and marker PM
            // so it can be compared with the chosen end time.
            val customFrom = preferenceHelper.custom_from
            val fromParts: List<String>? = customFrom?.split(" ")
            val fromTime: String? = fromParts?.get(0)
            val fromHourAndMinute: List<String>? = fromTime?.split(":")
            val fromHour: String? = fromHourAndMinute?.get(0)
            val fromMinute: String? = fromHourAndMinute?.get(1)
            val fromAmPm: String? = fromParts?.get(1)
            val cFrom = fromHour?.toInt()

            // Picking an end time while no start time is saved ends up here and throws.
            if (cFrom == null) {
                throw NullPointerException()
            } else if (toHourOfDay(cFrom, fromAmPm) * 60 + fromMinute!!.toInt() >= hourOfDay * 60 + minute) {
                Toast.makeText(
                    requireContext(),
                    "To time should be greater than from time",
                    Toast.LENGTH_LONG
                ).show()
                tvTo.text = ""

                preferenceHelper.custom_to = tvTo.text.toString()
            } else {
                tvTo.text = getHourAMPM(hourOfDay).toString() + ":" + minute + " " + getAMPM(hourOfDay)
                preferenceHelper.custom_to = tvTo.text.toString()
            }

        }


    }

    /**
     * Function to check is PM or AM
     */

    private fun getAMPM(hour: Int): String {
        var pmAM = "AM"
        // Hours 12..23 are PM and hours 0..11 are AM.
        if (hour > 11) {
            pmAM = "PM"
        }
        return pmAM
    }

    /**
     * Maps 0..23 to a 1..12 clock hour: 0 becomes 12, 12 stays 12, and 13 becomes 1.
     */
    private fun getHourAMPM(hour: Int): Int {
        var h = hour
        h = if (hour > 11) hour - 12 else hour
        if (h == 0)
            h = 12
        return h
    }

    // Converts a 12-hour clock hour with its AM/PM marker back to 0..23
    private fun toHourOfDay(hour: Int, amPm: String?): Int {
        // 12 AM gives 0 and 12 PM gives 12, because hour % 12 turns 12 into 0 before PM adds 12.
        return if (amPm == "PM") hour % 12 + 12 else hour % 12
    }


}
