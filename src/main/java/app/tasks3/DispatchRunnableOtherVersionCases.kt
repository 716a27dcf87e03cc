// Another version's bonus-code offer entry handling (BonusCodeOfferUseCase.handleEntry with a SimpleScreen) merged by R8
// into DispatchRunnable; nothing in the program creates this kind (0). Out of the build (build-tools/excluded.txt).
package app.tasks3

internal fun otherVersionCase(target: Any?, argument: Any?, extra: Any?, kind: Int) {
        when (kind) {
            0 -> {
                (target as BonusCodeOfferUseCase).handleEntry(
                    argument as SimpleScreen?,
                    extra as Map.Entry<*, *>?
                )
            }
        }
}
