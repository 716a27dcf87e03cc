/*
 * Binds a ConstraintLayout row that holds a bets container, a recycler list, a header label, a
 * card, a description and two buttons. It also holds two images, a bets title and a footer
 * ConstraintLayout. bind looks up each view by id and passes them in one positional constructor
 * call. The constructor's parameter names differ from the field names, and each argument lands in
 * the field assigned at the same position.
 */
package app.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/** フィールドコンテナ + カード + ボタン2つ + フッター */
public final class ConfigurationFormBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;
    /**
     * The constructor calls this fieldsContainer. bind fills it from the piu_bets id.
     */
    @NonNull public final LinearLayout piuBets;
    /**
     * The constructor calls this recyclerView. bind fills it from the piu_calrinex_recycler_bets
     * id.
     */
    @NonNull public final RecyclerView piuCalrinexRecyclerBets;
    @NonNull public final TextView piuHeaderLabel;
    @NonNull public final MaterialCardView piuCard;
    @NonNull public final TextView piuEventDesc;
    /**
     * piuHeaderCta (cancelButton) and piuFooterCta (saveButton) share a type. Swapping them in the constructor call still
     * compiles but wires the wrong buttons.
     */
    @NonNull public final Button piuHeaderCta;
    @NonNull public final Button piuFooterCta;
    /**
     * piuHeaderImage (iconView) and piuHeaderRatingbar (arrowIcon) are both ImageViews, so their argument order matters in the same way.
     */
    @NonNull public final ImageView piuHeaderImage;
    @NonNull public final TextView piuBetsTitle;
    @NonNull public final ImageView piuHeaderRatingbar;
    /**
     * bind fills this from the piu_footer id, not from an id named after the field.
     */
    @NonNull public final ConstraintLayout footerLayout;

    /**
     * Read fields by their own names. For example, titleView is stored in piuHeaderLabel and
     * labelView in piuBetsTitle. Both pairs are TextViews, so a swapped argument still compiles.
     */
    public ConfigurationFormBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull LinearLayout fieldsContainer,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull TextView titleView,
                                    @NonNull MaterialCardView cardView,
                                    @NonNull TextView descriptionView,
                                    @NonNull Button cancelButton,
                                    @NonNull Button saveButton,
                                    @NonNull ImageView iconView,
                                    @NonNull TextView labelView,
                                    @NonNull ImageView arrowIcon,
                                    @NonNull ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.piuBets = fieldsContainer;
        this.piuCalrinexRecyclerBets = recyclerView;
        this.piuHeaderLabel = titleView;
        this.piuCard = cardView;
        this.piuEventDesc = descriptionView;
        this.piuHeaderCta = cancelButton;
        this.piuFooterCta = saveButton;
        this.piuHeaderImage = iconView;
        this.piuBetsTitle = labelView;
        this.piuHeaderRatingbar = arrowIcon;
        this.footerLayout = footerLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds a price-it-up card row (itemview_widget_bet_builder2_card, PiuEventRowHolder). */
    @NonNull
    public static ConfigurationFormBinding bind(@NonNull View view) {
        // The twelve lookups follow the constructor order. A view of the wrong type under an id
        // fails here with ClassCastException. A missing id yields null, which @NonNull does not
        // check at runtime.
        return new ConfigurationFormBinding((ConstraintLayout) view, view.findViewById(R.id.piu_bets),
                view.findViewById(R.id.piu_calrinex_recycler_bets), view.findViewById(R.id.piu_header_label),
                view.findViewById(R.id.piu_card), view.findViewById(R.id.piu_event_desc),
                view.findViewById(R.id.piu_header_cta), view.findViewById(R.id.piu_footer_cta),
                view.findViewById(R.id.piu_header_image), view.findViewById(R.id.piu_bets_title),
                view.findViewById(R.id.piu_header_ratingbar), view.findViewById(R.id.piu_footer));
    }
}
