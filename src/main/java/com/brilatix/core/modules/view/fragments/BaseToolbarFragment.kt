/*
 * When its view is created, the fragment finds the toolbar by toolbarId and installs it as the
 * support action bar, with the title hidden and the back icon as the up indicator. It also turns
 * on the options menu, so the up click reaches onOptionsItemSelected, which forwards it to the
 * activity's back-pressed dispatcher. setBackIconColorId later replaces that indicator with a
 * tinted copy.
 */
package com.brilatix.core.modules.view.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.brilatix.core.R
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

/**
 * A fragment whose layout holds a toolbar (toolbarId): it becomes the activity's action bar, with
 * a back icon that goes back.
 */
abstract class BaseToolbarFragment<PresenterType : BasePresenter, ViewType : BaseView, ViewBindingType : ViewBinding>
    : BaseFragment<PresenterType, ViewType, ViewBindingType>() {

    /**
     * Id of the Toolbar in the subclass's layout. If no view has this id, the action bar is left
     * unchanged.
     */
    @get:IdRes
    abstract val toolbarId: Int

    /**
     * Subclasses may override this to change the up icon. Both onViewCreated and
     * setBackIconColorId read it, so they stay in step.
     */
    @DrawableRes
    open fun getBackIconResId(): Int = R.drawable.ic_toolbar_back

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the up item is not delivered to onOptionsItemSelected below.
        setHasOptionsMenu(true)
        view.findViewById<Toolbar>(toolbarId)?.let { toolbar ->
            (activity as? AppCompatActivity)?.run {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(getBackIconResId())
            }
        }
    }

    /** Tints the toolbar's back icon with the given colour. */
    fun setBackIconColorId(@ColorInt color: Int) {
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            AppCompatResources.getDrawable(requireContext(), getBackIconResId())?.mutate()?.apply { setTint(color) }
        )
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up button enabled in onViewCreated. Every other item goes to
        // the superclass.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressedDispatcher?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
