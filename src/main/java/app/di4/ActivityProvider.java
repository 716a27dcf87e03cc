/*
 * Returns a value chosen by classId each time it is invoked. Id 2 returns whatever
 * MainActivity.onLowBalancePromptDismissed() yields, and ids 0, 1 and every other value return
 * Unit.
 */
package app.di4;

import com.evdavio.bettingapp.presentation.views.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityProvider implements Function0 {
    public final int classId;

    public ActivityProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return MainActivity.onLowBalancePromptDismissed();
            default:
                return Unit.INSTANCE;
        }
    }
}
