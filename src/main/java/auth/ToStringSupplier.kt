package auth

import java.util.UUID

/** Function returning a random id. */
private val ToStringSupplier: () -> String = { UUID.randomUUID().toString() }
