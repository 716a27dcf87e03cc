/*
 * Holds a stake limit for one id; the formatted stake is taken by the constructor but not kept as
 * a property.
 */
package jalvedor.model

class SyreVikLimit(val syreVikId: String, val maxStake: Double, maxStakeFormatted: String, val isLimited: Boolean)
