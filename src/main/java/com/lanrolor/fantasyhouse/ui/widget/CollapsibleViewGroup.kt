package com.lanrolor.fantasyhouse.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The holder of a book's introduction on the book info screen. */
class CollapsibleViewGroup(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
