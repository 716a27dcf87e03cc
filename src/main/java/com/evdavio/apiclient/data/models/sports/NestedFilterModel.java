/*
 * Groups a titled list of filters and can travel as an Android Parcelable. The title is written
 * first and the filters follow as a typed list. The Parcel constructor reads them back in that
 * order and rebuilds each entry through FilterModel.CREATOR.
 */
package com.evdavio.apiclient.data.models.sports;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public final class NestedFilterModel implements Parcelable {

    private static final String KEY_TITLE = "title";

    private String title;
    private List<FilterModel> filters;

    public NestedFilterModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<FilterModel> getFilters() {
        // Turns an unset or null list into an immutable empty one.
        return filters != null ? filters : Collections.emptyList();
    }

    public String getTitle() {
        return title;
    }

    public void setFilters(List<FilterModel> filters) {
        this.filters = filters;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // A null list is written as a null marker, so it comes back as null; getFilters then turns
        // that into an empty list.
        dest.writeTypedList(filters);
    }

    public static final Creator<NestedFilterModel> CREATOR = new Creator<NestedFilterModel>() {
        @Override
        public NestedFilterModel createFromParcel(Parcel source) {
            return new NestedFilterModel(source);
        }

        @Override
        public NestedFilterModel[] newArray(int size) {
            return new NestedFilterModel[size];
        }
    };

    public NestedFilterModel(Parcel in) {
        this.title = in.readString();
        // Each entry is rebuilt as a plain FilterModel, whatever class was written.
        this.filters = in.createTypedArrayList(FilterModel.CREATOR);
    }
}
