/*
 * Same confirm dialog, inflated from the fill layout instead. The content slot and buttons are
 * passed in through the base setters, so the base listeners and addContentView work on this
 * layout's views.
 */
package com.lanrolor.fantasyhouse.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lequ.wuxian.browser.R

abstract class BaseFillConfirmDialog : BaseConfirmDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_base_confirm_fill, container)
        setContentContainer(view.findViewById(R.id.fl_content))
        setCancelButton(view.findViewById(R.id.tv_cancel))
        setConfirmButton(view.findViewById(R.id.tv_confirm))
        return view
    }

}
