/*
 * Holds a row of nested filters plus an optional live stream description, and can be written to
 * and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must handle the two
 * fields in the same order, list first and then stream, or the stream read would start inside the
 * list data. CREATOR lets the platform rebuild instances through that constructor.
 */
package com.evdavio.apiclient.data.models.sports;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoPayloadModel;

import java.util.Collections;
import java.util.List;

public class PayloadNestedFilterRowModel implements Parcelable {

    private List<NestedFilterModel> nestedFilters;
    private LiveStreamInfoPayloadModel stream;

    public PayloadNestedFilterRowModel() {
    }

    /**
     * A null list is replaced by an immutable empty list, which is kept in the field, so callers
     * never get null but cannot add to the returned list.
     */
    public List<NestedFilterModel> getNestedFilters() {
        if (nestedFilters == null) {
            nestedFilters = Collections.emptyList();
        }
        return nestedFilters;
    }

    public LiveStreamInfoPayloadModel getStream() {
        return stream;
    }

    public void setNestedFilters(List<NestedFilterModel> nestedFilters) {
        this.nestedFilters = nestedFilters;
    }

    public void setStream(LiveStreamInfoPayloadModel stream) {
        this.stream = stream;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and createTypedArrayList gives null back, so
        // null survives the round trip until the getter swaps it for an empty list.
        dest.writeTypedList(this.nestedFilters);
        dest.writeParcelable(this.stream, flags);
    }

    public PayloadNestedFilterRowModel(Parcel in) {
        this.nestedFilters = in.createTypedArrayList(NestedFilterModel.CREATOR);
        // The stream's class loader is passed so its Parcelable creator can be found while
        // reading.
        this.stream = in.readParcelable(LiveStreamInfoPayloadModel.class.getClassLoader());
    }

    public static final Creator<PayloadNestedFilterRowModel> CREATOR = new Creator<PayloadNestedFilterRowModel>() {
        @Override
        public PayloadNestedFilterRowModel createFromParcel(Parcel source) {
            return new PayloadNestedFilterRowModel(source);
        }

        @Override
        public PayloadNestedFilterRowModel[] newArray(int size) {
            return new PayloadNestedFilterRowModel[size];
        }
    };
}
