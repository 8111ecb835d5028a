/*
 * Hosts the route-info screen. navigate() puts a RouteEntity into the launching intent under
 * "route_entity", and onCreate passes the intent's extras unchanged to RouteInfoFragment as its
 * arguments. The fragment reads the same key back, so the two keys must stay identical.
 */
package com.brilatix.modules.shuttle.routeinfo.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class RouteInfoActivity : BaseContentActivity() {
    override val ignoreInstallerVerification: Boolean
        get() = false

    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation savedInstanceState is non-null and Android restores the earlier
        // fragment, so this check keeps a second copy from being added.
        if (savedInstanceState == null) {
            navigateToFragment(RouteInfoFragment.newInstance(intent.extras))
        }

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        fun navigate(activity: Activity?, routeEntity: RouteEntity?) {
            // With a null activity nothing is started.
            activity?.let {
                val intent = Intent(it, RouteInfoActivity::class.java)
                // A null routeEntity is still stored, and the fragment then hands a null id to
                // loadRoute.
                intent.putExtra("route_entity", routeEntity)
                it.startActivity(intent)
            }
        }
    }
}
