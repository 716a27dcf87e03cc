/*
 * Receives push gateway models and republishes their status on bus. onNextModel casts the model to
 * PushGatewaySportStreamModel, wraps its status in a new StatusContainer and posts that container
 * with postSticky. The sportStreamBus and webSocketService fields are not read here.
 */
package app.streaming.usecases;

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.core.bus.Bus;
import com.evdavio.pgate.data.models.PushGatewaySportStreamModel;
import com.evdavio.pgate.data.services.PushGatewayBusSportStream;

import javax.inject.Inject;

import status.StatusContainer;

public final class PushGatewayStreamListener implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback {
    public PushGatewayBusSportStream sportStreamBus;
    public final WebSocketService webSocketService;
    public final Bus bus;

    @Inject
    public PushGatewayStreamListener(Bus bus, WebSocketService webSocketService) {
        this.webSocketService = webSocketService;
        this.bus = bus;
    }

    @Override
    public final void onNextModel(String topic, Object model) {
        // The topic argument is ignored. A model of any other type throws ClassCastException here.
        PushGatewaySportStreamModel sportStreamModel = (PushGatewaySportStreamModel) model;
        StatusContainer localStatusContainer = new StatusContainer(sportStreamModel.getStatus());
        bus.postSticky(localStatusContainer);
    }
}
