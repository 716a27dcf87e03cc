/*
 * Holds the views of the customer_inbox layout, a swipe-to-refresh container, a RecyclerView of
 * messages and an empty-state text under a FrameLayout root. inflate builds the tree and bind then
 * looks the three children up by id. The class only stores references and sets no listeners or
 * adapters.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/customer_inbox.xml.
 */
public final class CustomerInboxBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView messagesList;
    @NonNull
    public final TextView customerInboxEmptyMessages;

    public CustomerInboxBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView messagesList, @NonNull TextView customerInboxEmptyMessages) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.messagesList = messagesList;
        this.customerInboxEmptyMessages = customerInboxEmptyMessages;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and then added with an explicit addView,
        // so parent is used for layout params either way. A null parent with a true flag throws at
        // addView.
        View root = inflater.inflate(R.layout.customer_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerInboxBinding bind(@NonNull View view) {
        // Lookup is by id under the root. A missing id yields null, which the constructor stores
        // without checking.
        return new CustomerInboxBinding((FrameLayout) view,
                view.findViewById(R.id.refresh_layout),
                view.findViewById(R.id.messages_list),
                view.findViewById(R.id.customer_inbox_empty_messages));
    }
}
