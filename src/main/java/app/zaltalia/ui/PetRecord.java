/*
 * One history row: its time and note text, and its type, 1 feed, 2 drink, 3 poop.
 */
package app.zaltalia.ui;

public final class PetRecord {

    public String time;
    public String note;
    public int type;

}
