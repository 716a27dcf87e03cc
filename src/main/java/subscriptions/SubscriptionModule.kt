package subscriptions

/**
 * Module of the leg-level bet component (account.di.EvtaVioSportsLegLevelBetInjector): the
 * component builds the scoreboard push subscription that each leg holder receives.
 */
class SubscriptionModule
