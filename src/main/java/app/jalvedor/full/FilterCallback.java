package app.jalvedor.full;

import androidx.compose.runtime.MutableState;

import com.evdavio.feature.jalvedor.domain.data.models.Bet;
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 serves two callbacks, chosen by kind. The types of target and value depend on
 * kind, so the constructor arguments must match the casts in invoke.
 */
public final class FilterCallback implements Function1 {
    public final int kind;

    public final Object target;
    public final Object value;

    public FilterCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        Object second = this.value;
        Object first = this.target;

        switch (kind) {
            case 0:
                // Kind 0: input is a Double stake. The stake update is posted before the keyboard
                // is reset.
                double stake = ((Double) input).doubleValue();
                int ignored = FullJalvedorFragment.defaultZero;
                ((FullJalvedorFragment) first).postStakeUpdate((Bet) second, stake);
                ((FullJalvedorFragment) first).resetJalvedorKeyboard();
                break;
            default:
                // Any other kind: input is a Boolean, target is a List and value is an MutableState.
                Boolean checked = (Boolean) input;
                // Only applied when there is more than one entry to choose from
                if (((List) first).size() > 1) {
                    ((MutableState) second).setValue(checked);
                }
        }

        return Unit.INSTANCE;
    }
}
