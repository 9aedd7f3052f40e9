/*
 * Shows a 360dp square, centred dialog whose only content is an image, with a transparent
 * background, and forwards a tap on that image to a listener set by the caller. The picture is
 * picked in onFragmentCreated from the free-ad hour count returned by NetworkUtils. A tap queues
 * the listener on the main thread and then dismisses the dialog. The show and dismiss overrides
 * keep a flag that isShowing reports to callers.
 */
package com.lanrolor.fantasyhouse.ui.main

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.reader.core.utils.ColorUtils
import com.lanrolor.fantasyhouse.utils.dp
import app.reader.core.utils.NetworkUtils
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.lanrolor.fantasyhouse.base.BaseDialogFragment
import com.lanrolor.fantasyhouse.databinding.DialogBkFreeAdBinding
import com.lequ.wuxian.browser.R

class FreeAdDialog : BaseDialogFragment() {

    /**
     * Main-thread handler used so the click listener runs after the current tap handling, not
     * inside it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Only the show and dismiss overrides below change this flag.
     */
    private var showing = false
    private var freeAdClickListener: View.OnClickListener? = null
    /**
     * Binds to the view already inflated in onCreateView, so it can only be read once that view
     * exists.
     */
    private val binding by viewBinding {
        DialogBkFreeAdBinding.bind(it.requireView())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_bk_free_ad, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Window sizing is done in onStart, where the dialog's window exists; the same 360dp value
        // sets both width and height, giving a square.
        dialog?.window?.run {
            attributes.width = 360.0f.dp.toInt()
            attributes.height = 360.0f.dp.toInt()
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.shape_transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ColorUtils.getCompatColor(this, R.color.transparent))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.TranslucentStatusDialog)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.image.setImageResource(
            when (NetworkUtils.getFreeAdHours(view.context)) {
                1L -> R.mipmap.img_free_ad_1h
                2L -> R.mipmap.img_free_ad_2h
                3L -> R.mipmap.img_free_ad_3h
                4L -> R.mipmap.img_free_ad_4h
                6L -> R.mipmap.img_free_ad_6h
                else -> R.mipmap.img_free_ad_1h
            }
        )
        binding.image.setOnClickListener {
            // Because the listener is posted, dismiss() below runs first and the listener runs on
            // a later main-loop pass; a null listener just means the tap only closes the dialog.
            mainHandler.post { freeAdClickListener?.onClick(it) }
            dismiss()
        }
    }

    fun setFreeAdClickListener(freeAdClickListener: View.OnClickListener) {
        this.freeAdClickListener = freeAdClickListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        showing = true
    }

    override fun dismiss() {
        super.dismiss()
        showing = false
    }

    fun isShowing(): Boolean {
        return showing
    }
}
