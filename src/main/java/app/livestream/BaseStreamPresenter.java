/*
 * Drives the race card header for one live stream. It keeps push-gateway subscriptions for the
 * stream and, when the user is logged in, for the user's bets; it fetches stream info through the
 * use case; and it ranks the stream's state so that the header's stream views are hidden only when
 * the rank rises. initialize attaches the header and release detaches it, and code that draws on
 * the header first checks that one is attached. Fetch results arrive in StreamLoadCallback, and
 * bus events do the same ranking from a status string. Subclasses override loadStream to fill the
 * header before calling this one.
 */
package app.livestream;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoPayloadModel;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.api.models.BvApiException;
import com.evdavio.core.api.models.NetworkConnectionException;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.velderio.ui.views.fragments.streaming.RaceCardHeaderFragment;
import com.evdavio.pgate.data.services.PushGatewayBetUpdates;
import com.evdavio.pgate.data.services.PushGatewayBusSportStream;

import app.markers.EmptyMarker;
import app.markers.LegacyStreamEvent;
import app.streaming.usecases.BetUpdatesListener;
import app.streaming.usecases.LiveStreamDetailsUseCase;
import app.streaming.usecases.LiveStreamInfoUseCase;
import app.streaming.usecases.PushGatewayStreamListener;
import app.streaming.usecases.StreamSubscriber;
import callback.ApiObserver;
import org.greenrobot.eventbus.Subscribe;
import colors.ColorResolver;
import status.StatusContainer;
import status.StreamRequestEvent;

public abstract class BaseStreamPresenter {
    /**
     * Receives the stream-info fetch started by loadStream or by a StreamRequestEvent, and reads
     * and writes the enclosing presenter's view, streamInfo and currentStatus.
     */
    public final class StreamLoadCallback extends ApiObserver {
        /**
         * API errors leave the header as it is.
         */
        @Override  // callback.ApiObserver
        public void onApiError(BvApiException apiException) {
        }

        /**
         * On a network failure the header is switched to its active look rather than hidden. The
         * label gets text from a string resource, both containers are shown, and the toggle is
         * activated. The subtitle and time are tinted with the header's background colour, and the
         * icon is swapped and tinted with that same colour.
         */
        @Override  // callback.ApiObserver
        public void onNetworkError(NetworkConnectionException networkException) {
            RaceCardHeaderFragment headerView = BaseStreamPresenter.this.view;
            // A context is needed for getString and the drawable lookup below, so nothing changes
            // without one.
            if(headerView != null && headerView.getContext() != null) {
                TextView label = headerView.getLabel();
                if(label != null) {
                    Context labelContext = headerView.getContext();
                    label.setText((labelContext == null ? null : labelContext.getString(2132084965)));
                }
                View streamContainer = headerView.getStreamContainer();
                if(streamContainer != null) {
                    streamContainer.setVisibility(View.VISIBLE);
                }
                View infoContainer = headerView.getInfoContainer();
                if(infoContainer != null) {
                    infoContainer.setVisibility(View.VISIBLE);
                }
                headerView.setStreamActive(true);
                View toggleLayout = headerView.getToggleLayout();
                if(toggleLayout != null) {
                    toggleLayout.setActivated(true);
                }
                Context context = headerView.getContext();
                if(context != null) {
                    TextView subtitleText = headerView.getSubtitleText();
                    if(subtitleText != null) {
                        subtitleText.setTextColor(headerView.getBackgroundColor());
                    }
                    TextView timeText = headerView.getTimeText();
                    if(timeText != null) {
                        timeText.setTextColor(headerView.getBackgroundColor());
                    }
                    ImageView iconImage = headerView.getIconImage();
                    if(iconImage != null) {
                        iconImage.setImageDrawable(ColorResolver.resolveDrawable(context, 2131232396));
                    }
                    ImageView tintedIcon = headerView.getIconImage();
                    if(tintedIcon != null) {
                        // SRC_ATOP paints the colour only over the icon's opaque pixels, so the
                        // icon's shape is kept.
                        tintedIcon.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(headerView.getBackgroundColor(), BlendModeCompat.SRC_ATOP));
                    }
                    View toggleBackground = headerView.getToggleLayout();
                    if(toggleBackground != null) {
                        toggleBackground.setBackground(headerView.getIconDrawable());
                    }
                }
            }
        }

        @Override  // callback.ApiObserver
        public void onSuccess(Object result) {
            // The result is stored before ranking, so onEvent's authorisation checks use it even
            // when the rank does not rise.
            LiveStreamInfoPayloadModel streamInfo = (LiveStreamInfoPayloadModel)result;
            BaseStreamPresenter presenter = BaseStreamPresenter.this;
            presenter.streamInfo = streamInfo;
            // Passes whenever the code exceeds currentStatus. currentStatus then takes the code.
            if(BaseStreamPresenter.statusCodeOf(streamInfo) > presenter.currentStatus) {
                presenter.currentStatus = BaseStreamPresenter.statusCodeOf(streamInfo);
                // Hides the toggle, hides the headline container when the title is empty, and then
                // asks the header to hide its stream views; onEvent and both subclasses'
                // loadStream repeat these steps.
                RaceCardHeaderFragment headerView = presenter.view;
                if(headerView != null) {
                    View toggleLayout = headerView.getToggleLayout();
                    if(toggleLayout != null) {
                        toggleLayout.setVisibility(View.GONE);
                    }
                    TextView headlineText = headerView.getTitleText();
                    CharSequence text;
                    if(headlineText != null) {
                        text = headlineText.getText();
                    }
                    else {
                        text = null;
                    }
                    if(text == null || text.length() == 0) {
                        View headlineContainer = headerView.getTopContainer();
                        if(headlineContainer != null) {
                            headlineContainer.setVisibility(View.GONE);
                        }
                    }
                    presenter.view.hideStreamViews();
                }
            }
        }
    }

    public final LiveStreamInfoUseCase api;
    public final Bus eventBus;
    public final AccountManagerProxy accountManager;
    /**
     * Headline title; it is empty until a subclass sets it, and the subclasses' loadStream writes
     * it to the header.
     */
    public String headerText;
    public final PushGatewayStreamListener gateway;
    public final BetUpdatesListener betUpdates;
    /**
     * Highest rank applied so far, on statusCodeOf's 0 to 4 scale. It starts at -1 so that the
     * first rank, even 0, passes, and it is only ever raised.
     */
    public short currentStatus;
    public boolean loaded;
    /**
     * Latest stream info: first the constructor's argument, then each successful fetch's result.
     * onEvent calls isAuthorised on it.
     */
    public LiveStreamInfoPayloadModel streamInfo;
    public final long streamId;
    public final LiveStreamDetailsUseCase repo;
    /**
     * The attached header, or null between release and initialize.
     */
    public RaceCardHeaderFragment view;

    /**
     * accountManager and betUpdates are assigned before subscribeBetUpdates, which reads both. The
     * sport stream bus is created on first use and kept on the gateway, so presenters given the
     * same gateway share it. Each presenter subscribes its streamId as soon as it is built, before
     * any header is attached.
     */
    public BaseStreamPresenter(LiveStreamInfoPayloadModel streamInfo, LiveStreamInfoUseCase api, LiveStreamDetailsUseCase repo, PushGatewayStreamListener gateway, BetUpdatesListener betUpdates, long streamId, StreamSubscriber subscriber, Bus bus, AccountManagerProxy accountManager) {
        this.headerText = "";
        this.currentStatus = -1;
        this.loaded = false;
        this.streamInfo = streamInfo;
        this.api = api;
        this.repo = repo;
        this.gateway = gateway;
        this.betUpdates = betUpdates;
        this.streamId = streamId;
        this.eventBus = bus;
        this.accountManager = accountManager;
        this.subscribeBetUpdates();
        if(gateway.sportStreamBus == null) {
            gateway.sportStreamBus = new PushGatewayBusSportStream(gateway.webSocketService);
            gateway.sportStreamBus.setCallback(gateway);
        }
        gateway.sportStreamBus.subscribeEvent(streamId);
    }

    // Ranks the stream's availability: 0 none, 1 not authorised, 2 not yet available, 3 available, 4 finished
    public static short statusCodeOf(LiveStreamInfoPayloadModel streamInfo) {
        // statusIndex starts at 1, the value NOT_YET_AVAILABLE keeps. The first switch maps the
        // status to an index, with -1 for an unknown status, and the second switch turns the index
        // into the rank. Example: an authorised stream with status FINISHED gets index 0 and rank
        // 4.
        short statusIndex = 1;
        if(streamInfo != null) {
            // Authorisation is checked before the payload, so an unauthorised stream ranks 1
            // whatever its status.
            if(!streamInfo.isAuthorised()) {
                return 1;
            }
            if(streamInfo.getStreamPayload() != null) {
                String status = streamInfo.getStreamPayload().getStatus();
                switch(status) {
                    case "AVAILABLE": {
                        statusIndex = 2;
                        break;
                    }
                    case "FINISHED": {
                        statusIndex = 0;
                        break;
                    }
                    case "NOT_YET_AVAILABLE": {
                        break;
                    }
                    default: {
                        statusIndex = -1;
                    }
                }
                switch(statusIndex) {
                    case 0: {
                        return 4;
                    }
                    case 1: {
                        return 2;
                    }
                    case 2: {
                        return 3;
                    }
                    default: {
                        return 0;
                    }
                }
            }
        }
        // Null info, or an authorised stream with no payload, ranks 0.
        return 0;
    }

    /**
     * Renews the same subscriptions as the constructor, then starts an asynchronous fetch of this
     * stream's info whose outcome lands in a new StreamLoadCallback. Subclasses call this last,
     * after filling the header from the info they already hold.
     */
    public void loadStream() {
        this.subscribeBetUpdates();
        PushGatewayStreamListener streamListener = this.gateway;
        if(streamListener.sportStreamBus == null) {
            streamListener.sportStreamBus = new PushGatewayBusSportStream(streamListener.webSocketService);
            streamListener.sportStreamBus.setCallback(streamListener);
        }
        PushGatewayBusSportStream sportStreamBus = streamListener.sportStreamBus;
        long id = this.streamId;
        sportStreamBus.subscribeEvent(id);
        StreamLoadCallback callback = new StreamLoadCallback();
        LiveStreamInfoUseCase.LiveStreamInfoParams params = new LiveStreamInfoUseCase.LiveStreamInfoParams(id);
        this.api.execute(callback, params);
    }

    /**
     * Attaches the race card header (on resume) and starts the bus events that update it.
     */
    public void initialize(RaceCardHeaderFragment view) {
        this.view = view;
        // The header is set before registering, so handlers that fire once the presenter is
        // registered find it; release undoes the two steps in reverse order.
        eventBus.register(this);
    }

    /**
     * Stops the bus events and drops the header (on pause); initialize attaches it again.
     */
    public void release() {
        eventBus.unregister(this);
        this.view = null;
    }

    /**
     * Does nothing while logged out. The bet-updates channel is created on first use on the shared
     * listener, with the listener as its callback, and then the current user's id is subscribed.
     * This runs on every construction and on every loadStream.
     */
    public final void subscribeBetUpdates() {
        AccountManagerProxy proxy = this.accountManager;
        if(proxy.getCurrentState().getLoginState().isLoggedIn()) {
            String userId = proxy.getCurrentState().getUser().getId();
            BetUpdatesListener updatesListener = this.betUpdates;
            if(updatesListener.pushGatewayBetUpdates == null) {
                updatesListener.pushGatewayBetUpdates = new PushGatewayBetUpdates(updatesListener.getWebSocketService());
                updatesListener.pushGatewayBetUpdates.setCallback(updatesListener);
            }
            updatesListener.pushGatewayBetUpdates.subscribeUserPushGateway(userId);
        }
    }

    /**
     * Ranks a pushed status string the way statusCodeOf does, but from the event's string and the
     * stored streamInfo's authorisation. AVAILABLE gives 3 if authorised and 1 if not, FINISHED
     * gives 4, and anything else, including NOT_YET_AVAILABLE, gives 2 if authorised and 1 if not.
     */
    @Subscribe
    public void onEvent(StatusContainer statusContainer) {
        String status = statusContainer.getStatus();
        int statusIndex = -1;
        // The hash cases only narrow the choice and equals confirms it, so a string with a
        // colliding hash stays at -1 and falls to the default.
        switch(status.hashCode()) {
            case 2052692649: {
                if(status.equals("AVAILABLE")) {
                    statusIndex = 0;
                }
                break;
            }
            case 108966002: {
                if(status.equals("FINISHED")) {
                    statusIndex = 1;
                }
                break;
            }
            case 2015747430: {
                if(status.equals("NOT_YET_AVAILABLE")) {
                    statusIndex = 2;
                }
            }
        }
        int statusCode;
        switch(statusIndex) {
            case 0: {
                statusCode = 1;
                if(this.streamInfo.isAuthorised()) {
                    statusCode = 3;
                }
                break;
            }
            case 1: {
                statusCode = 4;
                break;
            }
            // Unknown statuses land here too and rank 2 or 1, where statusCodeOf gives an
            // authorised stream with an unknown status 0.
            default: {
                statusCode = 2;
                if(!this.streamInfo.isAuthorised()) {
                    statusCode = 1;
                }
            }
        }
        // Example: with currentStatus 0, FINISHED (4) hides the stream views, and only a later
        // event ranked above 4 would hide them again.
        if(statusCode > this.currentStatus) {
            // Example: at currentStatus 2, an AVAILABLE event for an authorised stream ranks 3 and
            // hides the views; a repeat of that event ranks 3 again and does nothing.
            this.currentStatus = (short) statusCode;
            RaceCardHeaderFragment headerView = this.view;
            if(headerView != null) {
                View toggleLayout = headerView.getToggleLayout();
                if(toggleLayout != null) {
                    toggleLayout.setVisibility(View.GONE);
                }
                TextView headlineText = headerView.getTitleText();
                CharSequence text;
                if(headlineText != null) {
                    text = headlineText.getText();
                }
                else {
                    text = null;
                }
                if(text == null || text.length() == 0) {
                    View headlineContainer = headerView.getTopContainer();
                    if(headlineContainer != null) {
                        headlineContainer.setVisibility(View.GONE);
                    }
                }
                this.view.hideStreamViews();
            }
        }
    }

    @Subscribe
    @Deprecated
    public void onEvent(EmptyMarker emptyMarker) {
        if(this.view != null) {
            throw null;
        }
    }

    @Subscribe
    @Deprecated
    public void onEvent(LegacyStreamEvent legacyStreamEvent) {
        throw null;
    }

    /**
     * Refetches stream info only; unlike loadStream, it does not renew the push subscriptions.
     */
    @Subscribe
    public void onEvent(StreamRequestEvent streamRequestEvent) {
        StreamLoadCallback callback = new StreamLoadCallback();
        LiveStreamInfoUseCase.LiveStreamInfoParams params = new LiveStreamInfoUseCase.LiveStreamInfoParams(this.streamId);
        this.api.execute(callback, params);
    }
}
