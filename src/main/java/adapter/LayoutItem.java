package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import viewholder.BaseViewHolder;
/**
 * Makes the holders of one row layout: the renderer that a RendererFactory returns for a
 * renderable's id.
 */
public abstract class LayoutItem {

    protected final int layoutId;

    public LayoutItem(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /** Inflates this item's layout into the parent, not attached. */
    public View getView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public abstract BaseViewHolder<?> onCreateViewHolder(ViewGroup viewGroup, int viewType);
}
