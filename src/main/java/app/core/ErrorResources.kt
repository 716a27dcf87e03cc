package app.core

import com.evdavio.core.api.retrofit.ApiResources

// String resource ids for the API error messages
object ErrorResources : ApiResources {
  /**
   * Raw resource ids rather than R references, so they must match the built resources.
   */
  override val errorDefault: Int = 2132085098
  override val errorNoConnection: Int = 2132085099
  override val errorTimeout: Int = 2132085100
}
