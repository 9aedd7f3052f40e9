package com.lanrolor.fantasyhouse.lib.theme.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** A switch in the theme's accent colour. */
class ATESwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs)
