/*
 * Holds a titled rating with a suspended flag as plain bean properties. The rating is 0 and
 * suspended is false until they are set.
 */
package com.evdavio.apiclient.data.models.sports;

public final class PayloadBridaTorHorseRatingDescriptionModel {
    private String title;
    private int rating;
    private boolean suspended;

    public int getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
