/*
 * Holds one FilterCountModel per filter button: form-based filters, three odds bands and five star
 * levels. Each field is only stored and returned, so a button with no value reads as null, and the
 * holder a fresh ResultMatchCountModel creates starts with every field null. The same filter names
 * appear as boolean flags in FiltersModel and its PriceModel, while FiltersModel keeps its star
 * choice in a StarRatingModel and has a bestBackedHorse flag with no counterpart here.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

public class ButtonFiltersModel {

    private FilterCountModel beatenFavoriteLastTime;
    private FilterCountModel hasRunRecently;
    private FilterCountModel hasWonLastRace;
    private FilterCountModel hasWonOverCourse;
    private FilterCountModel hasWonOverDistance;
    private FilterCountModel improvingHorses;
    private FilterCountModel jockeyInForm;
    /**
     * The three odds fields line up with the short, medium and long flags kept in PriceModel.
     */
    private FilterCountModel longOdds;
    private FilterCountModel mediumOdds;
    private FilterCountModel shortOdds;
    /**
     * Star levels are five separate fields rather than a list, so adding a level means a new
     * field, getter and setter here.
     */
    private FilterCountModel star1;
    private FilterCountModel star2;
    private FilterCountModel star3;
    private FilterCountModel star4;
    private FilterCountModel star5;
    private FilterCountModel trainerInForm;

    public FilterCountModel getBeatenFavoriteLastTime() {
        return beatenFavoriteLastTime;
    }

    public FilterCountModel getHasRunRecently() {
        return hasRunRecently;
    }

    public FilterCountModel getHasWonLastRace() {
        return hasWonLastRace;
    }

    public FilterCountModel getHasWonOverCourse() {
        return hasWonOverCourse;
    }

    public FilterCountModel getHasWonOverDistance() {
        return hasWonOverDistance;
    }

    public FilterCountModel getImprovingHorses() {
        return improvingHorses;
    }

    public FilterCountModel getJockeyInForm() {
        return jockeyInForm;
    }

    public FilterCountModel getLongOdds() {
        return longOdds;
    }

    public FilterCountModel getMediumOdds() {
        return mediumOdds;
    }

    public FilterCountModel getShortOdds() {
        return shortOdds;
    }

    public FilterCountModel getStar1() {
        return star1;
    }

    public FilterCountModel getStar2() {
        return star2;
    }

    public FilterCountModel getStar3() {
        return star3;
    }

    public FilterCountModel getStar4() {
        return star4;
    }

    public FilterCountModel getStar5() {
        return star5;
    }

    public FilterCountModel getTrainerInForm() {
        return trainerInForm;
    }

    public void setBeatenFavoriteLastTime(FilterCountModel beatenFavoriteLastTime) {
        this.beatenFavoriteLastTime = beatenFavoriteLastTime;
    }

    public void setHasRunRecently(FilterCountModel hasRunRecently) {
        this.hasRunRecently = hasRunRecently;
    }

    public void setHasWonLastRace(FilterCountModel hasWonLastRace) {
        this.hasWonLastRace = hasWonLastRace;
    }

    public void setHasWonOverCourse(FilterCountModel hasWonOverCourse) {
        this.hasWonOverCourse = hasWonOverCourse;
    }

    public void setHasWonOverDistance(FilterCountModel hasWonOverDistance) {
        this.hasWonOverDistance = hasWonOverDistance;
    }

    public void setImprovingHorses(FilterCountModel improvingHorses) {
        this.improvingHorses = improvingHorses;
    }

    public void setJockeyInForm(FilterCountModel jockeyInForm) {
        this.jockeyInForm = jockeyInForm;
    }

    public void setLongOdds(FilterCountModel longOdds) {
        this.longOdds = longOdds;
    }

    public void setMediumOdds(FilterCountModel mediumOdds) {
        this.mediumOdds = mediumOdds;
    }

    public void setShortOdds(FilterCountModel shortOdds) {
        this.shortOdds = shortOdds;
    }

    /**
     * Setters accept null and store the reference as given; nothing here keeps the five star
     * fields consistent with each other.
     */
    public void setStar1(FilterCountModel star1) {
        this.star1 = star1;
    }

    public void setStar2(FilterCountModel star2) {
        this.star2 = star2;
    }

    public void setStar3(FilterCountModel star3) {
        this.star3 = star3;
    }

    public void setStar4(FilterCountModel star4) {
        this.star4 = star4;
    }

    public void setStar5(FilterCountModel star5) {
        this.star5 = star5;
    }

    /**
     * Like every setter here, this one replaces the reference without copying the
     * FilterCountModel.
     */
    public void setTrainerInForm(FilterCountModel trainerInForm) {
        this.trainerInForm = trainerInForm;
    }
}
