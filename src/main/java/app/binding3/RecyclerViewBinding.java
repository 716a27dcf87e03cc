package app.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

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

  /** The list itself: the root and the second field hold the same RecyclerView. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return secondRecyclerView;
  }

  /** A RecyclerView made in code is the whole layout. */
  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    RecyclerView recyclerView = new RecyclerView(inflater.getContext());
    recyclerView.setId(R.id.recycler_view);
    return new RecyclerViewBinding(recyclerView, recyclerView);
  }
}
