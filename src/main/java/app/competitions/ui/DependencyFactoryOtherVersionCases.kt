// Another version's deep link dispatcher view-model factory (5) merged by R8 into DependencyFactory; nothing in
// the program creates this kind (this version's appState is a plain AppState). Kept out of the build (build-tools/excluded.txt).
package app.competitions.ui

class DependencyFactoryOtherVersionCases(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        5 -> {
            val activity = target as com.evdavio.core.deeplinks.ui.DeepLinkDispatcherActivity
            // appState is read on every call, so the returned factory reflects the state at invoke
            // time.
            activity.appState.value.viewModelFactory()
        }
        else -> throw IllegalStateException("unknown kind")
    }
}
