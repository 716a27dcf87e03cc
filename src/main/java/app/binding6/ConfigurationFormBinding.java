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

    /**
     * The ConstraintLayout root is what getRoot returns. footerLayout is a second
     * ConstraintLayout.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final LinearLayout fieldsContainer;
    @NonNull public final TextView titleView;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final TextView descriptionView;
    /**
     * cancelButton and saveButton share a type. Swapping them in the constructor call still
     * compiles but wires the wrong buttons.
     */
    @NonNull public final Button cancelButton;
    @NonNull public final Button saveButton;
    /**
     * iconView and arrowIcon are both ImageViews, so their argument order matters in the same way.
     */
    @NonNull public final ImageView iconView;
    @NonNull public final TextView labelView;
    @NonNull public final ImageView arrowIcon;
    @NonNull public final ConstraintLayout footerLayout;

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
        this.fieldsContainer = fieldsContainer;
        this.titleView = titleView;
        this.cardView = cardView;
        this.descriptionView = descriptionView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.iconView = iconView;
        this.labelView = labelView;
        this.arrowIcon = arrowIcon;
        this.footerLayout = footerLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
