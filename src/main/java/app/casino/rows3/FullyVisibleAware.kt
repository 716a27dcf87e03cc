/*
 * Row that exposes a replaceable observable flag for whether it is fully visible.
 */
package app.casino.rows3

import app.recycler.Renderable
import app.state2.StatefulValue

interface FullyVisibleAware: Renderable {

    var fullyVisible: StatefulValue<Boolean>
}
