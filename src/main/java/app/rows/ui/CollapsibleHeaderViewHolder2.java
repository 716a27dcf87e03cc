/*
 * Binds a RatingsHeaderRow to a title and a switch showing its expanded state, with a list of
 * numbered rating rows built from its horseRatings. That list is shown only while the row is
 * expanded. Switch flips go through CollapsibleCheckListener and CollapsibleExpandRunnable, which
 * update the row, post on this holder's bus and stamp lastToggleTime.
 */
package app.rows.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evdavio.core.bus.Bus;

import java.util.Iterator;

import colors.ColorResolver;
import app.horse.RatingsHeaderRow;
import app.horse.TitleRow;
import app.core.factory.Logger2;
import app.recycler.Renderable;
import viewholder.BaseViewHolder;

public final class CollapsibleHeaderViewHolder2 extends BaseViewHolder<Renderable> {
    public final Bus bus;
    /**
     * Time in ms of the last applied toggle, read and written by CollapsibleExpandRunnable to drop
     * toggles within 250 ms of each other.
     */
    public long lastToggleTime;
    public final LinearLayout container;
    public final TextView titleView;
    public final SwitchCompat toggleSwitch;

    public CollapsibleHeaderViewHolder2(View view, Bus bus) {
        super(view);
        this.bus = bus;
        this.titleView = view.findViewById(2131428935);
        this.toggleSwitch = (SwitchCompat) view.findViewById(2131428934);
        LinearLayout container = view.findViewById(R.id.horse_ratings);
        this.container = container;
    }

    @Override
    public final void onBindView(Renderable renderable) {
        RatingsHeaderRow item = (RatingsHeaderRow) renderable;
        String title = item.getTitle();
        TextView title2 = this.titleView;
        title2.setText(title);
        // Holders are reused across rows, so children from the previous binding are removed, and
        // the container stays hidden unless the row is expanded.
        this.container.removeAllViews();
        this.container.setVisibility(View.GONE);
        // The listener is detached before setChecked so restoring the bound state doesn't schedule
        // a toggle.
        toggleSwitch.setOnCheckedChangeListener(null);
        // Expanded rows show the full title and the ratings, while collapsed rows clip the title
        // to three lines with an ellipsis.
        if (item.expanded) {
            toggleSwitch.setChecked(true);
            title2.setEllipsize((TextUtils.TruncateAt) null);
            title2.setMaxLines(Integer.MAX_VALUE);
            container.setVisibility(View.VISIBLE);
        } else {
            toggleSwitch.setChecked(false);
            title2.setEllipsize(TextUtils.TruncateAt.END);
            title2.setMaxLines(3);
        }

        toggleSwitch.setOnCheckedChangeListener(new CollapsibleCheckListener(this, item));
        // Rating views are built even for collapsed rows, and go into the hidden container.
        Iterator ratingsIterator = item.horseRatings.iterator();

        // Numbering starts at 1 and advances only for TitleRow entries, so skipped entries leave
        // no gaps.
        int order = 1;

        while (ratingsIterator.hasNext()) {
            Renderable childRenderable = (Renderable) ratingsIterator.next();
            if (childRenderable instanceof TitleRow) {
                TitleRow titleRow = (TitleRow) childRenderable;
                LayoutInflater layoutInflater = (((Activity) getContext()).getLayoutInflater());
                View view = layoutInflater.inflate(2131624384, null);
                TextView textView = view.findViewById(R.id.tvHorseName);
                textView.setText(order + ". " + titleRow.title);
                RatingBar rating = view.findViewById(R.id.form_rating);
                rating.setRating(titleRow.position);

                // Alternate row background on odd positions
                if (order % 2 != 0) {
                    view.setBackgroundColor(ColorResolver.getColor(this.getContext(), R.color.black_transparent));
                }

                FrameLayout element = view.findViewById(R.id.fl_meetingForeground);

                // A TitleRow flagged expanded gets the orange overlay, and the others get a
                // transparent foreground.
                if (titleRow.expanded) {
                    element.setForeground(new ColorDrawable(ColorResolver.getColor(this.getContext(), R.color.vivid_orange_30)));
                } else {
                    element.setForeground(new ColorDrawable(ColorResolver.getColor(this.getContext(), android.R.color.transparent)));
                }

                container.addView(view);
                ++order;
            } else {
                // Entries of other types are logged and get no view.
                Logger2.INSTANCE.d("Error, unknown row type!");
            }
        }
    }
}
