package app.ui.compose;

import footer.model.SponsorLogo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for one sponsor logo. Only the logo's url reaches the view model, wrapped in a
 * OnLogoClicked event.
 */
public final class SelectionClickAction implements Function0 {
    public final FooterViewModel $viewModel;
    public final SponsorLogo $item;

    public SelectionClickAction(FooterViewModel footerViewModel, SponsorLogo item) {
        this.$viewModel = footerViewModel;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        FooterEvent.OnLogoClicked event = new FooterEvent.OnLogoClicked(this.$item.getUrl());
        this.$viewModel.onEvent(event);
        Object obj = Unit.INSTANCE;
        return obj;
    }
}
