/*
 * Shows the activity_main layout and exposes navigate to open this screen from another activity.
 */
package com.ixtarex.stidcontroller

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

class StidActivity : AppCompatActivity(R.layout.activity_main) {

  companion object {
    fun navigate(activity: Activity?) {
      // A null activity means nothing is started.
      activity?.startActivity(Intent(activity, StidActivity::class.java))
    }
  }
}
