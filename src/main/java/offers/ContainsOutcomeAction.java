/*
 * Tells a channel whether each received OutcomeIdSet contains the captured outcome id, by boxing
 * the id, checking membership in getOutcomeIds and sending the Boolean.
 */
package offers;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

import messages.OutcomeIdSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ContainsOutcomeAction implements Function1 {
    public final long outcomeId;
    public final SendChannel callback;

    public ContainsOutcomeAction(SendChannel callback, long outcomeId) {
        this.callback = callback;
        this.outcomeId = outcomeId;
    }

    @Override
    public final Object invoke(Object value) {
        OutcomeIdSet idSet = (OutcomeIdSet)value;
        Long id = this.outcomeId;
        Boolean contained = CollectionsKt.contains(idSet.getOutcomeIds(), id);
        SendChannel target = this.callback;
        // trySendBlocking blocks the calling thread until the channel takes the value or is
        // closed; its result is ignored here.
        ChannelsKt.trySendBlocking(target, contained);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
