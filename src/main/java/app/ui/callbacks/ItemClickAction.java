/*
 * A click callback that, when invoked, sends the captured ChildBet's go-event message to its view
 * holder's event processor and returns Unit.
 */
package app.ui.callbacks;

import cashout.model.ChildBet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickAction implements Function0 {

    public final BetInfoViewHolder owner;
    public final ChildBet clickedItem;

    public ItemClickAction(BetInfoViewHolder betInfoViewHolder, ChildBet childBet) {
        this.owner = betInfoViewHolder;
        this.clickedItem = childBet;
    }

    @Override
    public final Object invoke() {
        owner.getEventProcessor().invoke(clickedItem.getGoEventMessage());
        return Unit.INSTANCE;
    }
}
