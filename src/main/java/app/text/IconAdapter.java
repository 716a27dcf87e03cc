/*
 * Shows a fixed array of IconItem entries in a RecyclerView, one ImageView per item. Each row is
 * inflated from text_icon through MultiAdapter.inflateView, and IconViewHolder keeps its ImageView
 * so binding does not look it up again. Binding sets the image resource, uses the icon's toString
 * as the content description, and dims the items that are flagged.
 */
package app.text;

import app.icons.IconItem;
import app.ui.adapters.MultiAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {

    /**
     * The array is used as given; changing its contents does not notify the RecyclerView.
     */
    public final IconItem[] items;

    public IconAdapter(IconItem[] items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        IconItem item = this.items[position];
        holder.iconView.setImageResource(item.icon.resId);
        holder.iconView.setContentDescription(item.icon.toString());
        // Alpha 80 of 255 leaves about 31% opacity; the else branch must reset to 255 because a
        // recycled holder keeps the alpha from its previous bind.
        if (item.dimmed) {
            holder.iconView.setImageAlpha(80);
        } else {
            holder.iconView.setImageAlpha(255);
        }
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconViewHolder(MultiAdapter.inflateView(parent, R.layout.text_icon, parent, false));
    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;

        public IconViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iconView);
        }
    }
}
