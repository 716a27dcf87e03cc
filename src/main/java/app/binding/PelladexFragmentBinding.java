/*
 * Holds direct references to the views of one screen, so callers reach them as final fields
 * instead of looking them up by id. The single constructor stores each view it is given unchanged.
 * getRoot hands the SwipeRefreshLayout passed as root to the ViewBinding machinery. Nothing here
 * inflates or searches a layout, so whoever builds the instance must supply every view, in the
 * constructor's parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.includes.IncludedBinding;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from; a new tree needs a new instance.
 */
public final class PelladexFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ToggleButton pellaDexExpandCollapseButton;

  @NonNull
  public final RecyclerView pellaDexLegsRecyclerview;

  @NonNull
  public final TextView pellaDexMoreMarketsText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final Group pellaDexSelectionsGroup;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerView;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view.
   */
  @NonNull
  public final IncludedBinding includedState;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * A second SwipeRefreshLayout next to root. The constructor takes the two as separate arguments,
   * so they may be the same view or two different ones, and getRoot only ever returns root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments are positional and several share a type: five plain Views, three TextViews, two
   * RecyclerViews and two SwipeRefreshLayouts. Swapping two arguments of the same type still
   * compiles, and stores each view under the other's name.
   */
  public PelladexFragmentBinding(@NonNull SwipeRefreshLayout root, @NonNull View emptyView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView iconView, @NonNull CardView cardView,
      @NonNull ToggleButton pellaDexExpandCollapseButton, @NonNull RecyclerView pellaDexLegsRecyclerview,
      @NonNull TextView pellaDexMoreMarketsText, @NonNull FrameLayout contentFrame,
      @NonNull RecyclerView secondaryList, @NonNull Group pellaDexSelectionsGroup,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView subtitleText,
      @NonNull View dividerView, @NonNull IncludedBinding includedState,
      @NonNull View overlayView, @NonNull View footerView, @NonNull View spacerView,
      @NonNull TextView messageText, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.emptyView = emptyView;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.cardView = cardView;
    this.pellaDexExpandCollapseButton = pellaDexExpandCollapseButton;
    this.pellaDexLegsRecyclerview = pellaDexLegsRecyclerview;
    this.pellaDexMoreMarketsText = pellaDexMoreMarketsText;
    this.contentFrame = contentFrame;
    this.secondaryList = secondaryList;
    this.pellaDexSelectionsGroup = pellaDexSelectionsGroup;
    this.shimmerView = shimmerView;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.includedState = includedState;
    this.overlayView = overlayView;
    this.footerView = footerView;
    this.spacerView = spacerView;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
