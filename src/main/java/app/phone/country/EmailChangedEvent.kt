package app.phone.country

/**
 * Posted (sticky) by the sign-up form's email row when its email was checked again; the form then
 * shows or hides its "this email already has an account" block.
 */
class EmailChangedEvent
