/*
 * Holds three odds-band flags and moves them across an Android Parcel as three bytes.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceModel implements Parcelable {

    /**
     * The three flags are independent, so any mix of bands can be on at once; a new instance has
     * all three false.
     */
    private boolean shortOdds;
    private boolean mediumOdds;
    private boolean longOdds;

    public PriceModel() {
    }

    public boolean isLongOdds() {
        return longOdds;
    }

    public boolean isMediumOdds() {
        return mediumOdds;
    }

    public boolean isShortOdds() {
        return shortOdds;
    }

    public void setLongOdds(boolean longOdds) {
        this.longOdds = longOdds;
    }

    public void setMediumOdds(boolean mediumOdds) {
        this.mediumOdds = mediumOdds;
    }

    public void setShortOdds(boolean shortOdds) {
        this.shortOdds = shortOdds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as short, medium, long, one byte each with 1 for true; the Parcel constructor
        // reads in the same order, so swapping lines in only one place would swap bands on
        // restore.
        dest.writeByte(this.shortOdds ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mediumOdds ? (byte) 1 : (byte) 0);
        dest.writeByte(this.longOdds ? (byte) 1 : (byte) 0);
    }

    public PriceModel(Parcel in) {
        // Any nonzero byte reads as true.
        this.shortOdds = in.readByte() != 0;
        this.mediumOdds = in.readByte() != 0;
        this.longOdds = in.readByte() != 0;
    }

    public static final Creator<PriceModel> CREATOR = new Creator<PriceModel>() {
        @Override
        public PriceModel createFromParcel(Parcel source) {
            return new PriceModel(source);
        }

        @Override
        public PriceModel[] newArray(int size) {
            return new PriceModel[size];
        }
    };
}
