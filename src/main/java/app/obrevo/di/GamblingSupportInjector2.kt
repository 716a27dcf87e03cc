package app.obrevo.di

import app.binding4.TextCardFragment

/**
 * Fills the text-card screens of the safer gambling portal (their card view model factory and
 * notifier) from the obrevo component.
 */
interface GamblingSupportInjector2 {
    fun injectViewHolder(fragment: TextCardFragment)
}
