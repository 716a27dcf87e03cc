/*
 * Top-level timetable made of a list of sections and a list of meetings, Parcelable so it can move
 * between Android components. Both lists are written with writeList, and their items are rebuilt
 * on read with the class loader of their own model class.
 */
package com.evdavio.apiclient.data.models.timetable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TimetableModel implements Parcelable {
    private List<TimetableSectionModel> sections;
    private List<TimetableMeetingsModel> meetings;

    public TimetableModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<TimetableMeetingsModel> getMeetings() {
        return meetings;
    }

    public List<TimetableSectionModel> getSections() {
        return sections;
    }

    public void setMeetings(List<TimetableMeetingsModel> meetings) {
        this.meetings = meetings;
    }

    public void setSections(List<TimetableSectionModel> sections) {
        this.sections = sections;
    }

    public static final Parcelable.Creator<TimetableModel> CREATOR
            = new Parcelable.Creator<TimetableModel>() {
        public TimetableModel createFromParcel(Parcel in) {
            return new TimetableModel(in);
        }

        public TimetableModel[] newArray(int size) {
            return new TimetableModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(sections);
        dest.writeList(meetings);
    }

    /**
     * The reads must mirror writeToParcel, with sections first and then meetings. Each field gets
     * a fresh list before it is filled, so neither is null afterwards, and each read is given its
     * element class's loader so the list items can be recreated.
     */
    public TimetableModel(Parcel p) {
        sections = new ArrayList<TimetableSectionModel>();
        p.readList(sections, TimetableSectionModel.class.getClassLoader());

        meetings = new ArrayList<TimetableMeetingsModel>();
        p.readList(meetings, TimetableMeetingsModel.class.getClassLoader());
    }
}
