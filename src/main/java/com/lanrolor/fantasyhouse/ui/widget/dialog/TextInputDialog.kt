/*
 * Shows a titled confirm dialog with a single text field, set up from fragment arguments and
 * reporting results through callbacks. The companion `show` packs the title, hint, preset text,
 * tip and input type into a Bundle and shows the dialog. `onViewReady` reads them back, inflates
 * the content and fills the field. A watcher toggles the clear icon and the tip as the text turns
 * empty or non-empty. The confirm listener is chained onto the instance that `show` returns.
 */
package com.lanrolor.fantasyhouse.ui.widget.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.lanrolor.fantasyhouse.utils.visible
import com.lanrolor.fantasyhouse.ui.widget.text.TitleEditText
import com.lequ.wuxian.browser.R

class TextInputDialog : BaseTitleConfirmDialog() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            title: String = "",
            hint: String = "",
            text: String = "",
            tip: String = "",
            inputType: Int = InputType.TYPE_CLASS_TEXT,
        ): TextInputDialog {
            val dialog = TextInputDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("hint", hint)
            args.putString("text", text)
            args.putString("tip", tip)
            args.putInt("inputType", inputType)
            dialog.arguments = args
            // Showing before any listener is set still works, because `onConfirmClick` reads the
            // callback field only at click time.
            dialog.show(fragmentManager, "textInputDialog")
            return dialog
        }
    }

    private lateinit var editText: TitleEditText
    private var textChangeCallback: ((String) -> Unit)? = null
    private var confirmCallback: ((text: String) -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null

    override fun onCancelClick() {
        cancelCallback?.invoke()
    }

    override fun onConfirmClick() {
        // Sends the field's current text as it is when confirm is clicked.
        confirmCallback?.invoke(editText.text.toString())
    }

    @SuppressLint("InflateParams")
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        // With no arguments the setup stops here and no content view is added.
        val args = this.arguments ?: return
        val title = args.getString("title")
        val hint = args.getString("hint")
        val text = args.getString("text")
        val tip = args.getString("tip")
        val inputType = args.getInt("inputType")
        val root = layoutInflater.inflate(R.layout.dialog_text_input, null)
        addContentView(root)
        setTitleText(title ?: "")
        editText = root.findViewById(R.id.et_input)
        editText.inputType = inputType
        editText.hint = hint
        // The tip starts hidden and the watcher shows it only once the field holds text.
        editText.setTip(null)
        // Blank preset text is skipped so the hint shows instead. Otherwise the cursor goes to the
        // end, so for "abc" the selection is 3.
        if (!text.isNullOrBlank()) {
            editText.setText(text)
            editText.setSelection(text.length)
        }
        val closeImageView = root.findViewById<ImageView>(com.quadalio.tt.R.id.iv_close)
        closeImageView.setOnClickListener {
            editText.setText("")
        }
        // The watcher is attached after the preset text is written, so that text does not fire it.
        editText.addTextChangedListener(
            InputTextWatcher(
                closeImageView,
                tip,
                this
            )
        )
    }

    fun setConfirmListener(confirm: (text: String) -> Unit): TextInputDialog {
        this.confirmCallback = confirm
        return this
    }

    private class InputTextWatcher(
        val closeIcon: ImageView,
        val tip: String?,
        val dialog: TextInputDialog
    ) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // For example, the icon shows for "a" and hides for "".
            closeIcon.visible(s?.isNotEmpty() == true)
            dialog.textChangeCallback?.invoke(s.toString())
            if (s?.isNotEmpty() == true) {
                dialog.editText.setTip(tip)
            } else {
                dialog.editText.setTip(null)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
