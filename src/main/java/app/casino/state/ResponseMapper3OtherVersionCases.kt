// Another version's intent publisher merged by R8 into ResponseMapper3: its interface (app.rx.JalvedorFilter), the stream type
// and IntentMapper are not in this version; nothing in the program calls it on a ResponseMapper3.
package app.casino.state

import app.intents.IntentMapper
import app.jalvedor.JalvedorFunctionAdapter
import app.rx.ChipRowLayout
import app.rx.JalvedorFilter

class ResponseMapper3OtherVersionCases(val kind: Int) : JalvedorFilter {
    override fun publishIntents(intents: ChipRowLayout): ChipRowLayout {
        val intentMapper = IntentMapper(6)
        return intents.publish(JalvedorFunctionAdapter(intentMapper, 5))
    }
}
