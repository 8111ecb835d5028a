/*
 * Hosts a view-all screen. navigate packs the type name, an optional category id and any extra
 * arguments into an intent, and onCreate reads the type back to choose the fragment. Only MODULES
 * maps to a real fragment; any other type, including ARTICLES, gets an empty Fragment. The
 * fragment is added only on first creation.
 */
package com.brilatix.modules.viewall.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.replaceFragment
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class ViewAllActivity : BaseContentActivity() {
    companion object {
        const val CATEGORY_ID: String = "category_id"
        const val TYPE_NAME: String = "type_name"
        fun navigate(activity: Activity?, type: ViewAllType, categoryId: Int? = null, arguments: Bundle? = null) {
            val intent = Intent(activity, ViewAllActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                putExtra(TYPE_NAME, type.name)
                // The category id is put into the intent even when it is null.
                putExtra(CATEGORY_ID, categoryId)
                // Added after the type and category id, so any key in arguments with the same name
                // overwrites them.
                arguments?.let { putExtras(it) }
            }
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            var fragment: Fragment = Fragment()
            val typeName = intent.getStringExtra(TYPE_NAME)
            if (typeName == ViewAllType.MODULES.name) {
                fragment = ViewAllModuleFragment.newInstance()
                // The fragment gets every intent extra as its arguments, including the type name
                // and category id.
                fragment.arguments = intent.extras
            }
            replaceFragment(fragmentContainerId, fragment)
        }
    }

    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()
    override val ignoreInstallerVerification: Boolean
        get() = false
}
