/*
 * A no-argument hook that LogOutUseCase invokes as its final step.
 */
package account.myaccount.usecase

interface LogOutCallback {
    operator fun invoke()
}
