/*
 * Builds a CalriNexSelectRacePresenter per create call, joining a Bus and a CalrinexInfoPageQuery
 * taken from SelectRaceProviders with the day index, meeting id, event ids and row factory given
 * by the caller. Both providers are asked again on every call, so sharing of the bus and query
 * depends on them.
 */
package com.evdavio.feature.velderio.ui.presenters.calrinex;

import racing.SelectRaceProviders;

import javax.inject.Provider;

import app.rows.WagerRowFactory;

import calrinex.CalriNexSelectRaceComponent;

import calrinex.query.CalrinexInfoPageQuery;

import com.evdavio.core.bus.Bus;

public final class CalriNexSelectRacePresenterFactory implements CalriNexSelectRacePresenter.PresenterFactory {
  public final SelectRaceProviders providers;

  public CalriNexSelectRacePresenterFactory(SelectRaceProviders providers) {
    this.providers = providers;
  }

  @Override
  public final CalriNexSelectRacePresenter create(int dayIndex, long meetingId, long[] eventIds,
      WagerRowFactory calrinexDataLoader) {
    SelectRaceProviders providers = this.providers;
    // busProvider is cast to SelectRaceDataProvider before get(); a provider of another type
    // throws ClassCastException here.
    Bus bus = (Bus) ((CalriNexSelectRaceComponent.SelectRaceDataProvider) providers.busProvider).get();
    CalrinexInfoPageQuery query = (CalrinexInfoPageQuery) providers.queryProvider.get();
    // eventIds is passed on as the same array reference, so later changes the caller makes to it
    // are visible to the presenter.
    return new CalriNexSelectRacePresenter(bus, query, dayIndex, meetingId, eventIds, calrinexDataLoader);
  }
}
