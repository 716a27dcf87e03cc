/*
 * Declares one inject method that takes a nullable ZallaBexFragment.
 */
package app.zallabex.di

import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment

interface ZallaBexFragmentInjector {
    fun inject(zallaBexFragment: ZallaBexFragment?)
}
