/*
 * Contract for closing the user's own account, returning whether it succeeded.
 */
package valnevan.domain

interface SelfCloseAccountUseCase {
    suspend operator fun invoke(): Boolean
}
