/*
 * Binds a list screen with loading states: a ConstraintLayout root holding a RecyclerView, a
 * ProgressBar, a BVShimmer, an empty text and a FrameLayout container. inflate builds the
 * questionnaire_shimmer_list layout and passes the result to bind, which looks up the five
 * children by id and feeds them to the constructor in its parameter order. Nothing here switches
 * which view is shown; that is left to callers.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavio.core.view.shimmer.views.BVShimmer;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final BVShimmer shimmerView;

  public ShimmerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView itemList,
      @NonNull BVShimmer shimmerView, @NonNull AppCompatTextView emptyText,
      @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.itemList = itemList;
    this.shimmerView = shimmerView;
    this.emptyText = emptyText;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.questionnaire_shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View view) {
    // The root must be a ConstraintLayout or the cast throws ClassCastException; each id must
    // exist under it, as the lookups are not checked.
    return new ShimmerListBinding((ConstraintLayout) view,
        view.findViewById(R.id.loading_progress),
        view.findViewById(R.id.item_list),
        view.findViewById(R.id.shimmer_view),
        view.findViewById(R.id.empty_text),
        view.findViewById(R.id.content_container));
  }
}
