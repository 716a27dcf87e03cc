/*
 * Runs one of five deferred actions on an untyped target, chosen by the kind given as the
 * constructor's second argument. Kind 0 stops a list fragment's refresh indicator, kind 2 re-flows
 * a chip row between its visible and overflow containers, and kind 3 assembles and records an
 * app-start trace. Kinds outside 0 to 3 start refreshing on an auth activity. Each target must
 * match the cast in its branch.
 */
package app.listing.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import chiprow.ChipRowLayout;

import com.evdavio.feature.auth.ui.activities.BaseAuthActivity;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;

import deferred.DeferredAction;

import perflogging.PerfLogger;
import perfstate.ProcessState;

import java.util.ArrayList;

public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewUpdateTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BaseListFragment) this.target).getSwipeRefresh().setRefreshing(false);
                return;
            case 1:
                ((DeferredAction) this.target).execute();
                return;
            case 2:
                final ChipRowLayout chipRowLayout = (ChipRowLayout) this.target;
                final ViewGroup viewGroup = chipRowLayout.visibleContainer;
                ViewGroup overflowGroup;
                // If either container is missing, the row is left as it is.
                if (viewGroup == null || (overflowGroup = chipRowLayout.overflowContainer) == null) {
                    return;
                }
                // Usable width excludes horizontal padding: a root 400 wide with 20 padding per
                // side gives 360.
                final int width = chipRowLayout.root.getWidth() - chipRowLayout.root.getPaddingLeft() - chipRowLayout.root.getPaddingRight();
                // Bring every overflowed item (all but the last child) back to the front of the visible row.
                while (overflowGroup.getChildCount() > 1) {
                    // Each pass takes the child just before the last one and inserts it at index
                    // 0, which restores the original order: overflow [a, b, c, last] returns as
                    // [a, b, c] at the front of the visible row.
                    final View child = overflowGroup.getChildAt(overflowGroup.getChildCount() - 2);
                    overflowGroup.removeViewAt(overflowGroup.getChildCount() - 2);
                    viewGroup.addView(child, 0);
                }
                final View indicator = chipRowLayout.overflowIndicator;
                if (indicator != null) {
                    indicator.setVisibility(8);
                }
                int totalWidth = ChipRowLayout.getViewWidth(chipRowLayout.leadingView);
                // The visible container's last child is neither measured nor moved; with only one
                // child, count is 0 and both loops skip.
                final int count = viewGroup.getChildCount() - 1;
                for (int i = 0; i < count; ++i) {
                    totalWidth += ChipRowLayout.getViewWidth(viewGroup.getChildAt(i));
                }
                if (totalWidth > width) {
                    if (indicator != null) {
                        indicator.setVisibility(0);
                        totalWidth += ChipRowLayout.getViewWidth(indicator);
                    }
                    // Move leading items into the overflow container until the rest fits.
                    final ArrayList list = new ArrayList<Object>();
                    for (int j = 0; j < count; ++j) {
                        final View child2 = viewGroup.getChildAt(j);
                        // For example, width 300, leading 50 and items of 100, 100 and 100 sum to
                        // 350. A visible indicator of 40 makes 390, moving the first item leaves
                        // 290, and the loop stops after one item.
                        totalWidth -= ChipRowLayout.getViewWidth(child2);
                        list.add(child2);
                        if (totalWidth <= width) {
                            break;
                        }
                    }
                    if (!list.isEmpty()) {
                        // Children are detached before addView because a view can have only one
                        // parent; adding a view that is still attached throws
                        // IllegalStateException.
                        viewGroup.removeViews(0, list.size());
                        for (int k2 = 0; k2 < list.size(); ++k2) {
                            // Inserting at childCount - 1 keeps the overflow container's last
                            // child at the end and keeps the moved items in their order.
                            overflowGroup.addView((View) list.get(k2), overflowGroup.getChildCount() - 1);
                        }
                    }
                    return;
                }
                final View panel = chipRowLayout.overflowPanel;
                // This is reached only when everything fits; 0 is View.VISIBLE.
                if (panel != null && panel.getVisibility() == 0) {
                    final ValueAnimator collapseAnimator = chipRowLayout.collapseAnimator;
                    // Cancelling the expand animator first keeps the two animators from running at
                    // once, and a collapse that has already started is not restarted.
                    if (!collapseAnimator.isStarted()) {
                        chipRowLayout.expandAnimator.cancel();
                        collapseAnimator.start();
                    }
                }
                return;
            case 3:
                PerfLogger logger = AppStartTrace.v;
                final AppStartTrace appStartTrace = (AppStartTrace) this.target;
                final TraceMetric.Builder traceBuilder = TraceMetric.newBuilder();
                traceBuilder.k("_as");
                traceBuilder.i(appStartTrace.a().a);
                traceBuilder.j(appStartTrace.a().b(appStartTrace.k));
                // Capacity 3 matches the most nested metrics that can be added: one always, plus
                // two more only when appStartTrace.j is set, since both of those read j.
                final ArrayList list2 = new ArrayList<Object>(3);
                final TraceMetric.Builder traceBuilder3 = TraceMetric.newBuilder();
                traceBuilder3.k("_astui");
                traceBuilder3.i(appStartTrace.a().a);
                traceBuilder3.j(appStartTrace.a().b(appStartTrace.i));
                list2.add((TraceMetric) traceBuilder3.build());
                if (appStartTrace.j != null) {
                    final TraceMetric.Builder traceBuilder4 = TraceMetric.newBuilder();
                    traceBuilder4.k("_astfd");
                    traceBuilder4.i(appStartTrace.i.a);
                    traceBuilder4.j(appStartTrace.i.b(appStartTrace.j));
                    list2.add((TraceMetric) traceBuilder4.build());
                    final TraceMetric.Builder traceBuilder5 = TraceMetric.newBuilder();
                    traceBuilder5.k("_asti");
                    traceBuilder5.i(appStartTrace.j.a);
                    traceBuilder5.j(appStartTrace.j.b(appStartTrace.k));
                    list2.add((TraceMetric) traceBuilder5.build());
                }
                traceBuilder.b(list2);
                traceBuilder.c(appStartTrace.q.a());
                final TraceMetric traceMetric = traceBuilder.build();
                final ProcessState processState = ProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.b.c(traceMetric, processState);
                return;
            default:
                ((BaseAuthActivity) this.target).getSwipeRefresh().setRefreshing(true);
                return;
        }
    }
}
