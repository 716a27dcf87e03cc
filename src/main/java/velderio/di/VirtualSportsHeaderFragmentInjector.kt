/*
 * Declares one inject method that an implementer provides for VirtualSportsHeaderFragment
 * instances.
 */
package velderio.di

import com.evdavio.feature.velderio.ui.views.fragments.streaming.VirtualSportsHeaderFragment

interface VirtualSportsHeaderFragmentInjector {
    fun injectVirtualSportsHeader(header: VirtualSportsHeaderFragment)
}
