/*
 * Action-only call-to-action for "PASSWORDRESETPAGE", with no fields of its own.
 */
package com.evdavio.core.cta

class CtaPasswordResetModel : CtaModel(action = "PASSWORDRESETPAGE")
