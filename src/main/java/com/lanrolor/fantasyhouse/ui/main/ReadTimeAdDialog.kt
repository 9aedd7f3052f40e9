/*
 * Shows a full-screen dialog that holds a single image and passes taps on it to a listener the
 * caller supplies. The window is stretched to match the screen in onStart and given a transparent
 * drawable, and the root view is also painted transparent, so only the image shows over the
 * translucent-status style. Showing the dialog turns off cancellation, so it closes only when code
 * dismisses it. Taps do nothing until setClickListener has stored a listener.
 */
package com.lanrolor.fantasyhouse.ui.main

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.reader.core.utils.ColorUtils
import com.lanrolor.fantasyhouse.base.BaseDialogFragment
import com.lanrolor.fantasyhouse.databinding.DialogReadTimeAdBinding
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lequ.wuxian.browser.R

class ReadTimeAdDialog : BaseDialogFragment() {

    private val binding by viewBinding {
        DialogReadTimeAdBinding.bind(it.requireView())
    }

    /**
     * This is read when a tap happens, not when the image is bound, so a listener set before or
     * after show still takes effect; while it is null, taps are ignored.
     */
    private var clickListener: ((View) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.TranslucentStatusDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_read_time_ad, container, false)
    }
    
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // 设置 dialog 是否可手动取消显示（如点击 dialog 外部或者点击物理返回键可以取消 dialog 显着）
        this.isCancelable = false
    }

    /**
     * The window exists only once the dialog has started, so sizing and the transparent background
     * are applied here, and again on every restart.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(R.drawable.shape_transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置 Background 透明色
        view.setBackgroundColor(ColorUtils.getCompatColor(this, R.color.transparent))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The image resource and click hook are set on each view creation, and the click only forwards
     * to whatever listener is stored at that moment.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.imageView){
            setImageResource(R.mipmap.img_read_time_ad)
            setOnClickListener {
                clickListener?.invoke(it)
            }
        }
    }

    /**
     * Replaces any earlier listener; only the last one set receives clicks.
     */
    fun setClickListener(clickListener: (View) -> Unit) {
        this.clickListener = clickListener
    }
}
