/*
 * Runs one of three unrelated actions picked by the constructor's first argument, with first and
 * second cast to whatever types that case needs.
 */
package app.render;

import android.content.Context;

import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter;

import io.intercom.android.sdk.blocks.ConversationRatingCard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PellaDexDispatchAction implements Function0 {
    public final Object first;
    public final Object second;
    public final int i;

    /**
     * Case 0 expects a PellaDexPresenter and a Map, case 1 a ConversationRatingCard and a Context,
     * and any other value a Function1 and a String; a wrong pair throws ClassCastException.
     */
    public PellaDexDispatchAction(int s, Object first, Object second) {
        this.i = s;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (i) {
            case 0:
                PellaDexPresenter presenter = (PellaDexPresenter) first;
                presenter.addLeg((Map) second);
                return Unit.INSTANCE;
            case 1:
                ConversationRatingCard card = (ConversationRatingCard) first;
                Context ctx = (Context) second;
                // This is the only case that can return something other than Unit: the result of
                // the call is passed back unchanged.
                return ConversationRatingCard.a(card, ctx);
            default:
                Function1 cb = (Function1) first;
                String value = (String) second;
                cb.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
