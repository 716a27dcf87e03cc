/*
 * Subclasses Glide's AppGlideModule without overrides, so the base module defaults apply.
 */
package com.evdavio.commons.presentation.util.helpers.imageLoader

import com.bumptech.glide.module.AppGlideModule

class GlideModule : AppGlideModule()
