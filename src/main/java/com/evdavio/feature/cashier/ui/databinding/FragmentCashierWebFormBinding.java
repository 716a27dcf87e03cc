/*
 * Holds the cashier web form screen's views under a FrameLayout root, including a custom
 * CashierFormLoadingView and a WebView. inflate creates fragment_cashier_web_form and hands its
 * root to bind, which casts it and finds five children by id in constructor order. The
 * one-argument inflate passes a null parent and false, so nothing is attached.
 */
package com.evdavio.feature.cashier.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.cashier.ui.views.custom.CashierFormLoadingView;

/**
 * Binding for the cashier form: a recycler view, a content container, a loading view, a message view and a
 * WebView, all under the root frame layout.
 */
public final class FragmentCashierWebFormBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final CashierFormLoadingView progress;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final WebView webView;

    public FragmentCashierWebFormBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout content,
            @NonNull CashierFormLoadingView progress,
            @NonNull TextView messageView,
            @NonNull WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.content = content;
        this.progress = progress;
        this.messageView = messageView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout cast in bind, typed as View.
        return this.rootLayout;
    }

    @NonNull
    public static FragmentCashierWebFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashierWebFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false gives back the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_cashier_web_form, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCashierWebFormBinding bind(@NonNull View view) {
        // Order is recycler_view, content, progress, message_view, web_view, matching the
        // constructor. A root that is not a FrameLayout throws ClassCastException, and an id that
        // is not found leaves that field null.
        return new FragmentCashierWebFormBinding((FrameLayout) view,
                view.findViewById(R.id.recycler_view),
                view.findViewById(R.id.content),
                view.findViewById(R.id.progress),
                view.findViewById(R.id.message_view),
                view.findViewById(R.id.web_view));
    }
}
