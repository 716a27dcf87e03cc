package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link LinearLayout} root, a {@link Toolbar} and a {@link RecyclerView}.
 */
public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView listView;

  public ToolbarListBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
      @NonNull RecyclerView listView) {
    this.root = root;
    this.toolbar = toolbar;
    this.listView = listView;
  }

  /**
   * Returns the LinearLayout that a host attaches.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
