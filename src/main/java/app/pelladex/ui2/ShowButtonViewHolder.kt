/*
 * Binds a button row whose click posts a NavigationEvent for FragmentRouter.Requests.SportsOdds on
 * the bus. The row must be a DividerRenderable.
 */
package app.pelladex.ui2

import android.view.View
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import databinding.ShowButtonBinding
import renderables.DividerRenderable
import app.recycler.BaseViewHolder

class ShowButtonViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {
    private val binding = ShowButtonBinding.bind(view)

    override fun onBindView(row: Renderable) {
        row as DividerRenderable

        binding.showButton.setOnClickListener {
            bus.post(
                NavigationEvent(
                    FragmentRouter.Requests.SportsOdds
                )
            )
        }
    }
}
