package com.evdavio.raf.v2.ui;

import app.callbacks7.ResponseCallback;

import app.raf.state.ReferralPager;

import com.evdavio.raf.v2.data.model.Referral;

import javax.inject.Provider;

public final class ReferralViewModelFactory implements RafReferralListItemViewModel.Factory {
  public final ResponseCallback providerHolder;

  public ReferralViewModelFactory(ResponseCallback responseCallback) {
    this.providerHolder = responseCallback;
  }

  @Override
  public final RafReferralListItemViewModel create(Referral referral) {
    // The holder's target must be a Provider, or the cast throws ClassCastException. A pager is
    // fetched from it for every referral.
    return new RafReferralListItemViewModel(referral, (ReferralPager) ((Provider) this.providerHolder.target).get());
  }
}
