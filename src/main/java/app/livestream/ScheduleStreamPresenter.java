/*
 * Drives the race card header for a stream taken from an event schedule. Its loadStream fills the
 * header from the info and schedule it was given, then hands over to the base loadStream for
 * subscriptions and a fresh stream-info fetch. A StreamEvent on the bus asks the timetable
 * requester for that stream's timetable, and ScheduleLoadCallback shows the timetable or an error
 * on the header. The factory sets schedule and requester after construction, and they must be
 * present before loadStream or a StreamEvent.
 */
package app.livestream;

import android.view.View;
import android.widget.TextView;

import com.evdavio.apiclient.data.models.sports.PayloadEventScheduleContainerModel;
import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoPayloadModel;
import com.evdavio.apiclient.data.models.timetable.TimetableModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.api.models.BvApiException;
import com.evdavio.core.api.models.NetworkConnectionException;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.velderio.ui.views.fragments.streaming.RaceCardHeaderFragment;

import app.velderio.listeners.RaceCardView;
import app.streaming.usecases.BetUpdatesListener;
import app.streaming.usecases.LiveStreamDetailsUseCase;
import app.streaming.usecases.LiveStreamInfoUseCase;
import app.streaming.usecases.PushGatewayStreamListener;
import app.streaming.usecases.StreamSubscriber;
import callback.ApiObserver;
import org.greenrobot.eventbus.Subscribe;
import app.timetable.events.StreamEvent;
import timetable.TimetableMapper;

public final class ScheduleStreamPresenter extends BaseStreamPresenter {
    public interface Factory {
        ScheduleStreamPresenter create(PayloadEventScheduleContainerModel schedule);
    }

    /**
     * Handles the timetable requests made by onEvent(StreamEvent), not stream-info fetches. A
     * success result must be a TimetableModel, and each outcome is dropped while no header is
     * attached.
     */
    public final class ScheduleLoadCallback extends ApiObserver {
        @Override  // callback.ApiObserver
        public void onApiError(BvApiException apiException) {
            // The exception's message goes straight to the header's error view.
            String message = apiException.getMessage();
            RaceCardHeaderFragment headerView = ScheduleStreamPresenter.this.view;
            if(headerView != null) {
                ((RaceCardView)headerView).showErrorView(message);
            }
        }

        @Override  // callback.ApiObserver
        public void onNetworkError(NetworkConnectionException networkException) {
            // Network failures show their custom error message rather than getMessage.
            String customErrorMessage = networkException.getCustomErrorMessage();
            RaceCardHeaderFragment headerView = ScheduleStreamPresenter.this.view;
            if(headerView != null) {
                ((RaceCardView)headerView).showErrorView(customErrorMessage);
            }
        }

        @Override  // callback.ApiObserver
        public void onSuccess(Object result) {
            TimetableModel timetableModel = (TimetableModel)result;
            RaceCardHeaderFragment headerView = ScheduleStreamPresenter.this.view;
            // A null timetable is ignored, leaving the header as it was.
            if(headerView != null && timetableModel != null) {
                ((RaceCardView)headerView).onTimetableLoaded(timetableModel);
            }
        }
    }

    /**
     * Set by the factory; its elements are passed to the header on every load.
     */
    public PayloadEventScheduleContainerModel schedule;
    /**
     * Set by the factory; it performs the timetable request for a StreamEvent.
     */
    public TimetableMapper requester;

    /**
     * Through the base constructor, this already subscribes streamId before schedule and requester
     * are assigned.
     */
    public ScheduleStreamPresenter(LiveStreamInfoPayloadModel streamInfo, LiveStreamInfoUseCase api, LiveStreamDetailsUseCase repo, PushGatewayStreamListener gateway, BetUpdatesListener betUpdates, long streamId, StreamSubscriber subscriber, Bus bus, AccountManagerProxy accountManager) {
        super(streamInfo, api, repo, gateway, betUpdates, streamId, subscriber, bus, accountManager);
    }

    @Override  // app.livestream.BaseStreamPresenter
    public void loadStream() {
        // With no header attached, the whole load is skipped, including the base subscriptions and
        // fetch.
        RaceCardHeaderFragment headerView = this.view;
        if(headerView != null) {
            if(headerView != null) {
                String headline = this.headerText;
                TextView headlineText = headerView.getTitleText();
                if(headlineText != null) {
                    headlineText.setText(headline);
                }
                // currentStatus starts at -1, so the first check passes for any code. It then
                // takes the code, so later passes need a higher one.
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
                        // Without a headline its container is hidden as well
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
            ((RaceCardView)this.view).setElements(this.schedule.getElements());
            // The header must implement RaceCardView for setElements above. The base load then
            // renews the subscriptions and fetches fresh info, whose result may raise the rank
            // again.
            super.loadStream();
        }
    }

    @Subscribe
    public void onEvent(StreamEvent streamEvent) {
        // Events without a stream id are ignored. The request uses the event's id as given, which
        // need not be this presenter's streamId.
        String streamId = streamEvent.streamId;
        if(streamId != null) {
            ScheduleLoadCallback callback = new ScheduleLoadCallback();
            this.requester.execute(callback, streamId);
        }
    }
}
