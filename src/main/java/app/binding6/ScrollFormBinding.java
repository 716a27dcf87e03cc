/*
 * Inflates or binds a scrolling form made of a checkbox, a submit button, a divider and four
 * nested sections. Three of the sections are CardItemBinding instances and one is a
 * CardTextViewBinding. Both inflate overloads end in bind, which builds the nested bindings first
 * and then this one, and getRoot returns the ScrollView.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final AppCompatCheckBox checkBox;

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

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent
     * until something adds it.
     */
    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the result is the layout's own root rather
        // than the parent; the parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.scroll_form, parent, false);
        // Attaching happens here instead of in inflate, so bind below always receives the form's
        // root view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View view) {
        // Arguments are evaluated left to right. CardItemBinding.bind throws NullPointerException
        // naming the first child it cannot find, so a bad section fails before the constructor
        // runs. The other children are plain findViewById lookups, each cast to its parameter's
        // type.
        return new ScrollFormBinding((ScrollView) view,
                view.findViewById(R.id.check_box),
                CardItemBinding.bind(view.findViewById(R.id.header_section)),
                view.findViewById(R.id.submit_button),
                CardTextViewBinding.bind(view.findViewById(R.id.form_section)),
                CardItemBinding.bind(view.findViewById(R.id.body_section)),
                CardItemBinding.bind(view.findViewById(R.id.footer_section)),
                view.findViewById(R.id.divider_view));
    }
}
