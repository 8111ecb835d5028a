/*
 * One function object serves two unrelated callbacks, and classId fixes how receiver and captured
 * are cast. For id 0, receiver must be a MainPresenter and captured a BranchDeepLink; otherwise
 * they must be a DiscoverArticleAdapter and a view holder of type DiscoverArticleViewHolder. A
 * mismatched pairing fails with ClassCastException at the first cast. Both cases return Unit to
 * fit the (Any?) -> Any? signature.
 */
package com.brilatix.modules.main.presenter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter
import com.brilatix.modules.discover.adapter.DiscoverArticleViewHolder
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment

// Shared callback: id 0 handles the building resolved for a deep link, any other id handles an article click.
internal class MainPresenterLambda2(
    private val classId: Int,
    private val receiver: Any,
    private val captured: Any
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val input = value
        val first = this.receiver
        val second = this.captured
        when (this.classId) {

            0 -> {
                val buildingUuid = input as String?
                val presenter = first as MainPresenter
                val deepLinkParams = second as BranchDeepLink
                // Null and blank strings, such as "" or "  ", both count as having no credentials
                // and lead to the dialog.
                if (buildingUuid != null && buildingUuid.isNotBlank()) {
                    presenter.launchCoroutine {
                        presenter.inMain(this) {
                            // The selection runs inside launchCoroutine and then inMain with that
                            // coroutine's scope, not directly on this call.
                            presenter.handleSelectedBuilding(buildingUuid, false, deepLinkParams)
                        }
                    }
                } else {
                    presenter.view?.showMissingCredentialsDialog(
                        MissingCredentialsDialogFragment.DialogType.MISSING_BUILDING
                    )
                }
                return Unit
            }
            else -> {
                // The clicked view itself is not used.
                input as View
                val adapter = first as DiscoverArticleAdapter
                val holder = second as RecyclerView.ViewHolder
                // The position is read at click time rather than at bind time, so it reflects
                // moves since binding.
                val position = holder.adapterPosition
                // NO_POSITION means the holder no longer maps to an item, for example during
                // removal, so the click is dropped instead of reading an invalid index.
                if (position == RecyclerView.NO_POSITION) return Unit
                // The item is passed together with the holder's image view from its binding.
                adapter.onClick(
                    adapter.getItem(position),
                    (holder as DiscoverArticleViewHolder).binding.image
                )
                return Unit
            }
        }
    }
}
