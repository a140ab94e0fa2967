/*
 * Holds one pet as plain mutable fields, filled in constructor order: id, name, photo, birthday,
 * gender. AddPetClickListener reads id to choose the pet to edit.
 */
package app.zaltalia.ui;

/**
 * One row of tbl_petinfo: id is its uid, photo its path, birthday its time and gender (1 or 2) its
 * type.
 */
public final class PetInfo {

    public String id;
    public String name;
    public String photo;
    public String birthday;
    public int gender;

    public PetInfo(String id, String name, String photo, String birthday, int gender) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.birthday = birthday;
        this.gender = gender;
    }

}
