// Plain stand-in for the time-picker library's builder, using Android's own pickers.
package timepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

import pickerconfig.PickerConfig;
import pickerlistener.OnTimePickedListener;

/**
 * Builds a dialog with a DatePicker when year, month or day is on and a 24-hour TimePicker when
 * hour or minute is on. Submit (the positive button) gives the chosen time, seconds 0, to the
 * listener; cancel gives nothing. Both pickers start at now, so a hidden field keeps today's value.
 */
public final class TimeWheelBuilder {

    public final PickerConfig config = new PickerConfig();
    public final Context context;
    public final OnTimePickedListener listener;

    public TimeWheelBuilder(Context context, OnTimePickedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public AlertDialog build() {
        boolean[] fields = config.timeFieldTypes;
        DatePicker datePicker = new DatePicker(context);
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (fields[0] || fields[1] || fields[2]) {
            layout.addView(datePicker);
        }
        if (fields[3] || fields[4]) {
            layout.addView(timePicker);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(config.titleText)
                .setView(layout)
                .setNegativeButton(config.cancelText, null)
                .setPositiveButton(config.submitText, (d, which) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute(), 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    listener.onTimePicked(calendar.getTime());
                })
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(config.cancelColor);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(config.submitColor);
        });
        return dialog;
    }
}
