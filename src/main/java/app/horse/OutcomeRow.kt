/*
 * Renderable row holding an outcome model, which must be set before any read, plus a selection
 * flag starting false.
 */
package app.horse

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.OutcomeLtoModel

class OutcomeRow : Renderable {

  lateinit var outcome: OutcomeLtoModel

  var selected: Boolean = false

  override val renderableId: Int
    get() = 2131624391
}
