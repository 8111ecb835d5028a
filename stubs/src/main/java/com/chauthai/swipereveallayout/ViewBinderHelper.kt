// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout, not served in
// the registry we use). It remembers which layout is bound to which id; the layouts do not swipe.
package com.chauthai.swipereveallayout

class ViewBinderHelper {

    private val layouts = HashMap<String, SwipeRevealLayout>()

    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(swipeLayout: SwipeRevealLayout, id: String?) {
        // A recycled layout is first released from the id it was bound to before.
        layouts.values.remove(swipeLayout)
        if (id != null) layouts[id] = swipeLayout
    }
}
