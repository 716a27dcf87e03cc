/*
 * Sets the single presenter field of a KYCOccupationsListFragment from a stored Provider.
 * injectMembers reads that provider once per call and hands the value to injectPresenter, which
 * assigns the field directly.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation;

import dagger.MembersInjector;

import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationsListPresenter;

import javax.inject.Provider;

public final class KYCOccupationsListFragment_MembersInjector implements MembersInjector<KYCOccupationsListFragment> {
  private final Provider<KYCOccupationsListPresenter> presenterProvider;

  public KYCOccupationsListFragment_MembersInjector(
      Provider<KYCOccupationsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KYCOccupationsListFragment> create(
      Provider<KYCOccupationsListPresenter> presenterProvider) {
    return new KYCOccupationsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KYCOccupationsListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KYCOccupationsListFragment instance,
      KYCOccupationsListPresenter presenter) {
    // Plain assignment, so a null presenter is stored as null.
    instance.presenter = presenter;
  }
}
