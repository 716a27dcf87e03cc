/*
 * Adds a fixed bottom gap below each visible RecyclerView item except the one at the last adapter
 * position, so items are spaced apart with no trailing space after the final item.
 */
package com.evdavio.commons.presentation.views.recyclerview.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public SpaceItemDecoration (int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets (Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Gone views take no room, so they keep the zero offsets set by the super call and get no
        // margin.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        final int payloadSize = state.getItemCount();
        // With 5 items, positions 0 to 3 get the margin and position 4 gets none; a position of -1
        // for a view being removed never matches, so it gets the margin.
        final int index = parent.getChildAdapterPosition(view);
        // The last item gets no bottom spacing
        if (payloadSize > 0 && index == payloadSize - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, this.margin);
        }
    }
}
