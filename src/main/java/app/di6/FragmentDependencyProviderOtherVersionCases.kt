// Another version's password form reset (PasswordEvent.Reset; this version's PasswordEvent has no reset event) merged by
// R8 into FragmentDependencyProvider; nothing in the program creates this kind (1). Out of the build (build-tools/excluded.txt).
package app.di6

import app.compose.state.PasswordEvent

internal fun FragmentDependencyProvider.otherVersionCase(): Any {
        return when (caseIndex) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any) -> Any?
                callback.invoke(PasswordEvent.Reset)
                Unit
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
