package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a {@link GridLayout} root and a second {@link GridLayout}.
 */
public final class GridPairBinding implements ViewBinding {
  @NonNull
  public final GridLayout root;

  /**
   * Same type as root. Nothing here requires a separate instance, so it may be root itself.
   */
  @NonNull
  public final GridLayout gridView;

  public GridPairBinding(@NonNull GridLayout root, @NonNull GridLayout gridView) {
    this.root = root;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /** The layout's root is the grid itself, so both fields hold the same view. */
  @NonNull
  public static GridPairBinding bind(@NonNull View view) {
    GridLayout grid = (GridLayout) view;
    return new GridPairBinding(grid, grid);
  }

}
