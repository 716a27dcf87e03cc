// Stand-in for the operator's backend: the catalogue (sports tree with prices, plus the static
// answers in catalogue/routes.json), read from plain JSON files. It is not the operator's data.
package com.evdavio.stubs.backend;

import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Catalogue {
    /** Reads the catalogue files, which begin with a // comment. */
    static final ObjectMapper JSON = JsonMapper.builder().enable(JsonReadFeature.ALLOW_JAVA_COMMENTS).build();

    /** sports.json: sports > meetings > events > markets > outcomes (fractional num/den). */
    final JsonNode sports;
    /** "METHOD path" (path may hold {param}) -> fixed answer body. */
    private final Map<Pattern, JsonNode> routes = new LinkedHashMap<>();
    private final JsonNode files;

    private Catalogue(JsonNode sports, JsonNode routeFile, JsonNode files) {
        this.sports = sports;
        this.files = files;
        Iterator<Map.Entry<String, JsonNode>> it = routeFile.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            routes.put(Api.pattern(e.getKey()), e.getValue());
        }
    }

    static Catalogue load() {
        return new Catalogue(read("sports.json"), read("routes.json"), read("files.json"));
    }

    static JsonNode read(String name) {
        try (InputStream in = Catalogue.class.getResourceAsStream("/catalogue/" + name)) {
            return JSON.readTree(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The fixed answer for "METHOD path", or null. */
    JsonNode route(String methodAndPath) {
        for (Map.Entry<Pattern, JsonNode> e : routes.entrySet()) {
            Matcher m = e.getKey().matcher(methodAndPath);
            if (m.matches()) {
                return e.getValue();
            }
        }
        return null;
    }

    /** A CDN file (text) by its path under cdn/, or null. */
    String file(String path) {
        JsonNode f = files.get(path);
        return f == null ? null : f.asText();
    }

    JsonNode sport(long id) {
        for (JsonNode s : sports.path("sports")) {
            if (s.path("id").asLong() == id) {
                return s;
            }
        }
        return null;
    }

    JsonNode meeting(long sportId, long meetingId) {
        JsonNode sport = sport(sportId);
        if (sport != null) {
            for (JsonNode m : sport.path("meetings")) {
                if (m.path("id").asLong() == meetingId) {
                    return m;
                }
            }
        }
        return null;
    }

    /** Where an outcome sits in the tree. */
    record Place(JsonNode sport, JsonNode meeting, JsonNode event, JsonNode market, ObjectNode outcome) {
        double decimal() {
            return Catalogue.decimal(outcome);
        }

        String fractional() {
            return outcome.path("num").asInt() + "/" + outcome.path("den").asInt();
        }

        boolean open() {
            return !outcome.path("suspended").asBoolean() && !market.path("suspended").asBoolean()
                && !event.has("result");
        }
    }

    synchronized Place outcome(long outcomeId) {
        for (JsonNode s : sports.path("sports")) {
            for (JsonNode m : s.path("meetings")) {
                for (JsonNode e : m.path("events")) {
                    for (JsonNode mk : e.path("markets")) {
                        for (JsonNode o : mk.path("outcomes")) {
                            if (o.path("id").asLong() == outcomeId) {
                                return new Place(s, m, e, mk, (ObjectNode) o);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The sport an event is listed under, or null. */
    synchronized JsonNode sportOf(long eventId) {
        for (JsonNode s : sports.path("sports")) {
            for (JsonNode m : s.path("meetings")) {
                for (JsonNode e : m.path("events")) {
                    if (e.path("id").asLong() == eventId) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    synchronized ObjectNode event(long eventId) {
        for (JsonNode s : sports.path("sports")) {
            for (JsonNode m : s.path("meetings")) {
                for (JsonNode e : m.path("events")) {
                    if (e.path("id").asLong() == eventId) {
                        return (ObjectNode) e;
                    }
                }
            }
        }
        return null;
    }

    static double decimal(JsonNode outcome) {
        double d = 1 + outcome.path("num").asDouble() / outcome.path("den").asDouble(1);
        return Math.round(d * 100) / 100.0;
    }
}
