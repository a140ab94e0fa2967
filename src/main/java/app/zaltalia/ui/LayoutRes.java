/*
 * Collects layout ids in one class whose static fields each copy an R.layout value on first use.
 * Each activity_ field names the layout of one screen, with a separate one for each of the six tip
 * pages.
 */
package app.zaltalia.ui;

import com.zaltalia.apppet.host.checkpet.records.R;

/**
 * Layout ids passed to setContentView and to the history row inflater, taken from the generated R.
 */
public abstract class LayoutRes {

    public static int activity_add = R.layout.activity_add;
    public static int activity_add_pet = R.layout.activity_add_pet;
    public static int activity_drink = R.layout.activity_drink;
    public static int activity_feed = R.layout.activity_feed;
    public static int activity_his = R.layout.activity_his;
    public static int activity_home = R.layout.activity_home;
    public static int activity_main = R.layout.activity_main;
    public static int activity_poop = R.layout.activity_poop;
    public static int activity_set = R.layout.activity_set;
    public static int activity_tip = R.layout.activity_tip;
    public static int activity_tip_cat1 = R.layout.activity_tip_cat1;
    public static int activity_tip_cat2 = R.layout.activity_tip_cat2;
    public static int activity_tip_cat3 = R.layout.activity_tip_cat3;
    public static int activity_tip_dog1 = R.layout.activity_tip_dog1;
    public static int activity_tip_dog2 = R.layout.activity_tip_dog2;
    public static int activity_tip_dog3 = R.layout.activity_tip_dog3;
    public static int item_his = R.layout.item_his;

}
