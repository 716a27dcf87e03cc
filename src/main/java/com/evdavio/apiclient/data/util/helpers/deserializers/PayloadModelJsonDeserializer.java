/*
 * Jackson deserializer that turns a grouped-page response into a PayloadGroupsModel. It reads the
 * body as a tree and throws an IOException if an errors object is present. It then copies known
 * top-level fields through deserializeRootNodes and its column helpers, and turns each entry of
 * rows into a PayloadRowModel. Each row's type string is looked up in sPayloadsMap to choose the
 * class its payload is mapped into via ResponseMapper. Any exception after the error check is
 * logged and leaves the model with an empty row list.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers;

import app.core.factory.Logger2;

import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel;
import com.evdavio.apiclient.data.models.sports.EventModel;
import com.evdavio.apiclient.data.models.sports.FilterModel;
import com.evdavio.apiclient.data.models.sports.HorseOutcomeLtoModel;
import com.evdavio.apiclient.data.models.sports.InformationTooltipModel;
import com.evdavio.apiclient.data.models.sports.MarketColumnsModel;
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel;
import com.evdavio.apiclient.data.models.sports.PayloadEventScheduleContainerModel;
import com.evdavio.apiclient.data.models.sports.PayloadFilterModel;
import com.evdavio.apiclient.data.models.sports.PayloadGroupContainerRowModel;
import com.evdavio.apiclient.data.models.sports.PayloadGroupsModel;
import com.evdavio.apiclient.data.models.sports.PayloadHighlightModel;
import com.evdavio.apiclient.data.models.sports.PayloadHorseLTOModel;
import com.evdavio.apiclient.data.models.sports.PayloadHorseOutcomesModel;
import com.evdavio.apiclient.data.models.sports.PayloadBridaTorHorseRatingDescriptionModel;
import com.evdavio.apiclient.data.models.sports.PayloadBridaTorMarketDescriptionModel;
import com.evdavio.apiclient.data.models.sports.PayloadHorseSingleLtoModel;
import com.evdavio.apiclient.data.models.sports.PayloadHorseTimeFormModel;
import com.evdavio.apiclient.data.models.sports.PayloadInformationModel;
import com.evdavio.apiclient.data.models.sports.PayloadLiveShowsModel;
import com.evdavio.apiclient.data.models.sports.PayloadMultipleFilterModel;
import com.evdavio.apiclient.data.models.sports.PayloadNestedFilterRowModel;
import com.evdavio.apiclient.data.models.sports.PayloadOutcomesModel;
import com.evdavio.apiclient.data.models.sports.PayloadRaceOverviewModel;
import com.evdavio.apiclient.data.models.sports.PayloadRowModel;
import com.evdavio.apiclient.data.models.sports.PayloadScrollableContainerModel;
import com.evdavio.apiclient.data.models.sports.PriceItUpColumnModel;
import com.evdavio.apiclient.data.models.sports.ViewModel;
import com.evdavio.apiclient.data.models.sports.calrinex.filters.PayloadNavButtonModel;
import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoPayloadModel;
import com.evdavio.core.api.retrofit.ResponseMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class PayloadModelJsonDeserializer extends StdDeserializer<PayloadGroupsModel> {

    /**
     * Field names that are looked up on the response root.
     */
    private static final String PAYLOAD = "payload";
    private static final String GROUPS = "groups";
    private static final String ROWS = "rows";
    private static final String TYPE = "type";
    private static final String MARKET_ID = "market_id";
    private static final String OPEN_BETS = "openBets";
    private static final String TITLE = "title";
    private static final String SUBTITLE = "subtitle";
    private static final String RACE = "race";
    private static final String URI = "uri";
    private static final String EXPANDED = "expanded";
    private static final String INPLAY = "inplay";
    private static final String COABLE = "coable";

    /**
     * Row type keys; each one registered in the static block selects the payload class for rows of
     * that type.
     */
    private static final String CONTAINER = "container";
    private static final String FILTER = "filter";
    private static final String INFORMATION = "information";
    private static final String HIGHLIGHT = "highlight";
    private static final String INFORMATION_TOOLTIP = "informationTooltipContainer";

    private static final String GROUP_CONTAINER = "groupContainer";
    private static final String MULTIPLE_FILTER = "multipleFilter";
    private static final String OUTCOME = "outcome";
    private static final String EVENT = "event";
    private static final String VIEW = "view";
    private static final String NESTED_FILTER = "nestedFilterRow";
    private static final String SCROLLABLE_CONTAINER = "scrollableContainer";
    private static final String EVENT_SCHEDULE_CONTAINER = "eventScheduleContainer";
    private static final String STREAM = "stream";
    private static final String NAVBUTTON = "navbutton";
    private static final String LIVE_SHOWS = "liveShows";
    private static final String SCOREBOARD = "scoreboard";

    private static final String HORSE_TIMEFORM = "horseTimeform";
    private static final String HORSE_TIMEFORM_LTO = "horseTimeformLto";
    private static final String HORSE_RACING_MARKET = "bridaTorMarketDescription";
    private static final String HORSE_RACING_OVERVIEW = "racecardOverview";
    private static final String HORSE_RACING_RATING = "bridaTorHorseRatingDescription";
    private static final String MARKET_COLUMNS = "marketColumns";
    private static final String PRICE_IT_UP_COLUMNS = "priceItUpColumns";
    private static final String HORSE_RACING_LENGTHEN_THE_ODDS = "bridaTorLengthenTheOdds";


    /**
     * Keys inside the pelladexData object and beside it on the root, read by mapBBColumns and
     * mapPriceItUpColumns, plus the isBetBuilder2 flag.
     */
    private static final String PELLADEX_DATA = "pelladexData";
    private static final String PELLADEX_LINK_TITLE = "bannerBtnContent";
    private static final String PELLADEX_LINK_DESC = "bannerContent";
    private static final String IS_NEW_BET_BUILDER = "isBetBuilder2";
    private static final String PELLADEX_ITEM_TITLE = "bannerItemTitle";
    private static final String PELLADEX_URI = "pelladex_uri";

    private static final String OUTCOME_TIMEFORM = "outcomeTimeform";
    private static final String OUTCOME_LTO = "outcomeLto";

    /**
     * Maps a row's type string to the class its payload is parsed into. It is filled once in the
     * static block and only read after that. A type not listed here yields a null payload, so
     * supporting a new row type means adding its key and class below.
     */
    private static final Map<String, Class> sPayloadsMap = new HashMap<>();

    static {
        sPayloadsMap.put(HIGHLIGHT, PayloadHighlightModel.class);
        sPayloadsMap.put(CONTAINER, PayloadContainerModel.class);
        sPayloadsMap.put(GROUP_CONTAINER, PayloadGroupContainerRowModel.class);
        sPayloadsMap.put(FILTER, PayloadFilterModel.class);
        sPayloadsMap.put(MULTIPLE_FILTER, PayloadMultipleFilterModel.class);
        sPayloadsMap.put(OUTCOME, PayloadOutcomesModel.class);
        sPayloadsMap.put(OUTCOME_TIMEFORM, PayloadHorseOutcomesModel.class);
        sPayloadsMap.put(HORSE_TIMEFORM, PayloadHorseTimeFormModel.class);
        sPayloadsMap.put(HORSE_TIMEFORM_LTO, PayloadHorseSingleLtoModel.class);
        sPayloadsMap.put(OUTCOME_LTO, HorseOutcomeLtoModel.class);
        sPayloadsMap.put(HORSE_RACING_MARKET, PayloadBridaTorMarketDescriptionModel.class);
        sPayloadsMap.put(HORSE_RACING_OVERVIEW, PayloadRaceOverviewModel.class);
        sPayloadsMap.put(HORSE_RACING_RATING, PayloadBridaTorHorseRatingDescriptionModel.class);
        sPayloadsMap.put(HORSE_RACING_LENGTHEN_THE_ODDS, PayloadHorseLTOModel.class);
        sPayloadsMap.put(INFORMATION, PayloadInformationModel.class);
        sPayloadsMap.put(NESTED_FILTER, PayloadNestedFilterRowModel.class);
        sPayloadsMap.put(SCROLLABLE_CONTAINER, PayloadScrollableContainerModel.class);
        sPayloadsMap.put(EVENT_SCHEDULE_CONTAINER, PayloadEventScheduleContainerModel.class);
        sPayloadsMap.put(STREAM, LiveStreamInfoPayloadModel.class);
        sPayloadsMap.put(NAVBUTTON, PayloadNavButtonModel.class);
        sPayloadsMap.put(LIVE_SHOWS, PayloadLiveShowsModel.class);
        sPayloadsMap.put(INFORMATION_TOOLTIP, InformationTooltipModel.class);
        sPayloadsMap.put(SCOREBOARD, EventLevelModel.class);
    }

    /**
     * Passes the handled type to StdDeserializer, which reports it through handledType().
     */
    public PayloadModelJsonDeserializer() {
        super(PayloadGroupsModel.class);
    }

    @Override
    public PayloadGroupsModel deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {

        PayloadGroupsModel payloadGroupsModel = new PayloadGroupsModel();

        // The whole body is read into a tree first, so the errors check, the root fields and the
        // rows can each look up nodes by name.
        JsonNode root = p.getCodec().readTree(p);

        // An errors node ends deserialization at once, with its title as the IOException message.
        // The throw sits outside the try below, so it reaches the caller instead of being logged.
        JsonNode errors = root.get("errors");

        if (errors != null) {
            String errorTitle = errors.get("title").asText();
            IOException ioException = new IOException(errorTitle);
            throw ioException;
        }

        try {

            // Root fields are copied before any row is read, so if something later throws, the
            // fields already set stay on the returned model.
            deserializeRootNodes(root, payloadGroupsModel);

            List<PayloadRowModel> rows = new ArrayList<>();

            if (root.get("rows") != null) {
                // Rows are handled in array order, and the resulting list keeps that order.
                for (JsonNode row : root.get("rows")) {
                    // A row without "type" reads as empty text, so it is skipped like an
                    // empty-typed row.
                    String type = row.path("type").asText();
                    if (!type.equals("")) {
                        // The row is kept even when mapPayloadModel returns null, for example for
                        // an unknown type, so consumers can receive rows with a null payload.
                        PayloadRowModel payloadRowModel = new PayloadRowModel(type, mapPayloadModel(row, type));
                        rows.add(payloadRowModel);
                    } else {
                        Logger2.logger.debug("Payload type empty");
                    }
                }
            }
            payloadGroupsModel.setRows(rows);

        } catch (Exception e) {
            Logger2.logger.debug("Error while deserializing meetings list");
            Logger2.logError(e);
            // Rows are collected in a local list and stored only at the end of the try, so a
            // failure gives this empty list and never a partly filled one.
            payloadGroupsModel.setRows(new ArrayList<>());
        }

        return payloadGroupsModel;
    }

    /**
     * Copies each known top-level field only when its key is present, so absent keys leave the
     * model's defaults untouched. Numbers are parsed from text, so market_id may be 123 or "123".
     * Booleans pass the text to Boolean.valueOf, so only a case-insensitive "true" gives true.
     */
    private void deserializeRootNodes(JsonNode root, PayloadGroupsModel payloadGroupsModel) throws IOException {

        if (root.get(MARKET_ID) != null) {
            payloadGroupsModel.setMarketId(Long.parseLong(root.get(MARKET_ID).asText()));
        }

        if (root.get(OPEN_BETS) != null) {
            payloadGroupsModel.setOpenBets(Integer.parseInt(root.get(OPEN_BETS).asText()));
        }

        if (root.get(TITLE) != null) {
            payloadGroupsModel.setTitle(root.get(TITLE).asText());
        }

        if (root.get(SUBTITLE) != null) {
            payloadGroupsModel.setSubtitle(root.get(SUBTITLE).asText());
        }

        if (root.get(RACE) != null) {
            payloadGroupsModel.setRace(root.get(RACE).asText());
        }

        if (root.get(URI) != null) {
            payloadGroupsModel.setUri(root.get(URI).asText());
        }

        if (root.get(EXPANDED) != null) {
            payloadGroupsModel.setExpanded(Boolean.valueOf(root.get(EXPANDED).asText()));
        }

        if (root.get(COABLE) != null) {
            payloadGroupsModel.setCoable(Boolean.valueOf(root.get(COABLE).asText()));
        }

        if (root.get(INPLAY) != null) {
            payloadGroupsModel.setInplay(Boolean.valueOf(root.get(INPLAY).asText()));
        }

        if (root.get(VIEW) != null) {
            // Nested objects are re-serialized with toString and parsed again through
            // ResponseMapper into their model classes.
            payloadGroupsModel.setView(ResponseMapper.object(root.get(VIEW).toString(), ViewModel.class));
        }

        if (root.get(EVENT) != null) {
            payloadGroupsModel.setEvent(ResponseMapper.object(root.get(EVENT).toString(), EventModel.class));
        }

        if (root.get(MARKET_COLUMNS) != null) {
            mapMarketColumns(payloadGroupsModel, root);
        }

        if (root.get(PRICE_IT_UP_COLUMNS) != null) {
            // The helper also reads pelladex_uri from root. That URI is therefore set only when
            // priceItUpColumns is present.
            mapPriceItUpColumns(payloadGroupsModel, root);
        }

        if (root.get(PELLADEX_DATA) != null) {
            mapBBColumns(payloadGroupsModel, root.get(PELLADEX_DATA));
        }

        if (root.get(IS_NEW_BET_BUILDER) != null) {
            // Uses toString, not asText. A JSON boolean true renders as true and reads as true,
            // while the string "true" renders with its quotes and reads as false.
            payloadGroupsModel.setNewPellaDex(Boolean.valueOf(root.get(IS_NEW_BET_BUILDER).toString()));
        }

        // The filters array is parsed as FilterModel[] and copied into an ArrayList, so the stored
        // list is not the fixed-size view returned by Arrays.asList.
        if (root.get("filters") != null) {
            payloadGroupsModel.setFilters(new ArrayList<>(Arrays.asList(ResponseMapper.getMapperInstance()
                    .readValue(root.get("filters").toString(), FilterModel[].class))));
        }

    }

    /**
     * Fills the three banner texts from the pelladexData object, storing an empty string for each
     * key that is missing.
     */
    private void mapBBColumns(PayloadGroupsModel payloadGroupsModel, JsonNode jsonNode) {
        payloadGroupsModel.setPellaDexLinkTitle(jsonNode.get(PELLADEX_LINK_TITLE) == null ? "" : jsonNode.get(PELLADEX_LINK_TITLE).asText());
        payloadGroupsModel.setPellaDexLinkDesc(jsonNode.get(PELLADEX_LINK_DESC) == null ? "" : jsonNode.get(PELLADEX_LINK_DESC).asText());
        payloadGroupsModel.setBannerItemTitle(jsonNode.get(PELLADEX_ITEM_TITLE) != null ? jsonNode.get(PELLADEX_ITEM_TITLE).asText() : "");
    }

    /**
     * Parses every priceItUpColumns element into a PriceItUpColumnModel in array order; an empty
     * array stores an empty list.
     */
    private void mapPriceItUpColumns(PayloadGroupsModel payloadGroupsModel, JsonNode root) {
        List<PriceItUpColumnModel> priceItUpColumns = new ArrayList<>();

        for (JsonNode jsonNode : root.get(PRICE_IT_UP_COLUMNS)) {
            PriceItUpColumnModel priceItUpColumnModel = ResponseMapper.object(jsonNode.toString(), PriceItUpColumnModel.class);
            priceItUpColumns.add(priceItUpColumnModel);
        }

        payloadGroupsModel.setPriceItUpColumns(priceItUpColumns);
        // Absent pelladex_uri gives "", not null.
        payloadGroupsModel.setPellaDexUri(root.get(PELLADEX_URI) == null ? "" : root.get(PELLADEX_URI).asText());
    }

    /**
     * Follows the same pattern as mapPriceItUpColumns for marketColumns, without the extra URI
     * field.
     */
    private void mapMarketColumns(PayloadGroupsModel payloadGroupsModel, JsonNode root) {
        List<MarketColumnsModel> marketColumns = new ArrayList<>();

        for (JsonNode jsonNode : root.get(MARKET_COLUMNS)) {
            MarketColumnsModel marketColumnsModel = ResponseMapper.object(jsonNode.toString(), MarketColumnsModel.class);
            marketColumns.add(marketColumnsModel);
        }
        payloadGroupsModel.setMarketColumns(marketColumns);
    }

    /**
     * Chooses which JSON to parse by the row's shape. When the row has a payload node, only that
     * node is parsed into the mapped class; otherwise, when it has groups, the whole row is
     * parsed. A known type with neither, or any unknown type, returns null. For example,
     * {"type":"container","payload":{...}} gives a PayloadContainerModel built from the payload
     * object, while {"type":"groupContainer","groups":[...]} builds a
     * PayloadGroupContainerRowModel from the full row.
     */
    private Object mapPayloadModel(JsonNode row, String type) {

        if (sPayloadsMap.containsKey(type)) {
            if (row.get(PAYLOAD) != null && row.get(PAYLOAD).toString() != null) {
                return ResponseMapper.object(row.get(PAYLOAD).toString(), sPayloadsMap.get(type));
            } else if (row.get(GROUPS) != null && row.get(GROUPS).toString() != null) {
                return ResponseMapper.object(row.toString(), sPayloadsMap.get(type));
            }
        } else {
            Logger2.logger.debug("Payload type not recognized: %s", type);
        }
        return null;
    }
}
