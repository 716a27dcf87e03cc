/*
 * Runs one of three deferred actions that each need an int value, chosen by kind; the constructor
 * takes value first, then kind, then target. Kind 0 refreshes list rows, kind 1 routes a
 * focus-change code to the listener's owner, and any other kind hands the value to an IntConsumer.
 */
package app.listing.view;

import androidx.recyclerview.widget.RecyclerView;

import app.casino.state.ResponseMapper2;

import java.util.function.IntConsumer;

public final class FocusChangeTask implements Runnable {
    public final int kind;

    public final Object target;

    public final int value;

    public FocusChangeTask(int value, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        switch (this.kind) {
            case 0:
                RecyclerView.Adapter adapter = ((BaseListFragment) this.target).adapter;
                if (adapter != null) {
                    // The range starts at position 1, so row 0 is never refreshed; a value of 5
                    // marks rows 1 through 5.
                    adapter.notifyItemRangeChanged(1, this.value);
                    return;
                }
                return;
            case 1:
                androidx.media3.exoplayer.b_2.a_2 listener = (androidx.media3.exoplayer.b_2.a_2) this.target;
                androidx.media3.exoplayer.b_2 focusManager = listener.this$0;
                int i2 = this.value;
                // Codes -3, -2, -1 and 1 each trigger a fixed sequence of calls on focusManager: 1
                // gives c(2) then b(1), and -3 gives only c(4). Any other code is only logged.
                if (i2 != -3 && i2 != -2) {
                    if (i2 != -1) {
                        if (i2 != 1) {
                            ResponseMapper2.logInt(i2, "Unknown focus change type: ");
                            return;
                        } else {
                            focusManager.c(2);
                            i = 1;
                        }
                    } else {
                        focusManager.b(-1);
                        focusManager.a();
                        focusManager.c(1);
                        return;
                    }
                } else if (i2 == -2) {
                    focusManager.b(0);
                    focusManager.c(3);
                    return;
                } else {
                    focusManager.c(4);
                    return;
                }
                focusManager.b(i);
                return;
            default:
                ((IntConsumer) this.target).accept(this.value);
                return;
        }
    }
}
