/*
 * Username fields share the ValidatableField contract, adding nothing of their own.
 */
package account.registration.fields

interface UsernameFieldContract : ValidatableField
