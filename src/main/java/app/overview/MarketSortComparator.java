/*
 * Orders markets by event id, then by most balanced line when the event ids tie.
 */
package app.overview;

import com.evdavio.apiclient.data.models.inplay.overview.MarketModel;

import java.util.Comparator;

public final class MarketSortComparator implements Comparator<MarketModel> {
    @Override // java.util.Comparator
    public final int compare(MarketModel marketModel, MarketModel marketModel2) {
        int compare = Double.compare(marketModel.getEventId(), marketModel2.getEventId());
        return compare == 0 ? Double.compare(marketModel.getMostBalancedLine(), marketModel2.getMostBalancedLine()) : compare;
    }
}
