package com.lanrolor.fantasyhouse.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** A seek bar in the theme's accent colour. */
class ATESeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs)
