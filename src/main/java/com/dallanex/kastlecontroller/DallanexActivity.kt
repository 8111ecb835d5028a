/*
 * Hosts a screen that only inflates activity_dallanex, and other code opens it through the
 * companion's navigate helper.
 */
package com.dallanex.kastlecontroller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class DallanexActivity : AppCompatActivity() {
    companion object {
        /**
         * With a null activity the safe call skips startActivity, so nothing launches.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, DallanexActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dallanex)
    }
}
