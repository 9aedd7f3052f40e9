package com.lanrolor.fantasyhouse.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** A card with a shadow around what it holds. */
class ShadowCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs)
