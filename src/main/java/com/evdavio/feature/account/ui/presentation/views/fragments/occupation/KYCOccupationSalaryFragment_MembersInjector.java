/*
 * Fills the three injectable fields of a KYCOccupationSalaryFragment. The constructor, or the
 * static create factory, keeps one Provider per field. injectMembers then asks each provider for a
 * value, in the order presenter, account manager, notifier, and passes it to the matching static
 * inject method, which assigns the fragment field directly. Because those methods write the fields
 * from outside the fragment, the fields must stay visible to this package.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation;

import dagger.MembersInjector;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationSalaryPresenter;

import javax.inject.Provider;

import toast.FeedbackNotifier;

public final class KYCOccupationSalaryFragment_MembersInjector implements MembersInjector<KYCOccupationSalaryFragment> {
  private final Provider<KYCOccupationSalaryPresenter> presenterProvider;

  private final Provider<AccountManagerProxy> accountManagerProvider;

  private final Provider<FeedbackNotifier> notificationProvider;

  public KYCOccupationSalaryFragment_MembersInjector(
      Provider<KYCOccupationSalaryPresenter> presenterProvider,
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<FeedbackNotifier> notificationProvider) {
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.notificationProvider = notificationProvider;
  }

  public static MembersInjector<KYCOccupationSalaryFragment> create(
      Provider<KYCOccupationSalaryPresenter> presenterProvider,
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<FeedbackNotifier> notificationProvider) {
    return new KYCOccupationSalaryFragment_MembersInjector(presenterProvider, accountManagerProvider, notificationProvider);
  }

  @Override
  public void injectMembers(KYCOccupationSalaryFragment instance) {
    // Providers are queried when injection runs, not when this injector is built, so each call
    // reads whatever the bindings supply at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectNotification(instance, notificationProvider.get());
  }

  /**
   * Can be called on its own to set only the presenter; the value is stored as given, with no null
   * check.
   */
  public static void injectPresenter(KYCOccupationSalaryFragment instance,
      KYCOccupationSalaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccountManager(KYCOccupationSalaryFragment instance,
      AccountManagerProxy accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectNotification(KYCOccupationSalaryFragment instance,
      FeedbackNotifier notification) {
    instance.notification = notification;
  }
}
