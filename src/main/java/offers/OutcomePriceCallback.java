package offers;

import channels.ChannelSender;
import channels.UpdateChannel;

import com.evdavio.apiclient.data.models.offers.EnhancedOutcome;
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel;

public final class OutcomePriceCallback implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback {
    public final EnhancedOutcome outcome;
    public final UpdateChannel subscriber;

    public OutcomePriceCallback(EnhancedOutcome outcome, UpdateChannel subscriber) {
        this.outcome = outcome;
        this.subscriber = subscriber;
    }

    @Override
    public final void onNextModel(String topic, Object model) {
        PushGatewayOutcomeModel outcomeModel = (PushGatewayOutcomeModel)model;
        // A null model and a null formatted price both end up as an empty price string, never
        // null.
        String formattedPrice = outcomeModel != null ? outcomeModel.getFormattedPrice() : null;
        String formattedPrice_ = formattedPrice == null ? "" : formattedPrice;
        EnhancedOutcome enhanced = this.outcome;
        // Mutates the single captured outcome, so every push sends that same instance carrying the
        // latest price.
        enhanced.setPriceCustomPriceFormat(formattedPrice_);
        ChannelSender.send(this.subscriber, enhanced);
    }
}
