package com.evdavio.core.cta

/**
 * Target kinds whose constant names are the "action" keys of CtaSportModel and CtaWalletModel.
 */
enum class ETargetType {
    SPORT,
    WALLET,
}
