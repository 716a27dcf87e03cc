/*
 * Binds a LinearLayout row to its title TextView and TimelineView children, looked up by id in
 * that order; getRoot returns the row layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.vipulasri.timelineview.TimelineView;

public final class TimelineItemBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TimelineView timeline;

  public TimelineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.timeline = timeline;
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View view) {
    LinearLayout rootView = (LinearLayout) view;
    // id of the view being looked up, reported if it is missing
    int id = 2131429155;
    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131429155);
    if (titleView != null) {
      // id is updated before each lookup so the exception names the child that failed; when the
      // title is found but the timeline is missing, the second id is reported.
      id = 2131430760;
      TimelineView timeline = (TimelineView) ViewBindings.findChildViewById(view, 2131430760);
      if (timeline != null) {
        return new TimelineItemBinding(rootView, titleView, timeline);
      }
    }
    // Reached only when a lookup returned null, and getResourceName turns the failing id into its
    // resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
