// Another version's casino source response mapping (app.casino.data.SourceResponse, app.casino.state.ResponseMapper)
// merged by R8 into ResultMapperFunction; nothing in the program creates this kind (1).
package app.jalvedor.reducer

import app.casino.data.SourceResponse
import app.casino.state.ResponseMapper

internal fun otherVersionCase(case: Int, p1: Any?): Any? =
        when (case) {
            1 -> ResponseMapper.map(p1 as SourceResponse)
            else -> throw IllegalStateException("unknown kind")
        }
