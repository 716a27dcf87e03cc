/*
 * Wraps a list of title strings so it can travel between Android components as a Parcelable.
 * writeToParcel writes the list with writeStringList, and the Parcel constructor rebuilds it with
 * createStringArrayList, so the reading side gets a new ArrayList, not the list object that was
 * written.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CalrinexTitlesModel implements Parcelable {
    /**
     * Stays null when the default constructor is used and setTitles is not called afterwards.
     */
    private List<String> titles;

    public CalrinexTitlesModel() {
    }

    public CalrinexTitlesModel(Parcel in) {
        titles = in.createStringArrayList();
    }

    public static final Creator<CalrinexTitlesModel> CREATOR = new Creator<CalrinexTitlesModel>() {
        @Override
        public CalrinexTitlesModel createFromParcel(Parcel in) {
            return new CalrinexTitlesModel(in);
        }

        @Override
        public CalrinexTitlesModel[] newArray(int size) {
            return new CalrinexTitlesModel[size];
        }
    };

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(titles);
    }
}
