/*
 * Dispatches a view click to one of five targets chosen by kind, casting target to that kind's
 * type and acting on it or its presenter. A target of the wrong type throws ClassCastException on
 * click, and kinds outside 0 to 4 throw IllegalStateException.
 */
package app.auth.web;

import android.view.View;

import app.account.twofactor.MethodChoiceFragment;
import app.registration.phone.Get2FAMethodsPresenter;
import app.session.StreamRef;
import parcel.EventType2;
import parcel.Result2;

import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment;
import com.evdavio.feature.account.ui.presentation.views.dialogs.CustomerConsentDialogFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment;
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel;
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs;
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RegistrationFragment.Companion companion = RegistrationFragment.Companion;
                ((RegistrationFragment) this.target).getAuthenticationViewModel().selectTab(AuthenticationTabs.Tab.LOGIN, null, null);
                return;
            case 1:
                Get2FAMethodsPresenter methodsPresenter = ((MethodChoiceFragment) this.target).getPresenter();
                // The opt-in is not performed here. A StreamRef carrying the SMS opt-in event type
                // is posted on the presenter's bus for whatever listens there.
                StreamRef streamRef = new StreamRef(EventType2.OPTIN_SMS);
                methodsPresenter.getBus().post(streamRef);
                return;
            case 2:
                // The close button dismisses the dialog without a fragment result.
                ((BVDialogFragment) this.target).dismiss();
                return;
            case 3:
                ((CustomerConsentDialogFragment) this.target).onClickLogOut();
                return;
            case 4:
                ((KYCCurrentAddressFragment) this.target).confirmDataToServer();
                return;
            default:
                // Kinds above 4 (Material's clear-text icon) are in ViewClickListenerLibraryCases.
                throw new IllegalStateException("unknown kind");
        }
    }
}
