/*
 * Binds a FrameLayout that holds one RecyclerView and exposes the list as a field; getRoot returns
 * the FrameLayout.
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
public final class FrameListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView listView;

  public FrameListBinding(@NonNull FrameLayout root, @NonNull RecyclerView listView) {
    this.root = root;
    this.listView = listView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FrameListBinding bind(@NonNull View view) {
    // findViewById searches the root and all of its descendants, so the list may sit at any depth.
    // The cast requires the root to be a FrameLayout.
    return new FrameListBinding((FrameLayout) view, view.findViewById(R.id.list_view));
  }

}
