/*
 * Runs one of three actions chosen by kind, with first and second holding that action's inputs as
 * untyped objects that each case casts. Kind 0 sends a profile-navigation event and flips a
 * boolean state, kind 1 opens a share chooser for a friend invite link, and every other kind fills
 * a LazyValue.
 */
package app.obrevo.timeout;

import app.init.LazyValue;
import app.init.ValueSource;
import app.state.StateHolder;

import android.content.Context;
import android.content.Intent;

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent;
import com.evdavio.raf.v2.data.model.RafLaunch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenActionLambda implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must match the kind: a Function1 and a StateHolder for 0, a Context and a
     * RafLaunch.FriendInvite for 1, a LazyValue and a ValueSource otherwise; a mismatch throws
     * ClassCastException at invoke.
     */
    public ScreenActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                {
                    ((Function1) this.first).invoke(TimeOutEvent.NavigateToMyProfile.INSTANCE);
                    StateHolder isExpanded = (StateHolder) this.second;
                    float itemSpacing = TimeOutScreen.itemSpacing;
                    // The event is dispatched before this flip, so a handler that reads this state
                    // during the call still sees the old value.
                    isExpanded.setValue(!(Boolean) isExpanded.getValue());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Opens the system share sheet with the invite link as plain text.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", ((RafLaunch.FriendInvite) this.second).getLink());
                    Intent chooser = Intent.createChooser(intent, null);
                    ((Context) this.first).startActivity(chooser);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Creates the value only on first use.
                    LazyValue lazyValue = (LazyValue) this.first;
                    // After a non-null result, later calls do nothing; if create returns null, the
                    // next invoke calls create again.
                    if (lazyValue.value == null) {
                        lazyValue.value = lazyValue.create((ValueSource) this.second);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
