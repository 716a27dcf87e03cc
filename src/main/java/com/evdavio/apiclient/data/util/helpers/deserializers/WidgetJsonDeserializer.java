/*
 * Turns one widget JSON object into a WidgetModel for Jackson. The whole object is read as a tree,
 * and an "errors" member aborts with an IOException. Next the common fields (type, id, sport id,
 * position, settings) are copied. Then the "type" text decides which typed model the "payload"
 * member is read into through the ResponseMapper, using is() for each comparison and getSportId()
 * for the two spellings of the sport key. Any failure after the error check is logged rather than
 * thrown, so callers get a partly filled model instead of an exception.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers;

import com.evdavio.apiclient.data.enums.ComponentType;
import com.evdavio.apiclient.data.models.casino.PayloadModel;
import com.evdavio.apiclient.data.models.inplay.overview.OverviewResultModel;
import com.evdavio.apiclient.data.models.sports.NavigationComponentModel;
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel;
import com.evdavio.apiclient.data.models.sports.PayloadUpsellComponentModel;
import com.evdavio.apiclient.data.models.widget.BraraTroWidgetModel;
import com.evdavio.apiclient.data.models.widget.FeaturedBets;
import com.evdavio.apiclient.data.models.widget.SyreVikWidgetModel;
import com.evdavio.apiclient.data.models.widget.WidgetModel;
import com.evdavio.core.api.retrofit.ResponseMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public final class WidgetJsonDeserializer extends JsonDeserializer<WidgetModel> {

    private static final String PAYLOAD = "payload";

    /**
     * Reads the tree once, then turns sub-nodes back into text with toString() and parses them
     * again so each payload gets its own target type; a type matched by no branch leaves the
     * payload unset.
     */
    @Override
    public WidgetModel deserialize(JsonParser parser, DeserializationContext deserializationContext) throws IOException {
        WidgetModel widgetModel = new WidgetModel();
        ObjectCodec oc = parser.getCodec();
        JsonNode node = oc.readTree(parser);
        JsonNode errors = node.get("errors");

        ObjectMapper mapper = ResponseMapper.getMapperInstance();

        // Checked before the try block, so this IOException reaches the caller instead of being
        // logged and swallowed like the later failures.
        if (errors != null) {
            String title = errors.get("title").asText();
            throw new IOException(title);
        }

        // From here any exception, such as a missing "payload" for a type that needs one, is
        // caught below; fields set before the failing step keep their values.
        try {
            widgetModel.setType(node.get("type").textValue());
            // An absent id or position falls back to 0; asInt() also gives 0 for text that is not
            // a number.
            widgetModel.setId(node.get("id") != null ? node.get("id").asInt() : 0);
            widgetModel.setSportId(getSportId(node));
            widgetModel.setPosition(node.get("position") != null ? node.get("position").asInt() : 0);
            Map<String, Object> settings = new HashMap<>();
            if (node.get("settings") != null) {
                settings = mapper.readValue(node.get("settings").toString(), new TypeReference<Map<String, Object>>() {
                });
            }
            // A JSON null settings value reaches the mapper as the text "null" and comes back as a
            // null map, so it is swapped for an empty map; a model that gets this far always has a
            // non-null settings map.
            widgetModel.setSettings(settings == null ? new HashMap<>() : settings);

            if (is(node, ComponentType.IN_PLAY_WIDGET.getValue())) {
                OverviewResultModel model = mapper.readValue(node.get(PAYLOAD).toString(), new TypeReference<OverviewResultModel>() {
                });
                widgetModel.setPayload(model);
            } else if (is(node, ComponentType.PRICE_IT_UP.getValue())
                || is(node, ComponentType.TRENDING_BETS.getValue())
                || is(node, ComponentType.UPCOMING_RACES.getValue())) {
                // These three types keep their list one level deeper, under payload.bets, and it
                // is read as a List of PayloadContainerModel.
                List<PayloadContainerModel> payload = mapper.readValue(node.get(PAYLOAD).get("bets").toString(),
                    mapper.getTypeFactory().constructCollectionType(List.class, PayloadContainerModel.class));
                widgetModel.setPayload(payload);
            } else if (is(node, ComponentType.UPSELL.getValue())) {
                PayloadUpsellComponentModel upsell = new PayloadUpsellComponentModel();
                // Without a payload member the empty PayloadUpsellComponentModel built above is
                // kept, so upsell widgets still carry a payload object.
                upsell = node.get(PAYLOAD) != null ? mapper.readValue(node.get(PAYLOAD).toString(),
                    new TypeReference<PayloadUpsellComponentModel>() {
                    }) : upsell;
                widgetModel.setPayload(upsell);
            } else if (is(node, ComponentType.FEATURED.getValue())) {
                JsonNode payload = node.get(PAYLOAD);
                // A featured widget whose payload lacks "sport" gets no payload at all.
                if (payload.has("sport")) {
                    FeaturedBets featuredBet = mapper.readValue(payload.get("sport").toString(),
                        new TypeReference<FeaturedBets>() {
                        });
                    // Remove all PayloadContainerModel with no markets
                    featuredBet.getEvents().removeIf(payloadContainerModel -> payloadContainerModel.getMarkets().isEmpty());
                    // With events A (2 markets) and B (0 markets), only A is left in the stored
                    // bets.
                    widgetModel.setPayload(featuredBet);
                }
            } else if (is(node, ComponentType.LUCKY_DIP.getValue())) {
                SyreVikWidgetModel model = mapper.readValue(node.get(PAYLOAD).toString(), SyreVikWidgetModel.class);
                widgetModel.setPayload(model);
            } else if (is(node, ComponentType.GAMES_LIST.getValue())
                || is(node, ComponentType.RECOMMENDED_GAMES.getValue())
                || is(node, ComponentType.RECENTLY_PLAYED_GAMES.getValue())
                || is(node, ComponentType.LIVE_CASINO_GAMES_LIST.getValue())
                || is(node, ComponentType.VIDEO_GAMES_LIST.getValue())) {
                PayloadModel payload = mapper.readValue(node.get(PAYLOAD).toString(), new TypeReference<PayloadModel>() {
                });
                widgetModel.setPayload(payload);
            } else if (is(node, ComponentType.BET_BOOST.getValue())) {
                BraraTroWidgetModel model = mapper.readValue(node.get(PAYLOAD).toString(), BraraTroWidgetModel.class);
                widgetModel.setPayload(model);
            } else if (is(node, ComponentType.NAVIGATION.getValue())) {
                NavigationComponentModel model = mapper.readValue(node.get(PAYLOAD).toString(), NavigationComponentModel.class);
                widgetModel.setPayload(model);
            }
        } catch (Exception e) {
            // Logging the fixed message and then the exception keeps the stack trace while the
            // caller still gets the model built so far.
            Timber.e("Error while deserializing home components list");
            Timber.e(e);
        }

        return widgetModel;
    }

    /**
     * Prefers "sport_id" over "sportId": {"sport_id":3,"sportId":7} gives 3, {"sportId":7} gives
     * 7, and neither key gives 0.
     */
    private int getSportId(JsonNode node) {
        if (node.get("sport_id") != null) {
            return node.get("sport_id").asInt();
        } else if (node.get("sportId") != null) {
            return node.get("sportId").asInt();
        } else {
            return 0;
        }
    }

    /**
     * textValue() is null for a non-text "type", and equals(null) is false, so such a node matches
     * no branch.
     */
    private boolean is(final JsonNode node, final String value) {
        return value.equals(node.get("type").textValue());
    }
}
