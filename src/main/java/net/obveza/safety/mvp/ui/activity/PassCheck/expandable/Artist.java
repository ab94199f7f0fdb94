/*
 * Holds one child row's name, a favourite flag and an int id, and makes the row Parcelable so it
 * can travel in a Bundle or an Intent. writeToParcel and the Parcel constructor must write and
 * read the three fields in the same order.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck.expandable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One child row of a city group: the child's name and the deptId of the city it belongs to.
 */
public class Artist implements Parcelable {

    private String name;
    private boolean isFavorite;
    private int id;

    public Artist(String name, boolean isFavorite, int id) {
        this.name = name;
        this.isFavorite = isFavorite;
        this.id = id;
    }

    protected Artist(Parcel in) {
        name = in.readString();
        // The boolean is sent as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        isFavorite = in.readByte() != 0;
        id = in.readInt();
    }

    public String getName() {
        return name;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public int getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Artist> CREATOR = new Creator<Artist>() {
        @Override
        public Artist createFromParcel(Parcel in) {
            return new Artist(in);
        }

        @Override
        public Artist[] newArray(int size) {
            return new Artist[size];
        }
    };
}
