/*
 * Gives typed access to the views of the customer inbox message row, so callers reach the card,
 * date, subject, preview and button without doing their own lookups. Either inflate overload
 * builds the row and passes it to bind. bind casts the root to LinearLayout and finds each child
 * by id once. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/item_customer_inbox_message.xml.
 */
public final class ItemCustomerInboxMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView subject;
    @NonNull
    public final TextView preview;
    @NonNull
    public final Button button;

    public ItemCustomerInboxMessageBinding(@NonNull LinearLayout rootView, @NonNull CardView card, @NonNull TextView date, @NonNull TextView subject, @NonNull TextView preview, @NonNull Button button) {
        this.rootView = rootView;
        this.card = card;
        this.date = date;
        this.subject = subject;
        this.preview = preview;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no layout params for the root, so the container
        // that adds the row later applies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerInboxMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive the root's layout
        // params from parent without attaching it; attaching happens separately below, so one code
        // path serves both cases.
        View root = inflater.inflate(R.layout.item_customer_inbox_message, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerInboxMessageBinding bind(@NonNull View view) {
        // The root must be a LinearLayout or the cast throws ClassCastException. Each id must
        // exist under the root, because findViewById returns null for an id it cannot find.
        return new ItemCustomerInboxMessageBinding((LinearLayout) view,
                view.findViewById(R.id.inbox_messages_card_view),
                view.findViewById(R.id.inbox_messages_date),
                view.findViewById(R.id.inbox_messages_subject),
                view.findViewById(R.id.inbox_messages_preview),
                view.findViewById(R.id.inbox_messages_btn));
    }
}
