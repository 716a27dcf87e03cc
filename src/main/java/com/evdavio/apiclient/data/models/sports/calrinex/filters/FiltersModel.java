/*
 * Holds a set of filter choices for a list of event ids and moves them across an Android Parcel.
 * Both regular constructors create a fresh StarRatingModel and PriceModel, so those getters are
 * non-null unless a setter or a parcel supplies null, while eventIds stays null unless given.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, and any change to
 * one must be mirrored in the other.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

import android.os.Parcel;
import android.os.Parcelable;

public class FiltersModel implements Parcelable {

    private long[] eventIds;
    private StarRatingModel starRating;
    private boolean hasWonLastRace;
    private boolean hasWonOverDistance;
    private boolean hasWonOverCourse;
    private boolean improvingHorses;
    private PriceModel price;
    private boolean bestBackedHorse;
    private boolean trainerInForm;
    private boolean jockeyInForm;
    private boolean beatenFavoriteLastTime;
    private boolean hasRunRecently;

    public FiltersModel() {
        starRating = new StarRatingModel();
        price = new PriceModel();
    }

    /**
     * Chains to the no-argument constructor first so the nested models exist before the ids are
     * stored; the array is kept as passed.
     */
    public FiltersModel(long[] eventIds) {
        this();
        this.eventIds = eventIds;
    }

    public long[] getEventIds() {
        return eventIds;
    }

    public PriceModel getPrice() {
        return price;
    }

    public StarRatingModel getStarRating() {
        return starRating;
    }

    public boolean isBeatenFavoriteLastTime() {
        return beatenFavoriteLastTime;
    }

    public boolean isBestBackedHorse() {
        return bestBackedHorse;
    }

    public boolean isHasRunRecently() {
        return hasRunRecently;
    }

    public boolean isHasWonLastRace() {
        return hasWonLastRace;
    }

    public boolean isHasWonOverCourse() {
        return hasWonOverCourse;
    }

    public boolean isHasWonOverDistance() {
        return hasWonOverDistance;
    }

    public boolean isImprovingHorses() {
        return improvingHorses;
    }

    public boolean isJockeyInForm() {
        return jockeyInForm;
    }

    public boolean isTrainerInForm() {
        return trainerInForm;
    }

    public void setBeatenFavoriteLastTime(boolean beatenFavoriteLastTime) {
        this.beatenFavoriteLastTime = beatenFavoriteLastTime;
    }

    public void setBestBackedHorse(boolean bestBackedHorse) {
        this.bestBackedHorse = bestBackedHorse;
    }

    public void setEventIds(long[] eventIds) {
        this.eventIds = eventIds;
    }

    public void setHasRunRecently(boolean hasRunRecently) {
        this.hasRunRecently = hasRunRecently;
    }

    public void setHasWonLastRace(boolean hasWonLastRace) {
        this.hasWonLastRace = hasWonLastRace;
    }

    public void setHasWonOverCourse(boolean hasWonOverCourse) {
        this.hasWonOverCourse = hasWonOverCourse;
    }

    public void setHasWonOverDistance(boolean hasWonOverDistance) {
        this.hasWonOverDistance = hasWonOverDistance;
    }

    public void setImprovingHorses(boolean improvingHorses) {
        this.improvingHorses = improvingHorses;
    }

    public void setJockeyInForm(boolean jockeyInForm) {
        this.jockeyInForm = jockeyInForm;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public void setStarRating(StarRatingModel starRating) {
        this.starRating = starRating;
    }

    public void setTrainerInForm(boolean trainerInForm) {
        this.trainerInForm = trainerInForm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: event ids, star rating, four flags, price, then five flags; the Parcel
        // constructor repeats it exactly.
        dest.writeLongArray(this.eventIds);
        dest.writeParcelable(this.starRating, flags);
        // Each flag takes one byte, 1 for true and 0 for false; for example trainerInForm set to
        // true becomes a 1 in the second byte after the price.
        dest.writeByte(this.hasWonLastRace ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasWonOverDistance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasWonOverCourse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.improvingHorses ? (byte) 1 : (byte) 0);
        // writeParcelable records the nested class name, so readParcelable needs a class loader
        // that can find PriceModel.
        dest.writeParcelable(this.price, flags);
        dest.writeByte(this.bestBackedHorse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.trainerInForm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.jockeyInForm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.beatenFavoriteLastTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasRunRecently ? (byte) 1 : (byte) 0);
    }

    /**
     * This constructor does not chain to the default one, so starRating and price hold whatever
     * readParcelable returns.
     */
    public FiltersModel(Parcel in) {
        // createLongArray returns null when a null array was written, so a null eventIds survives
        // the round trip.
        this.eventIds = in.createLongArray();
        this.starRating = in.readParcelable(StarRatingModel.class.getClassLoader());
        // Any nonzero byte reads as true.
        this.hasWonLastRace = in.readByte() != 0;
        this.hasWonOverDistance = in.readByte() != 0;
        this.hasWonOverCourse = in.readByte() != 0;
        this.improvingHorses = in.readByte() != 0;
        this.price = in.readParcelable(PriceModel.class.getClassLoader());
        this.bestBackedHorse = in.readByte() != 0;
        this.trainerInForm = in.readByte() != 0;
        this.jockeyInForm = in.readByte() != 0;
        this.beatenFavoriteLastTime = in.readByte() != 0;
        this.hasRunRecently = in.readByte() != 0;
    }

    public static final Creator<FiltersModel> CREATOR = new Creator<FiltersModel>() {
        @Override
        public FiltersModel createFromParcel(Parcel source) {
            return new FiltersModel(source);
        }

        @Override
        public FiltersModel[] newArray(int size) {
            return new FiltersModel[size];
        }
    };
}
