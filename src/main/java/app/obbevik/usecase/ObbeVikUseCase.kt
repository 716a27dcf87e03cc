/*
 * Injectable holder that exposes an ObbeVikRepository and declares no behaviour of its own.
 */
package app.obbevik.usecase

import app.obbevik.ObbeVikRepository
import javax.inject.Inject

class ObbeVikUseCase @Inject constructor(val repository: ObbeVikRepository)
