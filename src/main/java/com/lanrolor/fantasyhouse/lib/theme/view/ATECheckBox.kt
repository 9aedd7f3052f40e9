package com.lanrolor.fantasyhouse.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** A check box in the theme's accent colour. */
class ATECheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
