/*
 * SQLite storage for pets and their history records. Creating the database makes two tables:
 * tbl_petinfo for pets and tbl_pethis for records, linked by the uid column. getPets reads every
 * pet, and getPetHistory reads one pet's records filtered by uid. Both read every column by name,
 * skip rows that fail, and return a list that may be empty but is never null.
 */
package app.zaltalia.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class PetDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Name, factory and version go to SQLiteOpenHelper, and a version higher than the one stored
     * on the device calls onUpgrade.
     */
    public PetDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                             int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each pet row holds name, uid, image path, time and type; the id column is filled by
        // SQLite.
        db.execSQL("create table tbl_petinfo("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, "
                + "uid TEXT, "
                + "path TEXT, "
                + "time TEXT, "
                + "type INTEGER(16))");
        // A history row's uid holds the pet's uid, and that is the column getPetHistory filters
        // on.
        db.execSQL("create table tbl_pethis("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "uid TEXT, "
                + "note TEXT, "
                + "time TEXT, "
                + "type INTEGER(16))");
    }

    /**
     * With an empty body, a version bump keeps the existing tables and rows unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns the pets in the order SQLite returns them, since there is no ORDER BY. The list is
     * empty when there are no rows or when reading fails.
     */
    public ArrayList<PetInfo> getPets() {
        ArrayList<PetInfo> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM tbl_petinfo";
        // No ORDER BY clause, so the rows come back in whatever order SQLite returns them.
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    // The inner try skips only a failing row. For example, a missing column makes
                    // getColumnIndex return -1, the read throws, and the loop goes on to the next
                    // row.
                    try {
                        String uid = cursor.getString(cursor.getColumnIndex("uid"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String path = cursor.getString(cursor.getColumnIndex("path"));
                        String time = cursor.getString(cursor.getColumnIndex("time"));
                        int type = cursor.getInt(cursor.getColumnIndex("type"));
                        PetInfo mes = new PetInfo(uid, name, path, time, type);
                        list.add(mes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
            // The cursor is closed inside the outer try, so an exception thrown earlier leaves it
            // open.
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the history records of one pet. A null petId becomes the text "null", which matches
     * only a uid of "null".
     */
    public ArrayList<PetRecord> getPetHistory(String petId) {
        ArrayList<PetRecord> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM tbl_pethis WHERE uid=?";
        // A bound parameter, so the id is never spliced into the SQL text.
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(petId)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    try {
                        String note = cursor.getString(cursor.getColumnIndex("note"));
                        String time = cursor.getString(cursor.getColumnIndex("time"));
                        int type = cursor.getInt(cursor.getColumnIndex("type"));
                        // Only note, time and type are read; uid and id are not copied into the
                        // record.
                        PetRecord mes = new PetRecord();
                        mes.note = note;
                        mes.time = time;
                        mes.type = type;
                        list.add(mes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
