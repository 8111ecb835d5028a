/*
 * Dialog dismiss listener that, on every dismissal, tells the presenter's router to finish; the
 * dialog argument is ignored.
 */
package com.brilatix.modules.articleview.universal.presenter

import android.content.DialogInterface

internal class FinishOnDismissListener(
    private val presenter: UniversalArticleViewPresenter
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        presenter.router.finish()
    }
}
