/*
 * Action-only call-to-action for "JALVEDOR"; @JsonCreator marks its no-argument constructor for
 * Jackson.
 */
package com.evdavio.core.cta

import com.fasterxml.jackson.annotation.JsonCreator

class CtaOpenJalvedorModel @JsonCreator constructor() : CtaModel(action = "JALVEDOR")
