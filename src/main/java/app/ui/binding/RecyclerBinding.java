/*
 * View binding whose root is the RecyclerView itself, with no children to look up. bind casts the
 * view it is given, so a view of another type throws ClassCastException, and getRoot returns that
 * same instance.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final RecyclerView rootView;

  public RecyclerBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View view) {
    RecyclerView recyclerView = (RecyclerView) view;
    return new RecyclerBinding(recyclerView);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
