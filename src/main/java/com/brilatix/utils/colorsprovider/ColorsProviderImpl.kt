/*
 * Supplies the default text color by resolving the app's color resource through the injected
 * Android context.
 */
package com.brilatix.utils.colorsprovider

import android.content.Context
import com.brilatix.R
import com.brilatix.core.services.ColorsProvider
import javax.inject.Inject

class ColorsProviderImpl @Inject constructor(
    val context: Context
) : ColorsProvider {

    override fun getDefaultTextColor(): Int = context.getColor(R.color.default_text)
}
