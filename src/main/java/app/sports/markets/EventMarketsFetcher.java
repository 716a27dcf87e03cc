/*
 * Turns a request map into a market query on VelderioApiService and picks one of three calls by
 * which keys are present. With sport_id, meeting_id and event_id it asks for event markets, adding
 * an extra argument for certain sport ids. With sport_id 1000 alone it asks for markets by sport,
 * and otherwise it fetches the map's uri.
 */
package app.sports.markets;

import app.adapters.TextHelper;

import com.evdavio.apiclient.data.services.sports.VelderioApiService;

import java.util.Map;

import usecase.BaseSingleMapper;

import io.reactivex.Single;

public final class EventMarketsFetcher extends BaseSingleMapper {
    public final VelderioApiService velderioService;
    public EventMarketsFetcher(VelderioApiService velderioApiService) {
        super(1);
        this.velderioService = velderioApiService;
    }

    @Override
    public final Single buildSingle(Object obj) {
        Map map = (Map) obj;
        // Values are cast to Long, so an id stored as Integer throws ClassCastException. For
        // example, sport 364 sends "3" as the fourth argument and null as the fifth, while 1000 or
        // 433200 sends null and "timeform".
        if (map.containsKey("sport_id") && map.containsKey("meeting_id") && map.containsKey("event_id")) {
            String str = null;
            String str2 = null;
            if (((Long) map.get("sport_id")).longValue() == 364) {
                str = "3";
            } else if (((Long) map.get("sport_id")).longValue() == 433200 || ((Long) map.get("sport_id")).longValue() == 1000) {
                str2 = "timeform";
            }
            VelderioApiService velderioApiService = this.velderioService;
            long sportId = ((Long) map.get("sport_id")).longValue();
            long meetingId = ((Long) map.get("meeting_id")).longValue();
            long eventId = ((Long) map.get("event_id")).longValue();
            return velderioApiService.getEventMarkets(sportId, meetingId, eventId, str, str2);
        }
        if (map.containsKey("sport_id") && ((Long) map.get("sport_id")).longValue() == 1000) {
            return this.velderioService.getMarketsBySportId(1000L, "timeform");
        }
        String str3 = (String) map.get("uri");
        VelderioApiService velderioApiService2 = this.velderioService;
        // Sport 1000 has already returned above, so here only 433200 adds the query suffix.
        if (map.containsKey("sport_id") && (((Long) map.get("sport_id")).longValue() == 1000 || ((Long) map.get("sport_id")).longValue() == 433200)) {
            str3 = TextHelper.concat(str3, "?q=timeform");
        }
        return velderioApiService2.getItemsByUri(str3);
    }
}
