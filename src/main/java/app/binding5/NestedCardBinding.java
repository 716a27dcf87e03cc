/*
 * Binds the nested_card layout, a CardView made up of other bindings: a FourTextBinding header,
 * two TextPairBinding items around a title text, a ChartCardBinding and a RadioGroupBinding
 * filter. bind finds each included view by id and hands it to that binding's own bind, so the
 * whole tree of view references is built in one call; getRoot returns only the outer card.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class NestedCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final FourTextBinding headerBinding;
    @NonNull
    public final TextPairBinding startItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextPairBinding endItem;
    @NonNull
    public final ChartCardBinding chartBinding;
    @NonNull
    public final RadioGroupBinding filterBinding;

    public NestedCardBinding(@NonNull CardView rootView, @NonNull FourTextBinding headerBinding, @NonNull TextPairBinding startItem, @NonNull TextView titleText, @NonNull TextPairBinding endItem, @NonNull ChartCardBinding chartBinding, @NonNull RadioGroupBinding filterBinding) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.startItem = startItem;
        this.titleText = titleText;
        this.endItem = endItem;
        this.chartBinding = chartBinding;
        this.filterBinding = filterBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NestedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nested_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NestedCardBinding bind(@NonNull View view) {
        // Arguments run left to right, so the CardView cast comes first, then header, start item,
        // title, end item, chart and filter. A failure in any nested bind, such as
        // TextPairBinding's NullPointerException for a missing text or a ClassCastException from
        // ChartCardBinding or RadioGroupBinding on a root of the wrong type, stops the whole bind.
        return new NestedCardBinding((CardView) view,
                FourTextBinding.bind(view.findViewById(R.id.header_binding)),
                TextPairBinding.bind(view.findViewById(R.id.start_item)),
                view.findViewById(R.id.title_text),
                TextPairBinding.bind(view.findViewById(R.id.end_item)),
                ChartCardBinding.bind(view.findViewById(R.id.chart_binding)),
                RadioGroupBinding.bind(view.findViewById(R.id.filter_binding)));
    }
}
