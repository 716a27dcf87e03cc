package com.evdavio.core.cta

/**
 * CTA target types whose names are the "action" tags of the CtaModel subclasses built without arguments.
 */
enum class ETargetType {
    SPORT,
    WALLET,
}
