// Plain stand-in for the time-picker library's settings.
package pickerconfig;

/**
 * timeFieldTypes switches year, month, day, hour, minute and second on or off, in that order.
 */
public final class PickerConfig {

    public boolean[] timeFieldTypes;
    public String titleText;
    public String cancelText;
    public String submitText;
    public int cancelColor;
    public int submitColor;
}
