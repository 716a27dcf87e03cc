package com.evdavio.commons.presentation.util.helpers.imageLoader

import Vm.a_2

/**
 * Declares no members of its own beyond those it inherits.
 */
class GlideModule : a_2()
