/*
 * Single click listener whose id picks one of five actions on the target object. They are: saving
 * settings from SettingsActivity, choosing a row's second currency, dismissing a stake dialog, or
 * forwarding the click to a KYC fragment or an article fragment. Id and target are fixed at
 * construction and must agree, since each branch casts target to its own type.
 */
package app.listeners2;

import app.settings.SaveSettingsBlock;

import android.view.View;

import app.coroutines.CoroutineLauncher;
import app.coroutines2.ScopeKt;
import app.currency2.CurrencyRowViewHolder;
import app.storage2.KeyValueStore;
import app.account.signup.CurrencySelection;

import com.evdavio.apiclient.data.models.account.CountryCurrenciesModel;
import com.evdavio.core.accountmanager.AccountTransaction;
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity;
import com.evdavio.feature.account.ui.presentation.presenters.SettingsPresenter;
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment;
import com.evdavio.feature.mibetra.domain.MibeTra;
import com.evdavio.feature.mibetra.domain.OddsType;
import com.evdavio.feature.dratetra.ui.view.BreachedStakeObbeVikDialogFragment;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;

import app.lazyvalue.LazyValue;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int id;
    public final Object target;

    /**
     * Any id outside 0 to 3 takes the default branch, so the target must then be an
     * ArticleFragment or onClick throws ClassCastException.
     */
    public ClickDispatcher2(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // The button, spinner and configured views are disabled before anything is saved,
                // so values cannot change and the button cannot be pressed again mid-save. Nothing
                // in this branch enables them again.
                settingsActivity.supportActionButton.setEnabled(false);
                settingsActivity.spinner.setEnabled(false);
                settingsActivity.viewConfiguration.enableViews(false);
                // 8 is View.GONE and 0 is View.VISIBLE: the button leaves the layout while the
                // progress bar appears in its place.
                settingsActivity.supportActionButton.setVisibility(8);
                settingsActivity.progressBar.setVisibility(0);
                Object lazy = settingsActivity.factoryLazy;
                KeyValueStore keyValueStore = (KeyValueStore) ((LazyValue) lazy).getValue();
                OddsType.Companion oddsTypeCompanion = OddsType.Companion;
                // The odds type is stored under ODDS_TYPE and copied into
                // MibeTra.oddsType. Both come from the same selectedIndex lookup, so
                // they agree.
                keyValueStore.putInt(oddsTypeCompanion.fromSerialNumber(settingsActivity.selectedIndex).value, "ODDS_TYPE");
                MibeTra.setOddsType(oddsTypeCompanion.fromSerialNumber(settingsActivity.selectedIndex).value);
                ((KeyValueStore) ((LazyValue) lazy).getValue()).putBoolean("QUICK_BET", settingsActivity.autoSwitch.isChecked());
                SettingsPresenter settingsPresenter = settingsActivity.presenter;
                // Price fluctuation and line change acceptance are written in two separate
                // transactions, each committed before the next begins. Both values come from the
                // presenter's fields, not from views.
                AccountTransaction beginTransaction = settingsPresenter.accountManagerProxy.beginTransaction();
                beginTransaction.priceFluctuationAccepted = settingsPresenter.priceFluctuation;
                beginTransaction.commit();
                SettingsPresenter settingsPresenter2 = settingsActivity.presenter;
                AccountTransaction beginTransaction2 = settingsPresenter2.accountManagerProxy.beginTransaction();
                beginTransaction2.lineChangeAccepted = settingsPresenter2.lineChangeAccept;
                beginTransaction2.commit();
                SettingsPresenter settingsPresenter3 = settingsActivity.presenter;
                // The four notification flags and the odds display type are read now, on the UI
                // thread, and passed by value. The save block therefore works with what the screen
                // showed at the click.
                boolean isNotificationEmailEnabled = settingsActivity.viewConfiguration.isNotificationEmailEnabled();
                boolean isNotificationSmsEnabled = settingsActivity.viewConfiguration.isNotificationSmsEnabled();
                boolean isNotificationSocialMediaEnabled = settingsActivity.viewConfiguration.isNotificationSocialMediaEnabled();
                boolean isNotificationPhoneEnabled = settingsActivity.viewConfiguration.isNotificationPhoneEnabled();
                int resolveOddDisplayType = oddsTypeCompanion.fromSerialNumber(settingsActivity.selectedIndex).value;
                // The save block is handed to a scope obtained from the presenter together with
                // the captured values; onClick does nothing more after launching it.
                CoroutineLauncher.launch(ScopeKt.getOrCreateScope(settingsPresenter3), null, null,
                        new SaveSettingsBlock(settingsPresenter3, isNotificationEmailEnabled, isNotificationSmsEnabled,
                        isNotificationSocialMediaEnabled, isNotificationPhoneEnabled, resolveOddDisplayType, null), 3);
                return;
            case 1:
                CurrencyRowViewHolder currencyRowViewHolder = (CurrencyRowViewHolder) obj;
                // A null model or a null second currency ends the click with no effect. A null
                // currencyState only skips the selection: the value is still submitted and the
                // selection refreshed.
                CountryCurrenciesModel countryCurrenciesModel = currencyRowViewHolder.countryCurrencies;
                if (countryCurrenciesModel != null) {
                    Number secondCurrency = countryCurrenciesModel.getSecondCurrency();
                    if (secondCurrency != null) {
                        int intValue = secondCurrency.intValue();
                        CurrencySelection currencySelection = currencyRowViewHolder.currencyState;
                        if (currencySelection != null) {
                            currencySelection.selectCurrency(intValue);
                        }
                        currencyRowViewHolder.submitValue();
                        currencyRowViewHolder.refreshSelection();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                BreachedStakeObbeVikDialogFragment breachedStakeObbeVikDialogFragment = (BreachedStakeObbeVikDialogFragment) obj;
                BreachedStakeObbeVikDialogFragment.Companion companion = BreachedStakeObbeVikDialogFragment.Companion;
                breachedStakeObbeVikDialogFragment.dismiss();
                return;
            case 3:
                // Id 3 and the default branch hand the clicked view to static handlers on their
                // fragments.
                KYCOccupationSalaryFragment.onSalaryRangeClick((KYCOccupationSalaryFragment) obj, view);
                return;
            default:
                ArticleFragment.O4((ArticleFragment) obj, view);
                return;
        }
    }
}
