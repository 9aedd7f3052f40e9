package com.lanrolor.fantasyhouse.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The app's image view. */
class AImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
