// Another version's source-of-wealth additional entry update merged by R8 into EventLambda; this version's SowUiState has no
// Additional state, and nothing in the program creates this kind.
package app.callbacks3

import checks.EntryCheck
import com.evdavio.feature.sow.ui.SowField
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.feature.sow.ui.SowValidator

class EventLambdaOtherVersionCases(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        else -> {
            val additional = input as SowUiState.Additional
            // Two steps: the entry first takes the first captured string, then is validated
            // against the field rules, so validation sees the new value.
            val entry = SowUiState.Additional.Entry.update(additional.entry, first as String, null, 5)
            SowUiState.Additional.update(
                additional,
                SowUiState.Additional.Entry.update(
                    entry, null,
                    SowValidator.validate((second as SowField).rules, EntryCheck(entry, 7)), 3
                ),
                null, null, 6
            )
        }
    }
}
