/*
 * Holds an owner and an int code, both fixed at construction; nothing here reads or checks them.
 */
package app.zaltalia.ui;

/**
 * Ties a HistoryAdapter to the activity that owns it; HistoryItemClickListener starts screens from
 * owner.
 */
public final class HistoryHost {

    public final Object owner;
    public final int code;

    public HistoryHost(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

}
