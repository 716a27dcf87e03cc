/*
 * Feedback action carrying no fields beyond the ACTION_FEEDBACK code.
 */
package com.evdavio.core.cta

class CtaFeedbackModel : CtaModel(CtaAction.ACTION_FEEDBACK)
