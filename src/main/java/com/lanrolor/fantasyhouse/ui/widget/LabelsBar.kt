package com.lanrolor.fantasyhouse.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of labels, such as a book's kinds. */
class LabelsBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
