package app.parcel2

/**
 * Marks a call to action that only a logged-in account may follow (AccountAwareCtaDecorator swaps it
 * for a notice while the session is logged out).
 */
interface AccountRequiredCta
