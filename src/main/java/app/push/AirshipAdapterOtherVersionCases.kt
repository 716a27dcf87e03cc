// Another version's mappers (state.StateFunction to rx.Output, results.ResultFunction) merged by R8 into AirshipAdapter.apply;
// nothing in the program creates an AirshipAdapter that maps with these kinds (1 and the fallback).
package app.push

import results.ResultFunction
import rx.Output
import reactive.StreamSource as SourceStream
import state.StateFunction

internal fun airshipOtherVersionCase(target: Any?, p0: Any, kind: Int): Any? = when (kind) {
        1 -> (target as StateFunction).invoke(p0) as Output
        else -> (target as ResultFunction).invoke(p0) as SourceStream
}
