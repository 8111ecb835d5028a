/*
 * Connects a caller to FiltersActivity as an activity-result contract. createIntent reads the
 * preselected categories from the input bundle under "selected_filter_categories" and opens the
 * filters screen with them. parseResult returns the "result_data" bundle only when the screen
 * finished with RESULT_OK.
 */
package com.brilatix.modules.filters.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.modules.filters.view.FiltersActivity

class FilterActivityResultContract : ActivityResultContract<Bundle, Bundle?>() {
    override fun createIntent(context: Context, input: Bundle): Intent {
        val getFilters: (Bundle) -> List<CategoryDataEntity>? = { inputBundle: Bundle ->
            when {
                // The typed getParcelableArrayList overload runs only on versions strictly above
                // TIRAMISU, and every other version uses the untyped call.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
                    inputBundle.getParcelableArrayList(
                        "selected_filter_categories",
                        CategoryDataEntity::class.java
                    )
                }
                else -> inputBundle.getParcelableArrayList("selected_filter_categories")
            }
        }
        // A bundle without the list opens the screen with no preselected categories.
        val selectedFilters = input.let(getFilters)

        return FiltersActivity.getIntent(context, selectedFilters).apply {
            addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        val data = intent?.getBundleExtra("result_data")

        // A cancelled result and a missing bundle both give null, so the caller gets either a
        // bundle or nothing.
        return if (resultCode == Activity.RESULT_OK && data != null) data else null
    }
}
