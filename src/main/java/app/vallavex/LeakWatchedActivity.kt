/*
 * An abstract base activity whose onDestroy only calls through to the superclass.
 */
package app.vallavex

import androidx.appcompat.app.AppCompatActivity

abstract class LeakWatchedActivity : AppCompatActivity() {

  override fun onDestroy() {
    super.onDestroy()
  }

}
