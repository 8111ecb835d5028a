/*
 * Pages fragments described by ScreenItems. setItems inserts each item at its position index, and
 * getItem builds the fragment by class name through the fragment manager's factory, passing the
 * item's arguments. Only the current page is resumed, and setPrimaryItem records it in
 * currentFragment.
 */
package com.brilatix.modules.main.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brilatix.modules.main.ScreenItem
import okhttp3.internal.toImmutableList
import timber.log.Timber

@SuppressWarnings("unused")
class TabPageAdapter(private val fm: FragmentManager)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val _items = arrayListOf<ScreenItem>()

    var currentFragment: Fragment? = null

    val visibleItems: List<ScreenItem>
        get() = _items.toImmutableList()

    fun setItems(items: Set<ScreenItem>) {
        for (item in items) {
            val position = item.position.index

            // Indexes past the end are clamped to the end, so the result depends on the set's
            // iteration order. In an empty list, an item with index 2 lands at 0, and a following
            // item with index 0 is inserted before it.
            _items.add(if (position > _items.size) _items.size else item.position.index, item)
        }
        notifyDataSetChanged()
    }

    fun containsItemWithId(@IdRes id: Int): Boolean = _items.any { it.id == id }

    override fun finishUpdate(container: ViewGroup) {
        try {
            // Failures while committing the fragment transaction are logged and swallowed instead
            // of being thrown.
            super.finishUpdate(container)
        } catch (thr: Throwable) {
            Timber.e(thr, "Unable to finish fragments update action")
        }
    }

    override fun getCount(): Int = _items.size

    /**
     * If instantiation fails, a blank Fragment is returned so the page still exists.
     */
    override fun getItem(position: Int): Fragment = try {
        fm.fragmentFactory.instantiate(javaClass.classLoader, _items[position].fragmentName).apply {
            arguments = _items[position].fragmentArguments
        }
    } catch (ex: Fragment.InstantiationException) {
        Timber.e(ex)

        Fragment()
    }

    /**
     * The id uses the identity of the ScreenItem object, so two equal but distinct items get
     * different ids.
     */
    override fun getItemId(position: Int) = System.identityHashCode(_items[position]).toLong()

    /**
     * The fragment's class name is matched against fragmentName, and the first match wins. An
     * unlisted class gives -1, which PagerAdapter reads as POSITION_UNCHANGED.
     */
    override fun getItemPosition(obj: Any): Int {
        @Suppress("DEPRECATION")
        return _items.map(ScreenItem::fragmentName).indexOf(obj::class.qualifiedName)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // currentFragment becomes null when the primary object is not a Fragment.
        currentFragment = obj as? Fragment
        super.setPrimaryItem(container, position, obj)
    }
}
