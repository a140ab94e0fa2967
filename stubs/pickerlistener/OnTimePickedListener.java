// Plain stand-in for the time-picker library's callback.
package pickerlistener;

import java.util.Date;

/**
 * Receives the date and time chosen in the picker.
 */
public interface OnTimePickedListener {

    void onTimePicked(Date date);
}
