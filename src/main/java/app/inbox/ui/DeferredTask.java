/*
 * A Runnable that carries one target and a kind, and on run performs one of five actions on that
 * target: hiding a SwipeRefreshLayout's refresh indicator, calling CameraScanView.a, comparing a
 * DefaultAudioSink field with a threshold, resizing a view and trimming a list, or calling into
 * profileinstaller with a Context. The target must have the type its kind expects, or the cast
 * throws ClassCastException.
 */
package app.inbox.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braintreepayments.api.u_2;
import com.braintreepayments.api.x_2;
import com.ixrerex.core.views.CameraScanView;

import java.util.ArrayList;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((SwipeRefreshLayout) target).setRefreshing(false);
                return;
            case 1:
                CameraScanView.a((CameraScanView) target);
                return;
            case 2:
                DefaultAudioSink defaultAudioSink = (DefaultAudioSink) target;
                // Only when k0 has reached 300000 are M1 set and k0 reset to 0; below that, the
                // run does nothing.
                if (defaultAudioSink.k0 >= 300000) {
                    defaultAudioSink.s.this$0.M1 = true;
                    defaultAudioSink.k0 = 0;
                    return;
                }
                return;
            case 3:
                u_2 update = (u_2) target;
                if (update != null) {
                    x_2 owner = update.a;
                    owner.getClass();
                    View view = update.b;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; setLayoutParams is called again
                    // so the height change takes effect.
                    layoutParams.height = -2;
                    view.setLayoutParams(layoutParams);
                    View hostView = owner.a.getView();
                    if (hostView != null) {
                        hostView.requestLayout();
                    }
                    ((ArrayList) owner.c.a).remove(1);
                    owner.f.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                Context context = (Context) target;
                com.bumptech.glide.f_2 executor = new com.bumptech.glide.f_2(1);
                androidx.profileinstaller.c_2.c_3 callback = androidx.profileinstaller.c_2.a;
                androidx.profileinstaller.c_2.b(context, executor, callback, false);
                return;
        }
    }
}
