/*
 * Keeps typed references to the views of the result_horse layout so code filling in a horse result
 * reads fields instead of searching the view tree. The layout has a CardView, a silk image, name,
 * subtitle and odds texts, and a LinearLayout of details: form, a RatingBar and texts for jockey,
 * trainer, weight, owner, sire, dam and age. inflate loads the layout and hands its root to bind,
 * which finds each view by id for the constructor to store. getRoot returns the outer
 * LinearLayout.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/result_horse.xml.
 */
public final class ResultHorseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CardView selectCard;
    @NonNull
    public final ImageView calrinexResultSilk;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView odds;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView form;
    /**
     * rating is a RatingBar, so it takes a numeric rating rather than text like the fields around
     * it.
     */
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final TextView jockey;
    @NonNull
    public final TextView trainer;
    @NonNull
    public final TextView weight;
    @NonNull
    public final TextView owner;
    @NonNull
    public final TextView sire;
    @NonNull
    public final TextView dam;
    @NonNull
    public final TextView age;

    /**
     * There are sixteen views, the root followed by fifteen children, stored as given and in the
     * order that bind passes them.
     */
    public ResultHorseBinding(@NonNull LinearLayout rootView, @NonNull CardView selectCard, @NonNull ImageView calrinexResultSilk, @NonNull TextView name, @NonNull TextView subtitle, @NonNull TextView odds, @NonNull LinearLayout infoLayout, @NonNull TextView form, @NonNull RatingBar rating, @NonNull TextView jockey, @NonNull TextView trainer, @NonNull TextView weight, @NonNull TextView owner, @NonNull TextView sire, @NonNull TextView dam, @NonNull TextView age) {
        this.rootView = rootView;
        this.selectCard = selectCard;
        this.calrinexResultSilk = calrinexResultSilk;
        this.name = name;
        this.subtitle = subtitle;
        this.odds = odds;
        this.infoLayout = infoLayout;
        this.form = form;
        this.rating = rating;
        this.jockey = jockey;
        this.trainer = trainer;
        this.weight = weight;
        this.owner = owner;
        this.sire = sire;
        this.dam = dam;
        this.age = age;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultHorseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultHorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the inflater returns the card's own root and the
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.result_horse, parent, false);
        // The root is attached only when asked, and parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultHorseBinding bind(@NonNull View view) {
        // The cast throws ClassCastException unless view is the layout's root LinearLayout; the
        // other fifteen views are looked up by id inside it.
        return new ResultHorseBinding((LinearLayout) view,
                view.findViewById(R.id.select_card),
                view.findViewById(R.id.calrinex_result_silk),
                view.findViewById(R.id.name),
                view.findViewById(R.id.subtitle),
                view.findViewById(R.id.odds),
                view.findViewById(R.id.info_layout),
                view.findViewById(R.id.form),
                view.findViewById(R.id.rating),
                view.findViewById(R.id.jockey),
                view.findViewById(R.id.trainer),
                view.findViewById(R.id.weight),
                view.findViewById(R.id.owner),
                view.findViewById(R.id.sire),
                view.findViewById(R.id.dam),
                view.findViewById(R.id.age));
    }
}
