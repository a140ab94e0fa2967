/*
 * Holds three drawable ids read from R on first use; AddActivityClickListener swaps icon_select
 * and icon_select_u between the two options.
 */
package app.zaltalia.ui;

import com.zaltalia.apppet.host.checkpet.records.R;

/**
 * Drawable ids for the default pet photo and the selected and unselected option icons, taken from
 * the generated R.
 */
public abstract class ImageResources {

    public static int cat = R.drawable.cat;
    public static int icon_select = R.drawable.icon_select;
    public static int icon_select_u = R.drawable.icon_select_u;

}
