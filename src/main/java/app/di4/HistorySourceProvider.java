/*
 * Returns a value chosen by classId. Id 0 gives Unit and id 1 gives HistoryFileRepositoryImpl's
 * getInstance() result. Every other value, not just 2, falls to the default and gives
 * DarkColorScheme.INSTANCE.
 */
package app.di4;

import app.theme.DarkColorScheme;

import com.evdavio.tortavex.HistoryFileRepositoryImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistorySourceProvider implements Function0 {
    public final int classId;

    public HistorySourceProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return HistoryFileRepositoryImpl.Companion.getInstance();
            default:
                return DarkColorScheme.INSTANCE;
        }
    }
}
