/*
 * Builds a CardViewModel for a given SaferGamblingCard. On each create call it takes a fresh
 * PortalCardUseCase from the ModuleFactory held as the parent ResponseCallback's target.
 */
package app.callbacks7;

import app.limits3.PortalCardUseCase;
import com.evdavio.core.navigation.model.enums.SaferGamblingCard;
import obrevo.usecase.ModuleFactory;

public final class SaferGamblingCardFactory implements CardViewModel.CardViewModelFactory {
    public final ResponseCallback parent;

    /**
     * The callback's target must be a ModuleFactory, or create throws ClassCastException.
     */
    public SaferGamblingCardFactory(ResponseCallback responseCallback) {
        this.parent = responseCallback;
    }

    @Override // app.callbacks7.CardViewModel.CardViewModelFactory
    public final CardViewModel create(SaferGamblingCard card) {
        return new CardViewModel((PortalCardUseCase) ((ModuleFactory) this.parent.target).get(), card);
    }
}
