/*
 * Action-only call-to-action for "QUICKDEPOSIT", with no fields of its own.
 */
package com.evdavio.core.cta

class CtaQuickDepositModel : CtaModel(action = "QUICKDEPOSIT")
