// Another version's record payload selector (records.Record) merged by R8 into ValueHelper; nothing in the program creates
// this kind. Out of the build (build-tools/excluded.txt).
package app.adapters

import records.Record
import selection.ValueSelector

internal class ValueHelperOtherVersionCases : ValueSelector {
    override fun apply(value: Any): Any {
        return (value  as Record).payload
    }
}
