package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is itself a RecyclerView, with a second RecyclerView held alongside it.
 */
public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  public RecyclerViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
