/*
 * Activity that shows the activity_main layout as its only content.
 */
package com.zalmelia.swiftconnectcontroller

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // The base class must handle saved state before the layout is set.
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)
  }
}
