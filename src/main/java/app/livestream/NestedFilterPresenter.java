/*
 * Drives the race card header for a stream shown inside a nested filter row. Loading searches the
 * row's filter groups for the filter whose URI names this stream, then uses that group's title as
 * the headline and its filters as the header's filter list. It ranks the info the row already
 * carries, then hands over to the base loadStream for subscriptions and a fresh fetch.
 */
package app.livestream;

import android.view.View;
import android.widget.TextView;

import com.evdavio.apiclient.data.models.sports.FilterModel;
import com.evdavio.apiclient.data.models.sports.NestedFilterModel;
import com.evdavio.apiclient.data.models.sports.PayloadNestedFilterRowModel;
import com.evdavio.apiclient.data.models.timetable.TimetableModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.velderio.ui.views.fragments.streaming.RaceCardHeaderFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.velderio.listeners.NestedFilterView;
import app.streaming.usecases.BetUpdatesListener;
import app.streaming.usecases.LiveStreamDetailsUseCase;
import app.streaming.usecases.LiveStreamInfoUseCase;
import app.streaming.usecases.PushGatewayStreamListener;
import app.streaming.usecases.StreamSubscriber;

public final class NestedFilterPresenter extends BaseStreamPresenter {
    /**
     * The streamId given here is both the one the constructor subscribes and the one the filter
     * search looks for.
     */
    public interface Factory {
        NestedFilterPresenter create(PayloadNestedFilterRowModel row, long streamId);
    }

    public TimetableModel timetable;
    public final PayloadNestedFilterRowModel row;

    public NestedFilterPresenter(PayloadNestedFilterRowModel row, LiveStreamInfoUseCase api, LiveStreamDetailsUseCase repo, PushGatewayStreamListener gateway, BetUpdatesListener betUpdates, long streamId, StreamSubscriber subscriber, Bus bus, AccountManagerProxy accountManager) {
        // The row's stream becomes the starting streamInfo, which loadStream ranks before any
        // fetch returns.
        super(row.getStream(), api, repo, gateway, betUpdates, streamId, subscriber, bus, accountManager);
        this.row = row;
    }

    @Override  // app.livestream.BaseStreamPresenter
    public void loadStream() {
        List<FilterModel> filters;
        Iterator<NestedFilterModel> nestedIterator = this.row.getNestedFilters().iterator();
        // Finds the filter group that holds a filter pointing at this stream
        search:
        while(true) {
            // With no match, filters is empty and headerText is left unchanged, so a title from an
            // earlier load stays.
            if(!nestedIterator.hasNext()) {
                filters = new ArrayList<>();
                break;
            }
            NestedFilterModel nestedFilter = nestedIterator.next();
            for(FilterModel filter: nestedFilter.getFilters()) {
                // Matching is on the whole id, so streamId 12 does not match a URI containing 123. The
                // first hit wins, and its group's title becomes headerText.
                if(filter != null && filter.getUri() != null && uriNamesStream(filter.getUri(), String.valueOf(this.streamId))) {
                    this.headerText = nestedFilter.getTitle();
                    filter.getTitle();
                    filters = nestedFilter.getFilters();
                    break search;
                }
            }
        }
        // The headline and the ranking need an attached header. Without one, only the base load
        // follows the search.
        RaceCardHeaderFragment headerView = this.view;
        if(headerView != null) {
            String headline = this.headerText;
            TextView headlineText = headerView.getTitleText();
            if(headlineText != null) {
                headlineText.setText(headline);
            }
            if(BaseStreamPresenter.statusCodeOf(this.streamInfo) > this.currentStatus) {
                this.currentStatus = BaseStreamPresenter.statusCodeOf(this.streamInfo);
                RaceCardHeaderFragment currentView = this.view;
                if(currentView != null) {
                    View toggleLayout = currentView.getToggleLayout();
                    if(toggleLayout != null) {
                        toggleLayout.setVisibility(View.GONE);
                    }
                    TextView currentHeadline = currentView.getTitleText();
                    CharSequence text;
                    if(currentHeadline != null) {
                        text = currentHeadline.getText();
                    }
                    else {
                        text = null;
                    }
                    if(text == null || text.length() == 0) {
                        View headlineContainer = currentView.getTopContainer();
                        if(headlineContainer != null) {
                            headlineContainer.setVisibility(View.GONE);
                        }
                    }
                    this.view.hideStreamViews();
                }
            }
        }
        // The header must implement NestedFilterView for the cast below. The filters are set
        // before super.loadStream starts the fetch.
        RaceCardHeaderFragment filterView = this.view;
        if(filterView != null) {
            ((NestedFilterView)filterView).setFilters(filters);
        }
        super.loadStream();
    }

    /**
     * Returns whether id appears in uri with no digit directly before or after it. Example: for
     * uri /s/123/12 and id 12, the hit at index 3 is followed by 3 and is rejected. The search
     * resumes at index 4, and the hit at index 7 has a slash before it and the end of the string
     * after it, so the result is true.
     */
    private static boolean uriNamesStream(String uri, String id) {
        int from = uri.indexOf(id);
        while(from >= 0) {
            int end = from + id.length();
            boolean startOk = from == 0 || !Character.isDigit(uri.charAt(from - 1));
            boolean endOk = end == uri.length() || !Character.isDigit(uri.charAt(end));
            if(startOk && endOk) {
                return true;
            }
            // Resuming one past the last hit also tries overlapping occurrences.
            from = uri.indexOf(id, from + 1);
        }
        return false;
    }
}
