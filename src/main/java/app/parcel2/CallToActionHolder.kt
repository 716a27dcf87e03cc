package app.parcel2

/** Carries a CallToAction on the bus, so that the handlers receive one event type. */
class CallToActionHolder(val callToAction: CallToAction)
