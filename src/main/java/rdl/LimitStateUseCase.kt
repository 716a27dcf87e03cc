/*
 * Gives injection a class whose single public property is the RdlDataSource.
 */
package rdl

import javax.inject.Inject

class LimitStateUseCase @Inject constructor(
    val repository: RdlDataSource
)
