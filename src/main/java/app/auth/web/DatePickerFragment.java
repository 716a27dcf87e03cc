/*
 * Shows a date-picker dialog that opens on the date in the fragment arguments, or on today, and
 * reports the picked day as a midnight Date to a listener that the host sets and that is cleared
 * on detach.
 */
package app.auth.web;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import app.vallavex.LeakWatchedSupportFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends LeakWatchedSupportFragment implements DatePickerDialog.OnDateSetListener {

    public DateSelectedListener listener;

    public interface DateSelectedListener {
        void onDateSelected(Date date);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        int month;
        int day;
        int year;
        // Without arguments the dialog opens on today. Calendar fields 5, 2 and 1 are
        // DAY_OF_MONTH, MONTH and YEAR, and MONTH is zero-based as the dialog expects, so it
        // passes through unchanged.
        if (getArguments() == null) {
            Calendar calendar = Calendar.getInstance();
            day = calendar.get(5);
            month = calendar.get(2);
            year = calendar.get(1);
        } else {
            // A key missing from a bundle that is present reads as 0.
            day = getArguments().getInt("day");
            month = getArguments().getInt("month");
            year = getArguments().getInt("year");
        }
        // 2132148958 is the dialog theme resource
        return new DatePickerDialog(getContext(), 2132148958, this, year, month, day);
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        // Fields 11 to 14 zero the hour, minute, second and millisecond, so the Date is the start
        // of the picked day in the default time zone.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        DateSelectedListener dateSelectedListener = this.listener;
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(calendar.getTime());
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
