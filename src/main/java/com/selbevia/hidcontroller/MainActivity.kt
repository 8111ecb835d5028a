/*
 * Shows the app's single screen by inflating activity_main when the activity is created; it holds
 * no other logic.
 */
package com.selbevia.hidcontroller

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selbevia.hidcontroller.R

class MainActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
