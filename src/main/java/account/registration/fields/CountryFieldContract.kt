/*
 * Marker contract for country fields; it adds nothing to ValidatableField.
 */
package account.registration.fields

interface CountryFieldContract : ValidatableField
