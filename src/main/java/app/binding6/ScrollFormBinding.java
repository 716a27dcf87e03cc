package app.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ScrollView form made of nested section bindings plus a checkbox, a button and a
 * divider.
 */
public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * headerSection, bodySection and footerSection share the type CardItemBinding. Reach their views
   * through their fields or getRoot().
   */
  @NonNull
  public final CardItemBinding headerSection;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CardTextViewBinding formSection;

  @NonNull
  public final CardItemBinding bodySection;

  @NonNull
  public final CardItemBinding footerSection;

  @NonNull
  public final View dividerView;

  public ScrollFormBinding(@NonNull ScrollView root, @NonNull AppCompatCheckBox checkBox,
      @NonNull CardItemBinding headerSection, @NonNull Button submitButton,
      @NonNull CardTextViewBinding formSection, @NonNull CardItemBinding bodySection,
      @NonNull CardItemBinding footerSection, @NonNull View dividerView) {
    this.root = root;
    this.checkBox = checkBox;
    this.headerSection = headerSection;
    this.submitButton = submitButton;
    this.formSection = formSection;
    this.bodySection = bodySection;
    this.footerSection = footerSection;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
