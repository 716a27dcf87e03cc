/*
 * Builds one RafReferralListItemViewModel per Referral, pairing it with a ReferralPager taken from
 * the Provider stored in providerHolder.target.
 */
package com.evdavio.raf.v2.ui;

import referraldeps.ReferralDependencies;

import app.raf.state.ReferralPager;

import com.evdavio.raf.v2.data.model.Referral;

import javax.inject.Provider;

public final class ReferralViewModelFactory implements RafReferralListItemViewModel.Factory {
  public final ReferralDependencies providerHolder;

  public ReferralViewModelFactory(ReferralDependencies responseCallback) {
    this.providerHolder = responseCallback;
  }

  @Override
  public final RafReferralListItemViewModel create(Referral referral) {
    // The provider is queried on each create call, so view models share a pager only if that
    // provider returns the same one.
    return new RafReferralListItemViewModel(referral, (ReferralPager) ((Provider) this.providerHolder.target).get());
  }
}
