/*
 * Gives typed access to the breached_stake_loss_limits layout, whose ConstraintLayout root holds a
 * shimmer container, two ConstraintLayout Group helpers, limit texts and two buttons. Callers
 * either inflate through one of the overloads or bind a tree that already exists. bind is the only
 * place the child lookups happen, so a change to a view id in the layout must be mirrored there.
 * The fields are final and set once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View references of layout/breached_stake_loss_limits.xml.
 */
public final class BreachedStakeLossLimitsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    /**
     * A ConstraintLayout Group controls the visibility and elevation of the views it references
     * but is not their parent. Its referenced views are therefore also reachable directly by id.
     */
    @NonNull
    public final Group groupContent;
    @NonNull
    public final TextView limitTv;
    @NonNull
    public final TextView limitTimeLabelTv;
    @NonNull
    public final TextView replacedByLabel;
    /**
     * A Group separate from groupContent, so its visibility can be set independently of that
     * group.
     */
    @NonNull
    public final Group replacedByGroup;
    @NonNull
    public final TextView replacedByLimitTv;
    @NonNull
    public final TextView replacedByLimitTimeLabelTv;
    @NonNull
    public final Button continueBtn;
    @NonNull
    public final Button cancelBtn;

    public BreachedStakeLossLimitsBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Group groupContent, @NonNull TextView limitTv, @NonNull TextView limitTimeLabelTv, @NonNull TextView replacedByLabel, @NonNull Group replacedByGroup, @NonNull TextView replacedByLimitTv, @NonNull TextView replacedByLimitTimeLabelTv, @NonNull Button continueBtn, @NonNull Button cancelBtn) {
        this.rootView = rootView;
        this.shimmerViewContainer = shimmerViewContainer;
        this.groupContent = groupContent;
        this.limitTv = limitTv;
        this.limitTimeLabelTv = limitTimeLabelTv;
        this.replacedByLabel = replacedByLabel;
        this.replacedByGroup = replacedByGroup;
        this.replacedByLimitTv = replacedByLimitTv;
        this.replacedByLimitTimeLabelTv = replacedByLimitTimeLabelTv;
        this.continueBtn = continueBtn;
        this.cancelBtn = cancelBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BreachedStakeLossLimitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BreachedStakeLossLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here, so parent only contributes layout params.
        // Attachment is done by hand below, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.breached_stake_loss_limits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BreachedStakeLossLimitsBinding bind(@NonNull View view) {
        // The constructor takes eleven arguments in a fixed order, and the root cast requires a
        // ConstraintLayout root. Swapping two TextView lookups would still compile but would bind
        // the wrong views.
        return new BreachedStakeLossLimitsBinding((ConstraintLayout) view,
                view.findViewById(R.id.shimmer_view_container),
                view.findViewById(R.id.group_content),
                view.findViewById(R.id.limit_tv),
                view.findViewById(R.id.limit_time_label_tv),
                view.findViewById(R.id.replaced_by_label),
                view.findViewById(R.id.replaced_by_group),
                view.findViewById(R.id.replaced_by_limit_tv),
                view.findViewById(R.id.replaced_by_limit_time_label_tv),
                view.findViewById(R.id.continue_btn),
                view.findViewById(R.id.cancel_btn));
    }
}
