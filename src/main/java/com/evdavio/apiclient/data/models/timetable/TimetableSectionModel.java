/*
 * Keeps a tab's title, uri and selected flag and moves them across a Parcel. writeToParcel writes
 * the title, the uri and then the flag as one byte. The Parcel constructor that CREATOR calls
 * reads the same three values in that order.
 */
package com.evdavio.apiclient.data.models.timetable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day tab of a timetable: its title, the uri it loads and whether it is the one shown.
 */
public class TimetableSectionModel implements Parcelable {
    private String title;
    private String uri;
    private boolean selected;

    /**
     * Lets a section be created empty and filled by the setters, as well as through the Parcel
     * constructor.
     */
    public TimetableSectionModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild sections. newArray returns
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<TimetableSectionModel> CREATOR = new Parcelable.Creator<TimetableSectionModel>() {
        public TimetableSectionModel createFromParcel(Parcel in) {
            return new TimetableSectionModel(in);
        }

        public TimetableSectionModel[] newArray(int size) {
            return new TimetableSectionModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(uri);
        // The flag is written as one byte after the two strings: 1 for true and 0 for false.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public TimetableSectionModel(Parcel p) {
        title = p.readString();
        uri = p.readString();
        // Any non-zero byte reads as true. This read must come after the title and uri, or the
        // strings and the byte would be misread.
        selected = p.readByte() != 0;
    }
}
