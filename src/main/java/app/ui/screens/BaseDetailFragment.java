/*
 * Abstract base for detail screens that keeps the context it is attached to from onAttach until
 * onDestroy and wires a click handler on the first child of the error container; subclasses supply
 * requestDataFromServer.
 */
package app.ui.screens;

import app.casino.adapter.ClickDispatcher;
import app.vallavex.LeakWatchedFragment;
import app.core.factory.Logger2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class BaseDetailFragment<T> extends LeakWatchedFragment {
    public View rootView;
    public View contentContainer;
    public Context attachedContext;

    public void initViews() {
        // rootView must already be assigned before this runs, because initViews only looks views
        // up and does not inflate anything.
        View rootView = this.rootView;
        // The container is cast to ViewGroup below, so the layout must give it at least one child,
        // or getChildAt(0) returns null.
        contentContainer = rootView.findViewById(R.id.scroll_error_view);
        TextView errorText = rootView.findViewById(R.id.txt_empty);

        ((ViewGroup) contentContainer).getChildAt(0).setOnClickListener(new ClickDispatcher(this, 15));
    }

    public abstract void requestDataFromServer();

    public final void setAttachedContext(Context attachedContext) {
        try {
            this.attachedContext = attachedContext;
        } catch (ClassCastException e) {
            Logger2.instance.log(e);
            throw new ClassCastException(attachedContext.toString()
                    + " must implement CustomerInboxMessageDetailListener");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Logger2.instance.debug("onAttach: context");
        super.onAttach(context);
        setAttachedContext(context);
    }

    @Override
    public final void onDestroy() {
        setAttachedContext(null);
        super.onDestroy();
    }
}
