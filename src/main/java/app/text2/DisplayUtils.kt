/*
 * Converts display rotations to degrees, combines them, and builds a DataStoreDelegate on an
 * IO-bound coroutine scope.
 */
package app.text2

import android.view.Surface
import app.coroutines.DispatcherProvider
import app.datastore.DataStoreDelegate
import app.datastore.EmptyMigrations
import app.ui.util.LayoutImageUtils
import corruption.FunctionCorruptionHandler
import app.store.StoreValue
import kotlinx.coroutines.CoroutineScope

object DisplayUtils {

  @JvmStatic
  fun sumDegrees(orientationChange: Int, prevDegrees: Int, relative: Boolean): Int {
    // Relative mode subtracts through wrapIndex: prev 90 with change 180 gives (90-180+360)%360 =
    // 270. Absolute mode adds: 270 plus 180 gives 90.
    return if (relative) {
      SpanBundleMapper.wrapIndex(prevDegrees, orientationChange, 360, 360)
    } else {
      (prevDegrees + orientationChange) % 360
    }
  }

  @JvmStatic
  internal fun createDataStore(
    fileName: String,
    corruptionHandler: FunctionCorruptionHandler<StoreValue>?
  ): DataStoreDelegate {
    // The scope runs on the IO dispatcher plus the createNullHolder element. The migrations are
    // cast to the Context-to-list function type that the delegate takes.
    val scope = CoroutineScope(
        DispatcherProvider.io.plus(LayoutImageUtils.createNullHolder())
    )
    @Suppress("UNCHECKED_CAST")
    return DataStoreDelegate(
        fileName,
        corruptionHandler,
        EmptyMigrations.instance as (android.content.Context) -> List<Nothing>,
        scope
    )
  }

  @JvmStatic
  fun surfaceRotationToDegrees(rotation: Int): Int {
    // Only the four Surface rotation constants map to degrees; any other value throws
    // IllegalArgumentException.
    return when (rotation) {
      Surface.ROTATION_0 -> 0
      Surface.ROTATION_90 -> 90
      Surface.ROTATION_180 -> 180
      Surface.ROTATION_270 -> 270
      else -> {
        throw IllegalArgumentException(
            "Unsupported surface rotation: $rotation"
        )
      }
    }
  }
}
