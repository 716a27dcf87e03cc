/*
 * Describes one runner in a result list: its id, title, subtitles and comment, an image address
 * and caption, the race it runs in, its outcomes and a star rating. It is a plain mutable bean
 * with no validation, so its lists and nested objects stay null unless they are set.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.result;

import java.util.List;

public class RunnerModel {
    private String comment;
    private long id;
    private String imageSubtitle;
    private String imageUri;
    private List<OutcomeCalrinexModel> outcomes;
    private RaceModel race;
    /**
     * Held as a plain int with no range check, so it is 0 when never set. It is a separate value
     * from the five boolean flags kept in StarRatingModel.
     */
    private int starRating;
    private List<String> subtitles;
    private String title;

    public String getComment() {
        return comment;
    }

    public long getId() {
        return id;
    }

    public String getImageSubtitle() {
        return imageSubtitle;
    }

    public String getImageUri() {
        return imageUri;
    }

    public List<OutcomeCalrinexModel> getOutcomes() {
        return outcomes;
    }

    public RaceModel getRace() {
        return race;
    }

    public int getStarRating() {
        return starRating;
    }

    public List<String> getSubtitles() {
        return subtitles;
    }

    public String getTitle() {
        return title;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageSubtitle(String imageSubtitle) {
        this.imageSubtitle = imageSubtitle;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setOutcomes(List<OutcomeCalrinexModel> outcomes) {
        this.outcomes = outcomes;
    }

    public void setRace(RaceModel race) {
        this.race = race;
    }

    public void setStarRating(int starRating) {
        this.starRating = starRating;
    }

    public void setSubtitles(List<String> subtitles) {
        this.subtitles = subtitles;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
