/*
 * Base for response models that carry an optional status, which subclasses may override.
 */
package com.evdavio.core.api.models

open class StatusBaseModel @JvmOverloads constructor(open var status: StatusModel? = null)
