package viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the app's RecyclerView holders: a holder is bound to one row (T) at a time; subclasses
 * fill their views in onBindView and may follow the attach / detach / recycle events.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private T item;

    public BaseViewHolder(View view) {
        super(view);
    }

    /** The row that this holder shows now (null before the first bind). */
    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** Binds the row: keeps it as the current item, then lets the holder fill its views. */
    public final void bind(T item, List<Object> payloads) {
        this.item = item;
        if (payloads == null || payloads.isEmpty()) {
            onBindView(item);
        } else {
            onBindView(item, payloads);
        }
    }

    public void onBindView(T item) {
        this.item = item;
    }

    /** Partial bind; a holder that handles no payloads rebinds the whole row. */
    public void onBindView(T item, List<Object> payloads) {
        onBindView(item);
    }

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    public void onViewRecycled() {
    }
}
