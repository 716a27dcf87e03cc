/*
 * Describes one filter entry with a title, a uri, an icon, a flag read from the JSON key final and
 * a badge count, usable both as a Jackson target and as an Android Parcelable. writeToParcel and
 * the Parcel constructor must handle the five fields in the same order. equals and hashCode cover
 * the same five fields, so equal filters hash alike.
 */
package com.evdavio.apiclient.data.models.sports;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FilterModel implements Parcelable {

    protected String title;
    protected String uri;

    /**
     * Jackson binds this flag to the JSON key final, which is a Java keyword and so cannot be the
     * field name.
     */
    @JsonProperty("final")
    private boolean defaultTitle;
    @JsonProperty("icon")
    protected String icon;

    /**
     * Starts at 0 and neither non-Parcel constructor sets it; only setBadgeCount and the Parcel
     * constructor change it.
     */
    private int badgeCount = 0;

    public FilterModel() {
        // serialization purpose
    }

    public FilterModel(String title, String uri) {
        this.title = title;
        this.uri = uri;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Title and uri must both be non-null before this is called, since each is dereferenced
     * directly; icon may be null. The badge count is part of equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        FilterModel that = (FilterModel) o;

        if (defaultTitle != that.defaultTitle)
            return false;

        if (!title.equals(that.title))
            return false;

        if (icon != null ? !icon.equals(that.icon) : that.icon != null)
            return false;

        if (badgeCount != that.badgeCount)
            return false;

        return uri.equals(that.uri);
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal filters give equal hashes. Title and uri
        // must be non-null here too, or this throws NullPointerException.
        int result = title.hashCode();
        result = 31 * result + uri.hashCode();
        result = 31 * result + (defaultTitle ? 1 : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + badgeCount;
        return result;
    }

    public boolean isDefaultTitle() {
        return defaultTitle;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setDefaultTitle(boolean defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the Parcel constructor reads title, uri, flag byte,
        // icon and badge in exactly this sequence, so any change must be made in both places.
        dest.writeString(title);
        dest.writeString(uri);
        dest.writeByte(defaultTitle ? (byte) 1 : 0);
        dest.writeString(icon);
        dest.writeInt(badgeCount);
    }

    /**
     * Rebuilds instances through the Parcel constructor. A subclass that appends fields needs its
     * own CREATOR, as FilterSelectableModel declares.
     */
    public static final Parcelable.Creator<FilterModel> CREATOR = new Parcelable.Creator<FilterModel>() {
        @Override
        public FilterModel createFromParcel(Parcel source) {
            return new FilterModel(source);
        }

        @Override
        public FilterModel[] newArray(int size) {
            return new FilterModel[size];
        }
    };

    public FilterModel(Parcel in) {
        this.title = in.readString();
        this.uri = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        this.defaultTitle = in.readByte() != 0;
        this.icon = in.readString();
        this.badgeCount = in.readInt();
    }

}
