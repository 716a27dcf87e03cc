package app.pelladex.legs

import app.pelladex.ui.OutcomeLegData
import app.binding6.ProgressListBinding
import app.storage2.KeyValueStore
import com.evdavio.bettingapp.presentation.views.activities.MainActivity

/**
 * In PellaDexLegsPresenter, every method except bind reads the binding through requireBinding,
 * so calling any of them before bind, or after the owner is destroyed, throws.
 */
public interface PellaDexLegsView {

    /**
     * Shows the request-not-submitted error, disables the controls and starts a timer.
     */
    public fun startPolling()

    /**
     * Collapses the bottom sheet and cancels running subscriptions.
     */
    public fun stopPolling()

    /**
     * Shows or hides the loader and toggles the controls accordingly.
     */
    public fun setLoading(isLoading: Boolean)

    /**
     * Hides the loader, enables the controls and cancels the pending request.
     */
    public fun resetState()

    /**
     * Binds the view, its adapter and the preferences to the lifecycle owner.
     */
    public fun bind(
        lifecycleOwner: MainActivity,
        binding: ProgressListBinding,
        preferences: KeyValueStore
    )

    /**
     * Applies selected outcome legs and error list.
     */
    public fun showLegs(
        items: List<OutcomeLegData>,
        errors: List<String>,
        oddsFormat: String?
    )
}
