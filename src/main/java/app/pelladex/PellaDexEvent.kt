package app.pelladex

/**
 * What the bet builder's outcome creation goes through (started, successful, error, completed, cancelled, reset,
 * idle, a leg removed); PellaDexEventHelper emits these to its collectors.
 */
abstract class PellaDexEvent
