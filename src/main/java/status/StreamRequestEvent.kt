package status

/**
 * Bus event asking the open stream screen to load its stream info again (posted sticky by
 * BetUpdatesListener on every bet update; BaseStreamPresenter reloads on it). It carries nothing.
 */
class StreamRequestEvent
