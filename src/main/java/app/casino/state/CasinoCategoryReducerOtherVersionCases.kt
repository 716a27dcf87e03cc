// Another version's action stream transformer merged by R8 into CasinoCategoryReducer: its ActionHandler and CapturingLambda
// are not in this version, and nothing in the program calls it on a CasinoCategoryReducer.
package app.casino.state

import actions.ActionHandler
import lambdas.CapturingLambda
import reactive.EventStream
import reactive.StreamTransformer

class CasinoCategoryReducerOtherVersionCases(val kind: Int) : StreamTransformer {
    override fun transform(actions: EventStream): EventStream {
        val handler = ActionHandler(4)
        return actions.flatMap(CapturingLambda(handler, 12))
    }
}
