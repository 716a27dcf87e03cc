package zendesk.support.guide;

import java.util.List;

import zendesk.classic.messaging.b_2;
import zendesk.core.RetryAction;

/**
 * The contract for the HelpCenter Presenter.
 */
public interface HelpCenterMvp$Presenter {
    /**
     * Called during startup with the arguments you need.
     */
    void init(HelpCenterConfiguration configuration, List<b_2> contentComposables);

    /**
     * Called when the {@link HelpCenterMvp$View} is ready for its loading actions.
     */
    void onLoad();

    /**
     * Called when an error has occurred and we want to call a {@link RetryAction}.
     *
     * @param type the type of error that occurred.
     * @param callback the callback to be run to retry the action.
     */
    void onErrorWithRetry(HelpCenterMvp$ErrorType type, RetryAction callback);

    /**
     * Called when the user submits a search.
     *
     * @param query the query submitted by the user.
     */
    void onSearchSubmit(String query);

    /**
     * Called when the {@link HelpCenterMvp$View} is resumed and ready for User Actions.
     *
     * @param view the view to perform its loading actions on.
     */
    void onResume(HelpCenterMvp$View view);

    /**
     * Called when the HelpCenterMvp$View is paused, as the counterpart of onResume. This contract
     * hands a view to the presenter only through onResume, so after this call the presenter
     * receives a view again only with the next onResume.
     */
    void onPause();

    /**
     * Ask if the Search Menu Item should be displayed.
     * @return true if it should be shown, false otherwise.
     */
    boolean shouldShowSearchMenuItem();

    /**
     * Ask if the Conversations Menu Item should be displayed.
     * @return true if it should be shown, false otherwise.
     */
    boolean shouldShowConversationsMenuItem();
}
