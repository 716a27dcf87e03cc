/*
 * Holds the payload of one market group: title, subtitle, uri, race, market id, an event, the
 * PellaDex link fields, a banner title, display flags, an open-bets count, a view and lists of
 * rows, filters, market columns and price-it-up columns. Jackson builds it through the custom
 * deserializer named in the class annotation, and plain setters let that code or callers fill each
 * field. The four lists start as empty mutable lists. Only the rows and market-column getters also
 * guard against a null set later.
 */
package com.evdavio.apiclient.data.models.sports;

import com.evdavio.apiclient.data.util.helpers.deserializers.PayloadModelJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@JsonDeserialize(using = PayloadModelJsonDeserializer.class)
public class PayloadGroupsModel {

    private String title;
    private String subtitle;
    private String uri;
    private String race;
    /**
     * Maps the JSON key market_id onto this camel-case field for Jackson's annotation-based
     * binding.
     */
    @JsonProperty("market_id")
    private long marketId;
    private EventModel event;
    private String pellaDexUri;
    private boolean isNewPellaDex;
    private String pellaDexLinkDesc;
    private String pellaDexLinkTitle;
    private String bannerItemTitle;
    private boolean expanded;
    private boolean coable;
    private boolean inplay;
    /**
     * Each list starts as its own empty ArrayList, so an instance made by the no-argument
     * constructor can be appended to until a setter replaces the list.
     */
    private List<PayloadRowModel> rows = new ArrayList<>();
    private List<FilterModel> filters = new ArrayList<>();
    private List<MarketColumnsModel> marketColumns = new ArrayList<>();
    private List<PriceItUpColumnModel> priceItUpColumns = new ArrayList<>();
    /**
     * Kept as a count bound to the openBets key; isOpenBets turns it into a flag.
     */
    @JsonProperty("openBets")
    private int openBets;
    private ViewModel view;

    @SuppressWarnings("WeakerAccess")
    public PayloadGroupsModel() {
        // serialization purpose
    }

    public String getPellaDexLinkDesc() {
        return pellaDexLinkDesc;
    }

    public String getPellaDexLinkTitle() {
        return pellaDexLinkTitle;
    }

    public String getPellaDexUri() {
        return pellaDexUri;
    }

    public String getBannerItemTitle() {
        return bannerItemTitle;
    }

    public EventModel getEvent() {
        return event;
    }

    public List<FilterModel> getFilters() {
        // Returns the field as it is, with no empty fallback, so a null passed to setFilters comes
        // back as null.
        return filters;
    }

    public List<MarketColumnsModel> getMarketColumns() {
        // Falls back to an immutable empty list only after setMarketColumns(null); until then the
        // initial list is mutable.
        return marketColumns != null ? marketColumns : Collections.emptyList();
    }

    public long getMarketId() {
        return marketId;
    }

    public int getOpenBets() {
        return openBets;
    }

    public List<PriceItUpColumnModel> getPriceItUpColumns() {
        // Like getFilters, this has no null guard and returns whatever setPriceItUpColumns last
        // stored.
        return priceItUpColumns;
    }

    public String getRace() {
        return race;
    }

    public List<PayloadRowModel> getRows() {
        // Same fallback as getMarketColumns: a null set by setRows reads as an immutable empty
        // list.
        return rows != null ? rows : Collections.emptyList();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public ViewModel getView() {
        return view;
    }

    public boolean isCoable() {
        return coable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isInplay() {
        return inplay;
    }

    /**
     * The field is named isNewPellaDex, so its bean setter is setNewPellaDex.
     */
    public boolean isNewPellaDex() {
        return isNewPellaDex;
    }

    public boolean isOpenBets() {
        // True only for a positive count. A count of 3 gives true, while 0 or a negative count
        // gives false.
        return openBets > 0;
    }

    public void setBannerItemTitle(String bannerItemTitle) {
        this.bannerItemTitle = bannerItemTitle;
    }

    public void setPellaDexLinkDesc(String pellaDexLinkDesc) {
        this.pellaDexLinkDesc = pellaDexLinkDesc;
    }

    public void setPellaDexLinkTitle(String pellaDexLinkTitle) {
        this.pellaDexLinkTitle = pellaDexLinkTitle;
    }

    public void setPellaDexUri(String pellaDexUri) {
        this.pellaDexUri = pellaDexUri;
    }

    public void setCoable(boolean coable) {
        this.coable = coable;
    }

    public void setEvent(EventModel event) {
        this.event = event;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setFilters(List<FilterModel> filters) {
        this.filters = filters;
    }

    public void setInplay(boolean inplay) {
        this.inplay = inplay;
    }

    public void setMarketColumns(List<MarketColumnsModel> marketColumns) {
        this.marketColumns = marketColumns;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public void setNewPellaDex(boolean newPellaDex) {
        isNewPellaDex = newPellaDex;
    }

    public void setOpenBets(int openBets) {
        this.openBets = openBets;
    }

    public void setPriceItUpColumns(List<PriceItUpColumnModel> priceItUpColumns) {
        this.priceItUpColumns = priceItUpColumns;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setRows(List<PayloadRowModel> rows) {
        this.rows = rows;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setView(ViewModel view) {
        this.view = view;
    }
}
