/*
 * Ends an outcome's price subscription when invoked, by taking PushGatewayOutcomes from the owning
 * OutcomeUpdatesSource and unsubscribing the given OutcomePriceCallback from the outcome's id.
 */
package offers;

import com.evdavio.apiclient.data.models.offers.EnhancedOutcome;
import com.evdavio.pgate.data.services.PushGatewayOutcomes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnsubscribeOutcomeAction implements Function0<Unit> {
    public final EnhancedOutcome outcome;
    public final OutcomePriceCallback listener;
    public final OutcomeUpdatesSource owner;

    public UnsubscribeOutcomeAction(OutcomeUpdatesSource owner, OutcomePriceCallback listener, EnhancedOutcome outcome) {
        this.owner = owner;
        this.listener = listener;
        this.outcome = outcome;
    }

    @Override
    public final Unit invoke() {
        // The gateway is fetched from the owner at invoke time rather than captured at
        // construction.
        PushGatewayOutcomes gateway = this.owner.getGatewayOutcomes();
        EnhancedOutcome ref = this.outcome;
        long id = ref.getId();
        gateway.unSubscribeOutcome(this.listener, id);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
