/*
 * Dagger members injector that fills the subscription and getPeriodsDictionary fields of
 * EvtaVioSportsLegLevelBetViewHolder from two providers. create wraps the providers in a new
 * injector. injectMembers takes one value from each provider on every call and passes it to the
 * matching static setter. The subscription is written before the periods dictionary.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders;

import javax.inject.Provider;

import dagger.MembersInjector;
import account.domain.interactors.ScoreboardPushListener;
import app.inplay.push.PeriodsDictionaryLoader;

/**
 * Fills the two injected fields of EvtaVioSportsLegLevelBetViewHolder. The holder must not read
 * those fields before injectMembers has run on it.
 */
public final class EvtaVioSportsLegLevelBetViewHolder_MembersInjector
        implements MembersInjector<EvtaVioSportsLegLevelBetViewHolder> {
    private final Provider<ScoreboardPushListener> subscriptionProvider;

    private final Provider<PeriodsDictionaryLoader> getPeriodsDictionaryProvider;

    public EvtaVioSportsLegLevelBetViewHolder_MembersInjector(
            Provider<ScoreboardPushListener> subscriptionProvider,
            Provider<PeriodsDictionaryLoader> getPeriodsDictionaryProvider) {
        this.subscriptionProvider = subscriptionProvider;
        this.getPeriodsDictionaryProvider = getPeriodsDictionaryProvider;
    }

    public static MembersInjector<EvtaVioSportsLegLevelBetViewHolder> create(
            Provider<ScoreboardPushListener> subscriptionProvider,
            Provider<PeriodsDictionaryLoader> getPeriodsDictionaryProvider) {
        return new EvtaVioSportsLegLevelBetViewHolder_MembersInjector(
                subscriptionProvider, getPeriodsDictionaryProvider);
    }

    /**
     * Writes the field directly, so the field must be visible within this package. Code that
     * builds the holder without an injector can call this setter on its own.
     */
    public static void injectGetPeriodsDictionary(
            EvtaVioSportsLegLevelBetViewHolder instance, PeriodsDictionaryLoader getPeriodsDictionary) {
        instance.getPeriodsDictionary = getPeriodsDictionary;
    }

    public static void injectSubscription(
            EvtaVioSportsLegLevelBetViewHolder instance, ScoreboardPushListener subscription) {
        instance.subscription = subscription;
    }

    @Override
    public void injectMembers(EvtaVioSportsLegLevelBetViewHolder instance) {
        // Provider.get runs on every injection. Whether holders share one listener or each get a
        // new one depends on how the provider is scoped.
        injectSubscription(instance, subscriptionProvider.get());
        injectGetPeriodsDictionary(instance, getPeriodsDictionaryProvider.get());
    }
}
