// javac: another version's list scroll launcher (ErrorListener, a suspend lambda over a LazyListState, and app.scope.Scope are
// in no file); nothing in the program creates this kind. Kept out of the build (build-tools/excluded.txt).
package app.composables;

import androidx.compose.foundation.lazy.LazyListState;

import app.coroutines.CoroutineLauncher;
import app.scope.Scope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JalvedorLambdaOtherVersionCases implements Function0 {
    public final int id;
    public final Object arg;
    public final Object arg2;

    public JalvedorLambdaOtherVersionCases(int i, Object obj, Object obj2) {
        this.id = i;
        this.arg = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = arg2;
        Object obj2 = arg;
        switch (id) {
            case 0:
                // arg is the scope, and arg2 is the LazyListState handed to ErrorListener.
                CoroutineLauncher.launch$default((Scope) obj2, null, null, new ErrorListener((LazyListState) obj, null), 3);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind");
        }
    }
}
