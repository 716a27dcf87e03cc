package account.registration.fields

/**
 * Base contract for email related fields
 * */
interface EmailFieldContract : ValidatableField
