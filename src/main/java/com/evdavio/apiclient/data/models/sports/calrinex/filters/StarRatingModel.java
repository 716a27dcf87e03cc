/*
 * Carries five separate on/off flags, one per star level, and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the flags as five bytes in the order star1 to
 * star5, and the Parcel constructor reads them back in that same order, so the two must always be
 * changed together. The platform calls CREATOR to rebuild one instance or an empty array of a
 * given size.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

import android.os.Parcel;
import android.os.Parcelable;

public class StarRatingModel implements Parcelable {

    /**
     * Each flag is set on its own and nothing keeps the others false, so several star levels can
     * be true at once.
     */
    private boolean star1;
    private boolean star2;
    private boolean star3;
    private boolean star4;
    private boolean star5;

    public StarRatingModel() {
        // Default constructor
    }

    public StarRatingModel(Parcel in) {
        // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
        star1 = in.readByte() != 0;
        star2 = in.readByte() != 0;
        star3 = in.readByte() != 0;
        star4 = in.readByte() != 0;
        star5 = in.readByte() != 0;
    }

    public static final Creator<StarRatingModel> CREATOR = new Creator<StarRatingModel>() {
        @Override
        public StarRatingModel createFromParcel(Parcel in) {
            return new StarRatingModel(in);
        }

        @Override
        public StarRatingModel[] newArray(int size) {
            return new StarRatingModel[size];
        }
    };

    public boolean isStar1() {
        return star1;
    }

    public boolean isStar2() {
        return star2;
    }

    public boolean isStar3() {
        return star3;
    }

    public boolean isStar4() {
        return star4;
    }

    public boolean isStar5() {
        return star5;
    }

    public void setStar1(boolean star1) {
        this.star1 = star1;
    }

    public void setStar2(boolean star2) {
        this.star2 = star2;
    }

    public void setStar3(boolean star3) {
        this.star3 = star3;
    }

    public void setStar4(boolean star4) {
        this.star4 = star4;
    }

    public void setStar5(boolean star5) {
        this.star5 = star5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (star1 ? 1 : 0));
        dest.writeByte((byte) (star2 ? 1 : 0));
        dest.writeByte((byte) (star3 ? 1 : 0));
        dest.writeByte((byte) (star4 ? 1 : 0));
        dest.writeByte((byte) (star5 ? 1 : 0));
    }
}
