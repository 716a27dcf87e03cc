/*
 * Builds one tappable betting-outcome button: the base view is constructed with the "General"
 * type, then this class binds its extra child views, dims unavailable outcomes and colours the
 * odds by jalvedor membership. It also shows or hides the accessory text, rating, eye-catcher,
 * separator, symbol image and up to two subtitles. setUp runs inflate, bind and state steps in
 * that order. The constructor then adjusts visibility using the fields bindViews assigned, so
 * those fields must already be set when it reads them.
 */
package app.elrevia;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel;
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader;
import com.evdavio.core.bus.Bus;

import colors.ColorResolver;

public class OutcomeItemView extends BaseOutcomeView{
    public TextView accessoryText;
    public View accessoryContainer;
    public View eyeCatcher;
    public View separator;
    public FrameLayout outcomeFrame;
    public TextView primarySubtitle;
    public TextView secondarySubtitle;

    public OutcomeItemView(long eventId,
                           Context context,
                           Bus bus,
                           ImageLoader imageLoader,
                           int fatherPositionInList,
                           int positionInSubList,
                           OutcomeBaseModel outcome,
                           boolean showAccessoryText,
                           boolean hideSeparator,
                           long marketId,
                           String viewType) {
        super(eventId,
                context,
                bus,
                imageLoader,
                fatherPositionInList,
                positionInSubList,
                outcome,
               "General",
                marketId,
                viewType);

        // The rating widget is looked up on every construction but is only written to when
        // accessory text is shown.
        RatingBar rating = findViewById(R.id.rating);

        // The accessory block is hidden when the caller turns it off or the outcome has no
        // accessory text; null and empty text are treated alike.
        if (!showAccessoryText || getOutcome().getAccessoryText() ==null || getOutcome().getAccessoryText().isEmpty() ){

            accessoryContainer.setVisibility(GONE);
            accessoryText.setVisibility(GONE);
            eyeCatcher. setVisibility(GONE);

        } else {
            accessoryText.setText(getOutcome().getAccessoryText());
            // A rating string such as "4.5" fills 4.5 stars; a non-numeric string makes parseFloat
            // throw NumberFormatException out of the constructor.
            if(getOutcome().getRating()!=null && !getOutcome().getRating().isEmpty()){
               rating.setRating(Float.parseFloat(getOutcome().getRating()));
            }
            accessoryContainer.setVisibility(VISIBLE);
            accessoryText.setVisibility(VISIBLE);
            // The eye-catcher is only ever set to VISIBLE here; when the outcome is not an
            // eye-catcher its visibility is left unchanged.
            if (getOutcome().isEyeCatcher()) {
                eyeCatcher.setVisibility(VISIBLE);
            }
        }

        // The separator may be absent from the bound layout, so it is null-checked before use.
        if (hideSeparator && separator != null) {
            separator.setVisibility(GONE);
        }
    }

    @Override
    public void applyOutcomeState() {
        // Unavailable outcomes get a dark overlay and skip the in-jalvedor styling. Available ones
        // clear any overlay first.
        if (getOutcome().isOutcomeNotAvailable()) {
            this.outcomeFrame.setForeground(new ColorDrawable(ColorResolver.getColor(getContext(), com.evdavio.core.R.color.black_40)));
        } else {
            // The overlay is cleared explicitly because the same frame can carry the dark
            // foreground from an earlier unavailable state.
            this.outcomeFrame.setForeground(null);
            this.applyInJalvedorState();
        }
    }

    @Override
    public void applyInJalvedorState() {
        // Background and text colours depend only on whether the outcome is in the jalvedor.
        if (this.getInJalvedor()) {
            this.getOdds().setBackgroundColor(ColorResolver.getColor(this.getContext(), 2131106801));
            this.setOddTextStyle(2131106803);
        } else {
            this.getOdds().setBackgroundColor(ColorResolver.getColor(this.getContext(), 2131106809));
            this.setOddTextStyle(2131106811);
        }

    }

    @Override
    public final void bindViews() {
        // The base bindViews runs first so the odds view used by applyInJalvedorState is bound
        // along with the fields below.
        super.bindViews();
        primarySubtitle = (TextView) this.findViewById(2131429747);
        secondarySubtitle = (TextView) this.findViewById(2131429742);
        this.accessoryContainer = this.findViewById(2131429746);
        this.accessoryText = (TextView) this.findViewById(2131429741);
        this.separator = this.findViewById(2131430269);
        this.eyeCatcher = this.findViewById(2131428609);
        this.outcomeFrame = (FrameLayout) this.findViewById(2131429735);
    }

    @Override
    public final void setUp() {
        // Order matters: views only exist after inflation, and applyOutcomeState reads
        // outcomeFrame, which bindViews assigns.
        this.inflateLayout();
        this.bindViews();
        this.applyOutcomeState();
        String imageUri = getOutcome().getImageUri();
        ImageView symbol = (ImageView) this.findViewById(2131429743);
        // Only a null URI hides the symbol; any other value, including an empty string, is passed
        // to the image loader.
        if (imageUri == null) {
            symbol.setVisibility(GONE);
        } else {
            this.getImageLoader().loadImage(symbol, imageUri);
        }

        // Subtitles appear only for an available outcome whose first subtitle is not empty. For
        // example, ["Over", "2.5"] fills both lines, while ["Over"] fills the primary line and
        // leaves the secondary untouched. getSubtitles must not return null.
        if (!this.getOutcome().isOutcomeNotAvailable() && !getOutcome().getSubtitles().isEmpty() && !"".equalsIgnoreCase(getOutcome().getSubtitles().get(0))) {
            primarySubtitle.setText(getOutcome().getSubtitles().get(0));
            if (getOutcome().getSubtitles().size() > 1) {
                secondarySubtitle.setText(getOutcome().getSubtitles().get(1));
            }
        } else {
            primarySubtitle.setVisibility(GONE);
            secondarySubtitle.setVisibility(GONE);
        }
    }

    public void inflateLayout() {
        this.inflateLayout(R.layout.event_page_button_outcome);
    }
}
