/*
 * Shows a description text above a RecyclerView of permissions. setPermissionsAdapter must run
 * before setPermissionsList, because the list is handed to the lateinit adapter that it creates.
 * In the reverse order the access throws, since the adapter is not yet initialized. The color and
 * font setters touch only the description text.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.databinding.ViewPermissionBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.modules.dallanex.card.adapter.PermissionsAdapter

@StabilityInferred(parameters = 0)
class PermissionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToParent true, the inflated root is already added at this point; the init block
     * then removes it and adds it again.
     */
    private val binding = ViewPermissionBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var adapter: PermissionsAdapter

    init {
        // Re-attach the inflated root as the only child
        removeAllViews()
        addView(binding.root)
    }

    fun setColor(color: Int?) {
        setColorToViews(color, binding.permissionsScreenDescription)
    }

    fun setFont(font: Typeface?) {
        applyToViews(font, binding.permissionsScreenDescription)
    }

    fun setPermissionsAdapter(
        fontsProvider: FontsProvider,
        context: Context,
        localizedStrings: Map<String, String>?,
        fragment: Fragment
    ) {
        // Each call builds a new adapter and layout manager, dropping the list held by any earlier
        // adapter.
        adapter = PermissionsAdapter(fontsProvider, localizedStrings, context, fragment)
        binding.permissionsList.layoutManager = LinearLayoutManager(context)
        binding.permissionsList.adapter = adapter
    }

    fun setPermissionsDescription(description: String?) {
        binding.permissionsScreenDescription.text = description
    }

    fun setPermissionsList(list: List<PermissionEntity>?) {
        // A null list is ignored and the current items stay on screen; a non-null list goes to
        // submitList.
        list?.let { adapter.submitList(it) }
    }
}
