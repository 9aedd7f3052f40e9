/*
 * Confirm dialog with an optional title: onViewReady nests the title layout inside the base
 * content slot. From then on, addContentView routes content into the title layout's own container,
 * so content added before onViewReady is dropped.
 */
package com.lanrolor.fantasyhouse.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrolor.fantasyhouse.utils.gone
import com.lanrolor.fantasyhouse.utils.visible
import com.lequ.wuxian.browser.R

abstract class BaseTitleConfirmDialog : BaseConfirmDialog() {

    private var titleContainer: ViewGroup? = null

    private var titleView: TextView? = null

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The root view must be a ViewGroup; attachToRoot false keeps the layout detached so the
        // base container can add it.
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_base_title_confirm, view as ViewGroup, false)
        titleContainer = rootView.findViewById(R.id.title_fl_content)
        titleView = rootView.findViewById(R.id.tv_title)
        super.addContentView(rootView)
    }

    // Content is placed below the title, inside the title layout's container
    override fun addContentView(view: View) {
        titleContainer?.addView(view)
    }

    fun setTitleText(title: String?) {
        // Null, empty or whitespace-only titles such as "  " hide the title view.
        if (title.isNullOrBlank()) {
            titleView?.gone()
        } else {
            titleView?.visible()
            titleView?.text = title
        }
    }

}
