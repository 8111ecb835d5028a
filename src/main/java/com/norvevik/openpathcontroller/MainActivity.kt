/*
 * Shows the activity_main layout when the activity is created, with no other setup or state.
 */
package com.norvevik.openpathcontroller

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
