/*
 * Dispatches a view click to one of several fragments or view holders chosen by kind, and casts
 * target to the matching type. Most kinds make one call on the target or its presenter, while
 * kinds 1 and 2 build a request and hand it on. Any kind above 7 or below 0 posts a sports
 * product-page message. A kind paired with a target of another type throws ClassCastException on
 * the first click.
 */
package app.auth.web;

import android.view.View;

import app.account.twofactor.MethodChoiceFragment;
import app.messaging.ProductPageMessage;
import app.registration.phone.Get2FAMethodsPresenter;
import app.session.DownloadPrompt;
import app.callbacks7.RealityCheckPresenter;
import app.limits3.RealityCheckPost;
import app.fonts2.FontResourceLoader;
import app.view.BankView;
import app.pelladex.ui2.ShowButtonViewHolder;

import com.evdavio.apiclient.data.models.account.FrequencyModel;
import com.evdavio.feature.account.ui.presentation.views.dialogs.CustomerConsentDialogFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.UpdateMobileFragment;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsLegLevelBetViewHolder;
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment;
import com.evdavio.feature.obrevo.ui.views.fragments.RealityCheckFragment;
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikTableFragment;
import com.urbanairship.messagecenter.MessageItemView;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RegistrationFragment.Companion companion = RegistrationFragment.Companion;
                ((RegistrationFragment) this.target).register();
                return;
            case 1:
                Get2FAMethodsPresenter methodsPresenter = ((MethodChoiceFragment) this.target).getPresenter();
                // The prompt carries the presenter's caption, download caption and download URI.
                // It is posted on the presenter's bus rather than handled here.
                DownloadPrompt downloadPrompt = new DownloadPrompt(methodsPresenter.getCaption(), methodsPresenter.getDownloadCaption(), methodsPresenter.getDownloadUri());
                methodsPresenter.getBus().post(downloadPrompt);
                return;
            case 2:
                RealityCheckFragment.Companion realityCheckCompanion = RealityCheckFragment.Companion;
                RealityCheckPresenter presenter = ((RealityCheckFragment) this.target).getPresenter();
                FrequencyModel frequency = presenter.getFrequency();
                // With no frequency chosen the click does nothing. Otherwise setBankEnabled(false)
                // and onBankRejected are called on the view if one is attached, each after its own
                // null check. The reality-check post then runs with the frequency id and a
                // callback bound to this presenter.
                if (frequency != null) {
                    BankView realityCheckView = presenter.view;
                    if (realityCheckView != null) {
                        realityCheckView.setBankEnabled(false);
                    }
                    BankView stateView = presenter.view;
                    if (stateView != null) {
                        stateView.onBankRejected(FontResourceLoader.INSTANCE);
                    }
                    RealityCheckPresenter.RealityCheckPostCallback observer = presenter.new RealityCheckPostCallback();
                    RealityCheckPost.Params params = new RealityCheckPost.Params(frequency.getId());
                    presenter.getPostRealityCheck().execute(observer, params);
                }
                return;
            case 3:
                ((StakeAndObbeVikTableFragment.RemovalDialogFragment) this.target).dismiss();
                return;
            case 4:
                ((CustomerConsentDialogFragment) this.target).acceptButtonClicked();
                return;
            case 5:
                UpdateMobileFragment updateMobileFragment = (UpdateMobileFragment) this.target;
                // The clicked view is the save button; it stays disabled until an error message turns it back on.
                view.setEnabled(false);
                // The number is read from the fragment's input at click time, so the value sent is
                // whatever the field holds at that moment.
                updateMobileFragment.getPresenter().sendMobilePhoneLimit(updateMobileFragment.getMobileNumber().getMobileNumber());
                return;
            case 6:
                EvtaVioSportsLegLevelBetViewHolder.onItemClicked((EvtaVioSportsLegLevelBetViewHolder) this.target, view);
                return;
            case 7:
                MessageItemView messageItemView = (MessageItemView) this.target;
                // The click is forwarded with the item view itself as the source rather than the
                // clicked child. If no listener is set, nothing happens.
                View.OnClickListener onClickListener = messageItemView.h;
                if (onClickListener != null) {
                    onClickListener.onClick(messageItemView);
                    return;
                }
                return;
            default:
                ShowButtonViewHolder showButtonViewHolder = (ShowButtonViewHolder) this.target;
                // Every kind not matched above lands here, so each such kind needs a
                // ShowButtonViewHolder target.
                showButtonViewHolder.getBus().post(new ProductPageMessage(null, "SPORTS"));
                return;
        }
    }
}
