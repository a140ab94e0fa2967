/*
 * Int constants for oval and rectangle drawables, kept in mutable static fields that every reader
 * shares.
 */
package app.zaltalia.ui;

public abstract class DrawableRes {

    public static int oval_f1 = 2131231473;
    public static int oval_w1 = 2131231474;

    public static int rect_f1 = 2131231538;
    public static int rect_f2 = 2131231539;

    public static int rect_w1 = 2131231540;
    public static int rect_w2 = 2131231541;

}
