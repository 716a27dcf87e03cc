/*
 * Holds typed references to the full bet slip's views under a LinearLayout root: title, message
 * and empty-state texts, the bet list, the numeric keyboard and the footer. inflate builds the
 * view tree and hands it to bind. bind looks up each child by id and passes them to the
 * constructor in the declared order. getRoot returns the root for the fragment to use as its view.
 */
package app.jalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;
import com.evdavio.feature.jalvedor.ui.utils.JalvedorFooterLayout;
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView;

/**
 * View references of layout/fragment_full_jalvedor.xml (the full bet slip).
 */
public final class FragmentFullJalvedorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView jalvedorTitle;
    @NonNull
    public final TextView jalvedorMessage;
    @NonNull
    public final TextView jalvedorEmpty;
    @NonNull
    public final RecyclerView jalvedorBetList;
    @NonNull
    public final NumericKeyboardView jalvedorKeyboard;
    @NonNull
    public final JalvedorFooterLayout jalvedorFooter;

    /**
     * The parameter order must match the arguments bind passes. Three of them are TextViews, so a
     * swap would still compile and would wire the wrong text.
     */
    public FragmentFullJalvedorBinding(@NonNull LinearLayout rootView, @NonNull TextView jalvedorTitle,
            @NonNull TextView jalvedorMessage, @NonNull TextView jalvedorEmpty, @NonNull RecyclerView jalvedorBetList,
            @NonNull NumericKeyboardView jalvedorKeyboard, @NonNull JalvedorFooterLayout jalvedorFooter) {
        this.rootView = rootView;
        this.jalvedorTitle = jalvedorTitle;
        this.jalvedorMessage = jalvedorMessage;
        this.jalvedorEmpty = jalvedorEmpty;
        this.jalvedorBetList = jalvedorBetList;
        this.jalvedorKeyboard = jalvedorKeyboard;
        this.jalvedorFooter = jalvedorFooter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFullJalvedorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, so bind always receives the inflated root
        // and not the parent. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_full_jalvedor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFullJalvedorBinding bind(@NonNull View view) {
        // The root view itself must be the LinearLayout; each child is found by id anywhere
        // beneath it.
        return new FragmentFullJalvedorBinding((LinearLayout) view,
                view.findViewById(R.id.jalvedor_title),
                view.findViewById(R.id.jalvedor_message),
                view.findViewById(R.id.jalvedor_empty),
                view.findViewById(R.id.jalvedor_bet_list),
                view.findViewById(R.id.jalvedor_keyboard),
                view.findViewById(R.id.jalvedor_footer));
    }
}
