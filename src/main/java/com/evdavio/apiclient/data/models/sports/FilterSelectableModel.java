/*
 * Extends the filter entry with a selected flag and an open-bets flag, and can be built from a
 * plain filter or from a coupon group. Equality and hashing add the selected flag to the parent's
 * fields and leave open-bets out. Parcelling writes the parent's fields first and then the two
 * flags, and the private Parcel constructor reads them back in that order.
 */
package com.evdavio.apiclient.data.models.sports;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponGroupModel;

public final class FilterSelectableModel extends FilterModel {

    public static final int SPORTS_BOOK = 1;
    public static final int IN_PLAY_EVENT_LEVEL = 2;
    public static final int EVENT_LEVEL_FULL_URI = 3;
    public static final String OPEN_BETS_MARKET_ID = "-9999";

    public FilterSelectableModel() {
        super();
    }

    /**
     * Copies only title and uri. Icon, the final flag and the badge count keep their defaults, and
     * both flags here start false.
     */
    public FilterSelectableModel(FilterModel filterModel) {
        super(filterModel.getTitle(), filterModel.getUri());
    }

    public FilterSelectableModel(EventLevelCouponGroupModel couponGroupModel) {
        super(couponGroupModel.getTitle(), couponGroupModel.getUri());

        // Replaces the uri just passed to super with the group's id as text; for example, id 42
        // gives uri "42".
        uri = String.valueOf(couponGroupModel.getId());
        icon = couponGroupModel.getIcon();
        setOpenBets(couponGroupModel.isOpenBets());
        // Only open-bets groups take their coupon count as the badge; other groups keep badge 0.
        if (isOpenBets()) {
            setBadgeCount(couponGroupModel.getCouponCount());
        }
    }

    private boolean selected;
    private boolean openBets = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // super.equals repeats the identity and class checks and compares the parent's five
        // fields. openBets is never compared, so two filters that differ only in open-bets state
        // are equal.
        if (!super.equals(o)) {
            return false;
        }

        FilterSelectableModel that = (FilterSelectableModel) o;

        return selected == that.selected;
    }

    @Override
    public int hashCode() {
        // Mixes selected into the parent hash, matching what equals adds, so equal objects keep
        // equal hashes.
        int result = super.hashCode();
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    public boolean isOpenBets() {
        return openBets;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setOpenBets(boolean openBets) {
        this.openBets = openBets;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The selected and open-bets bytes are appended after all the parent fields, and the private
     * Parcel constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(selected ? (byte) 1 : 0);
        dest.writeByte(openBets ? (byte) 1 : 0);
    }

    public static final Parcelable.Creator<FilterSelectableModel> CREATOR = new Parcelable.Creator<FilterSelectableModel>() {
        @Override
        public FilterSelectableModel createFromParcel(Parcel source) {
            return new FilterSelectableModel(source);
        }

        @Override
        public FilterSelectableModel[] newArray(int size) {
            return new FilterSelectableModel[size];
        }
    };

    @SuppressWarnings("WeakerAccess")
    private FilterSelectableModel(Parcel in) {
        // The parent reads its five fields first, which leaves the parcel at the two flag bytes
        // written last.
        super(in);
        this.selected = in.readByte() != 0;
        this.openBets = in.readByte() != 0;
    }
}
