/*
 * Link movement method that, when a ClickableSpan is touched, posts a sticky terms-and-conditions
 * call-to-action on the app bus instead of running that span's own click.
 */
package com.evdavio.feature.account.ui.presentation.views.custom;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.evdavio.core.bus.Bus;
import com.evdavio.core.navigation.model.StaticPagesDetailCta;

public class LinkMovementMethodExt extends LinkMovementMethod {

    /**
     * Bus instance taken once, when this object is created.
     */
    private final Bus bus = Bus.Companion.getInstance();

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Removes padding and adds scroll so the touch point is in layout coordinates and maps
            // to the character actually drawn there.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            // A zero-length range returns the spans that cover that character offset.
            ClickableSpan[] link = buffer.getSpans(offset, offset, ClickableSpan.class);

            if (link.length != 0) {
                // DOWN is consumed so that the matching UP arrives here; only UP posts, and the
                // same message is sent whichever link was hit.
                if (action == MotionEvent.ACTION_UP) {
                    bus.postSticky(StaticPagesDetailCta.Companion.toCtaMessage(null,
                            null, null, "terms_and_conditions"));
                }
                return true;
            }
        }
        // Touches off every link, and actions other than DOWN and UP, get the default handling.
        return super.onTouchEvent(widget, buffer, event);
    }
}
