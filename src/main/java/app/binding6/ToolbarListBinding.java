package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.evdavio.bettingapp.R;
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

  /** Inflates the bet builder's full selection list (toolbar over the list). */
  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_pelladex_full_list, null, false);
    return new ToolbarListBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
        view.findViewById(R.id.list_view));
  }

}
