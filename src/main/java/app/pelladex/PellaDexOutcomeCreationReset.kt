/*
 * Singleton PellaDexEvent signalling an outcome creation reset; carries no data.
 */
package app.pelladex

object PellaDexOutcomeCreationReset : PellaDexEvent()
