/*
 * Int constants used as color resource ids; the click listeners pass black and base_fen to
 * getResources().getColor for the time picker buttons.
 */
package app.zaltalia.ui;

public abstract class ColorRes {

    public static int base999 = 2131099711;
    public static int base_fen = 2131099712;
    public static int base_fen2 = 2131099713;
    public static int base_fen3 = 2131099714;
    public static int base_txt = 2131099715;

    public static int black = 2131099716;
    public static int transparent80 = 2131100586;
    public static int white = 2131100615;

}
