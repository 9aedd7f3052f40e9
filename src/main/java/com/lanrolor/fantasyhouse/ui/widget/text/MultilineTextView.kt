package com.lanrolor.fantasyhouse.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text over as many lines as its maxLines allows. */
class MultilineTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
