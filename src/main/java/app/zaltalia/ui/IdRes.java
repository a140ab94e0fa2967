/*
 * Gives the rest of the package one place to read view ids. Each field copies the matching R.id
 * value when the class is first used, so a view id removed from the layouts breaks compilation
 * here instead of failing at a lookup. The fields are static but not final, so readers see
 * whatever value they hold at that moment; nothing here changes them. The class is abstract and
 * serves only these fields.
 */
package app.zaltalia.ui;

import com.zaltalia.apppet.host.checkpet.records.R;

/**
 * View ids the activities and the history adapter look up, taken from the generated R.
 */
public abstract class IdRes {

    /**
     * Fields are grouped by the screen prefix of the id name; in the add group, ly1 and ly2 each
     * come with an _iv and a _tv id.
     */
    public static int add_back = R.id.add_back;
    public static int add_bir = R.id.add_bir;
    public static int add_et1 = R.id.add_et1;
    public static int add_iv = R.id.add_iv;
    public static int add_ly1 = R.id.add_ly1;
    public static int add_ly1_iv = R.id.add_ly1_iv;
    public static int add_ly1_tv = R.id.add_ly1_tv;
    public static int add_ly2 = R.id.add_ly2;
    public static int add_ly2_iv = R.id.add_ly2_iv;
    public static int add_ly2_tv = R.id.add_ly2_tv;
    public static int add_next = R.id.add_next;
    /**
     * The add_pet entries repeat the same four suffixes for ly1 and ly2, so code for the two pet
     * cards differs only in that digit.
     */
    public static int add_pet_add = R.id.add_pet_add;
    public static int add_pet_back = R.id.add_pet_back;
    public static int add_pet_ly1 = R.id.add_pet_ly1;
    public static int add_pet_ly1_bir = R.id.add_pet_ly1_bir;
    public static int add_pet_ly1_edit = R.id.add_pet_ly1_edit;
    public static int add_pet_ly1_iv = R.id.add_pet_ly1_iv;
    public static int add_pet_ly1_name = R.id.add_pet_ly1_name;
    public static int add_pet_ly2 = R.id.add_pet_ly2;
    public static int add_pet_ly2_bir = R.id.add_pet_ly2_bir;
    public static int add_pet_ly2_edit = R.id.add_pet_ly2_edit;
    public static int add_pet_ly2_iv = R.id.add_pet_ly2_iv;
    public static int add_pet_ly2_name = R.id.add_pet_ly2_name;

    /**
     * back has no screen prefix; Android assigns one id per name, so every layout that declares it
     * shares this value.
     */
    public static int back = R.id.back;

    /**
     * The drink, feed and poop groups use the same six suffixes, one set per record screen.
     */
    public static int drink_back = R.id.drink_back;
    public static int drink_et = R.id.drink_et;
    public static int drink_pup_ly = R.id.drink_pup_ly;
    public static int drink_save = R.id.drink_save;
    public static int drink_time = R.id.drink_time;
    public static int drink_time_ly = R.id.drink_time_ly;

    public static int feed_back = R.id.feed_back;
    public static int feed_et = R.id.feed_et;
    public static int feed_pup_ly = R.id.feed_pup_ly;
    public static int feed_save = R.id.feed_save;
    public static int feed_time = R.id.feed_time;
    public static int feed_time_ly = R.id.feed_time_ly;

    /**
     * The his group holds three layouts, each with its own _line id, plus his_rv.
     */
    public static int his_back = R.id.his_back;
    public static int his_ly1 = R.id.his_ly1;
    public static int his_ly1_line = R.id.his_ly1_line;
    public static int his_ly2 = R.id.his_ly2;
    public static int his_ly2_line = R.id.his_ly2_line;
    public static int his_ly3 = R.id.his_ly3;
    public static int his_ly3_line = R.id.his_ly3_line;
    public static int his_rv = R.id.his_rv;

    public static int home_ad_fl = R.id.home_ad_fl;
    public static int home_ad_rl = R.id.home_ad_rl;
    public static int home_ad_rl_no = R.id.home_ad_rl_no;
    public static int home_ad_rl_yes = R.id.home_ad_rl_yes;
    public static int home_bir = R.id.home_bir;
    public static int home_drink = R.id.home_drink;
    public static int home_drink_time = R.id.home_drink_time;
    public static int home_feed = R.id.home_feed;
    public static int home_feed_time = R.id.home_feed_time;
    public static int home_his = R.id.home_his;
    public static int home_his_ad = R.id.home_his_ad;
    public static int home_iv = R.id.home_iv;
    public static int home_name = R.id.home_name;
    public static int home_pet = R.id.home_pet;
    public static int home_poop = R.id.home_poop;
    public static int home_poop_time = R.id.home_poop_time;
    public static int home_set = R.id.home_set;
    public static int home_tip = R.id.home_tip;
    public static int home_tip_ad = R.id.home_tip_ad;

    /**
     * The item_his ids are looked up inside each row inflated from LayoutRes.item_his, not in an
     * activity layout.
     */
    public static int item_his_ly = R.id.item_his_ly;
    public static int item_his_time = R.id.item_his_time;

    public static int poop_back = R.id.poop_back;
    public static int poop_et = R.id.poop_et;
    public static int poop_pup_ly = R.id.poop_pup_ly;
    public static int poop_save = R.id.poop_save;
    public static int poop_time = R.id.poop_time;
    public static int poop_time_ly = R.id.poop_time_ly;

    public static int set_back = R.id.set_back;
    public static int set_rl1 = R.id.set_rl1;
    public static int set_rl2 = R.id.set_rl2;
    public static int set_ver = R.id.set_ver;

    /**
     * tip_dog and tip_cat each have three ly entries, and tip_ly1 and tip_ly2 each have an _iv,
     * _line and _tv id.
     */
    public static int tip_back = R.id.tip_back;
    public static int tip_cat = R.id.tip_cat;
    public static int tip_cat_ly1 = R.id.tip_cat_ly1;
    public static int tip_cat_ly2 = R.id.tip_cat_ly2;
    public static int tip_cat_ly3 = R.id.tip_cat_ly3;
    public static int tip_dog = R.id.tip_dog;
    public static int tip_dog_ly1 = R.id.tip_dog_ly1;
    public static int tip_dog_ly2 = R.id.tip_dog_ly2;
    public static int tip_dog_ly3 = R.id.tip_dog_ly3;
    public static int tip_ly1 = R.id.tip_ly1;
    public static int tip_ly1_iv = R.id.tip_ly1_iv;
    public static int tip_ly1_line = R.id.tip_ly1_line;
    public static int tip_ly1_tv = R.id.tip_ly1_tv;
    public static int tip_ly2 = R.id.tip_ly2;
    public static int tip_ly2_iv = R.id.tip_ly2_iv;
    public static int tip_ly2_line = R.id.tip_ly2_line;
    public static int tip_ly2_tv = R.id.tip_ly2_tv;

}
