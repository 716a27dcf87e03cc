// javac: library internals (a scheduled lazy work creator, the jallelor SDK's long_ runner) merged by R8 into
// ViewActionRunnable; nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.ui.actions3;

import work.alarm.LazyCreator;

import com.jallelor.sdk.long_.if__2;

public final class ViewActionRunnableLibraryCases implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnableLibraryCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                LazyCreator.runScheduled((LazyCreator) obj);
                return;
            case 4:
                if__2.a((if__2) obj);
                return;
            default:
                throw new IllegalStateException("unknown kind");
        }
    }
}
