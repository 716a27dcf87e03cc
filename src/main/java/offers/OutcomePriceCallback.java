/*
 * Feeds push-gateway price updates into a channel: each model received writes its formatted price
 * onto the captured EnhancedOutcome and sends that outcome.
 */
package offers;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

import com.evdavio.apiclient.data.models.offers.EnhancedOutcome;
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel;

public final class OutcomePriceCallback implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {
    public final EnhancedOutcome outcome;
    public final SendChannel subscriber;

    public OutcomePriceCallback(EnhancedOutcome outcome, SendChannel subscriber) {
        this.outcome = outcome;
        this.subscriber = subscriber;
    }

    @Override
    public final void onNextModel(String topic, PushGatewayOutcomeModel model) {
        PushGatewayOutcomeModel outcomeModel = model;
        String formattedPrice = outcomeModel != null ? outcomeModel.getFormattedPrice() : null;
        // A null model and a null price both become the empty string, so the custom price is set
        // to empty rather than kept at its last value.
        String formattedPrice_ = formattedPrice == null ? "" : formattedPrice;
        EnhancedOutcome enhanced = this.outcome;
        enhanced.setPriceCustomPriceFormat(formattedPrice_);
        // The same instance is sent each time, so a receiver holding an earlier send sees later
        // prices too.
        ChannelsKt.trySendBlocking(this.subscriber, enhanced);
    }
}
