/*
 * Cashout action with no fields of its own beyond ACTION_CASHOUT.
 */
package com.evdavio.core.cta

class CtaCashoutModel : CtaModel(CtaAction.ACTION_CASHOUT)
