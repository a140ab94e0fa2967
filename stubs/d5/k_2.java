// Plain stand-in for a renamed SDK type no registry serves.
package d5;

import com.zaltalia.apppet.host.checkpet.records.R;

/** The slider's string ids. */
public final class k_2 {
    public static int material_slider_value = R.string.material_slider_value;
    public static int material_slider_range_start = R.string.material_slider_range_start;
    public static int material_slider_range_end = R.string.material_slider_range_end;
}
