/*
 * Action-only call-to-action for "MY_TRANSACTIONS" with no fields of its own.
 */
package com.evdavio.core.cta

class CtaMyTransactionsModel : CtaModel(action = "MY_TRANSACTIONS")
