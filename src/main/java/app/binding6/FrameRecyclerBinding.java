/*
 * Pairs a FrameLayout root with the RecyclerView found inside it. bind does the lookup, and the
 * constructor only stores the two views.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link FrameLayout} root and a single {@link RecyclerView}.
 */
public final class FrameRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView listView;

  public FrameRecyclerBinding(@NonNull FrameLayout root, @NonNull RecyclerView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FrameRecyclerBinding bind(@NonNull View view) {
    // The view passed in must itself be a FrameLayout, or the cast throws ClassCastException. The
    // list is then found by the list_view id anywhere in the tree below it.
    return new FrameRecyclerBinding((FrameLayout) view, view.findViewById(R.id.list_view));
  }

}
