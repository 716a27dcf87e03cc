/*
 * Holds a titled group of timetable events that can be passed between Android components as a
 * Parcel. writeToParcel writes the title and then the event list, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.evdavio.apiclient.data.models.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TimetableMeetingsModel implements Parcelable {
    private String title;
    private List<TimetableEventModel> events;

    public TimetableMeetingsModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public List<TimetableEventModel> getEvents() {
        return events;
    }

    public String getTitle() {
        return title;
    }

    public void setEvents(List<TimetableEventModel> events) {
        this.events = events;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static final Parcelable.Creator<TimetableMeetingsModel> CREATOR = new Parcelable.Creator<TimetableMeetingsModel>() {
        public TimetableMeetingsModel createFromParcel(Parcel in) {
            return new TimetableMeetingsModel(in);
        }

        public TimetableMeetingsModel[] newArray(int size) {
            return new TimetableMeetingsModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeList(events);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and swapping the two reads
     * would misalign the stream. events is given a new list before readList fills it, so the field
     * is never null after unparcelling.
     */
    public TimetableMeetingsModel(Parcel p) {
        title = p.readString();
        events = new ArrayList<TimetableEventModel>();
        p.readList(events, TimetableEventModel.class.getClassLoader());
    }
}
