/*
 * Holds an event's title and uri and carries them across a Parcel. writeToParcel writes the title,
 * then the uri. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.evdavio.apiclient.data.models.timetable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One event of a timetable meeting: its title and the uri its row opens.
 */
public class TimetableEventModel implements Parcelable {
    private String title;
    private String uri;

    /**
     * Lets an event be built empty and filled by the setters.
     */
    public TimetableEventModel() {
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public static final Parcelable.Creator<TimetableEventModel> CREATOR = new Parcelable.Creator<TimetableEventModel>() {
        public TimetableEventModel createFromParcel(Parcel in) {
            return new TimetableEventModel(in);
        }

        public TimetableEventModel[] newArray(int size) {
            return new TimetableEventModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // The order must match the Parcel constructor. Swapping these lines would swap title and
        // uri on the receiving side.
        dest.writeString(uri);
    }

    public TimetableEventModel(Parcel p) {
        // Reads in write order. writeString and readString carry null, so unset fields come back
        // null.
        title = p.readString();
        uri = p.readString();
    }
}
