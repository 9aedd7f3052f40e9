/*
 * Base for confirm dialogs: it inflates a layout with a content slot and cancel and confirm
 * buttons. Each button runs its abstract callback and then dismisses the dialog, and the window is
 * stretched to full width. Subclasses must have the three views set by the end of onCreateView,
 * because onFragmentCreated attaches listeners to whatever the fields hold at that point.
 */
package com.lanrolor.fantasyhouse.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrolor.fantasyhouse.base.BaseDialogFragment
import com.lequ.wuxian.browser.R

abstract class BaseConfirmDialog : BaseDialogFragment() {

    private var contentContainer: ViewGroup? = null

    private var cancelButton: TextView? = null

    private var confirmButton: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_base_confirm, container)
        contentContainer = view.findViewById(R.id.fl_content)
        cancelButton = view.findViewById(R.id.tv_cancel)
        confirmButton = view.findViewById(R.id.tv_confirm)
        return view
    }

    /**
     * Final so the button wiring cannot be skipped; subclasses get onViewReady instead, which runs
     * only after both listeners are attached.
     */
    final override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        cancelButton?.setOnClickListener {
            onCancelClick()
            dismiss()
        }
        confirmButton?.setOnClickListener {
            onConfirmClick()
            dismiss()
        }
        onViewReady(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; width matches the parent and
        // height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog)
    }

    open fun addContentView(view: View) {
        contentContainer?.addView(view)
    }

    fun setContentContainer(container: ViewGroup?) {
        contentContainer = container
    }

    fun setCancelButton(button: TextView?) {
        cancelButton = button
    }

    fun setConfirmButton(button: TextView?) {
        confirmButton = button
    }

    abstract fun onCancelClick()

    abstract fun onConfirmClick()

    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

}
