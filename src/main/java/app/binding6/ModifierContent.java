/*
 * Collects the views of a market head row, its title, start time and accessory texts plus two
 * icons, so a holder can fill them through fields. bind looks each one up by id under the given
 * view and passes them to the constructor. getRoot returns that view, and there is no inflate
 * method, so the row must already be inflated before binding.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * ViewBinding of a market head row's texts and icons: title, start time, accessory text and the
 * cash-out and in-play icons.
 */
public final class ModifierContent implements ViewBinding {
  @NonNull
  public final View root;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView startTime;
  @NonNull
  public final TextView accessoryText;
  @NonNull
  public final ImageView velderioHeadCoableIcon;
  @NonNull
  public final ImageView velderioHeadInplayIcon;

  /**
   * The texts and icons are stored in the order that bind finds them.
   */
  public ModifierContent(@NonNull View root, @NonNull TextView title, @NonNull TextView startTime,
      @NonNull TextView accessoryText, @NonNull ImageView velderioHeadCoableIcon,
      @NonNull ImageView velderioHeadInplayIcon) {
    this.root = root;
    this.title = title;
    this.startTime = startTime;
    this.accessoryText = accessoryText;
    this.velderioHeadCoableIcon = velderioHeadCoableIcon;
    this.velderioHeadInplayIcon = velderioHeadInplayIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Binds layout_2131624889 (the market head row). */
  @NonNull
  public static ModifierContent bind(@NonNull View view) {
    // The view is stored as it is, with no cast, so any view that contains these ids can be bound;
    // a missing id leaves its field null.
    return new ModifierContent(view, view.findViewById(R.id.title), view.findViewById(R.id.start_time),
        view.findViewById(R.id.accessory_text), view.findViewById(R.id.velderio_head_coable_icon),
        view.findViewById(R.id.velderio_head_inplay_icon));
  }
}
