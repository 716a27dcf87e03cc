/*
 * A LogOutCallback with an empty invoke, so the final logout step does nothing.
 */
package account.myaccount.usecase

class NoOpLogOutCallback : LogOutCallback {
    override fun invoke() {
        // NOOP
    }
}
