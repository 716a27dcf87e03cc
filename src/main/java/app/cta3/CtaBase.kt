/*
 * Empty sealed base under CallToAction, extended here by CustomerFeedbackCta.
 */
package app.cta3

import app.parcel2.CallToAction

sealed class CtaBase: CallToAction()
