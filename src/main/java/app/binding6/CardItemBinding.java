/*
 * Wraps a ConstraintLayout item with a left icon, a title text and a right icon. bind looks up
 * each required child and throws instead of building when one cannot be found. The constructor
 * only stores what it is given, and getRoot returns the ConstraintLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding with a {@link ConstraintLayout} root, two icons and a title text.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightIcon;

  public CardItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView leftIcon,
      @NonNull TextView titleText, @NonNull ImageView rightIcon) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Binds the given root view; throws if any required child view is missing.
   */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after a break it names the child that was
    // not found. The checks run in a fixed order and stop at the first child that is absent.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw below;
    // only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException, and it does so only after every lookup has succeeded.
      return new CardItemBinding((ConstraintLayout) rootView, leftIcon, titleText, rightIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a failed
    // title lookup reports an id ending in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
