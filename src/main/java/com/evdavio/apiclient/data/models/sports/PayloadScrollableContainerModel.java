/*
 * Holds a list of elements of one element type and moves it across an Android Parcel. A null or
 * empty list is written as a single zero count and comes back as null, which getElements turns
 * into an empty list. A non-empty list is written as count, then the first element's class, then
 * the list, and the Parcel constructor reads them in that same order.
 */
package com.evdavio.apiclient.data.models.sports;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayloadScrollableContainerModel<T extends ScrollableElementModel> implements Parcelable {

    private List<T> elements;

    public PayloadScrollableContainerModel() {
    }

    public List<T> getElements() {
        if (elements == null) {
            return Collections.emptyList();
        }
        return elements;
    }

    public void setElements(List<T> elements) {
        this.elements = elements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: three elements give writeInt(3), the element class, then the list; zero
        // elements give only writeInt(0), so no class is written or read.
        if (elements == null || elements.size() == 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(elements.size());
            // The class is written so the reader can use its class loader for every element of the
            // list.
            dest.writeSerializable(elements.get(0).getClass());
            dest.writeList(elements);
        }
    }

    public PayloadScrollableContainerModel(Parcel in) {
        int size = in.readInt();
        if (size == 0) {
            elements = null;
        } else {
            final Class<T> clazz = (Class<T>) in.readSerializable();
            // The stored count only sizes the new list; readList appends the elements it finds.
            elements = new ArrayList<>(size);
            in.readList(elements, clazz.getClassLoader());
        }
    }

    public static final Creator<PayloadScrollableContainerModel> CREATOR = new Creator<PayloadScrollableContainerModel>() {
        @Override
        public PayloadScrollableContainerModel createFromParcel(Parcel source) {
            return new PayloadScrollableContainerModel(source);
        }

        @Override
        public PayloadScrollableContainerModel[] newArray(int size) {
            return new PayloadScrollableContainerModel[size];
        }
    };
}
