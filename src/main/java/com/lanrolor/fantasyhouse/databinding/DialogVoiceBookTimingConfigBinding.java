/*
 * Binds a timing dialog whose ConstraintLayout root holds a RadioGroup of five options (close,
 * fifteen, thirty, sixty and ninety minutes) and a title TextView. bind requires all seven
 * children and throws with the resource name of the first missing ID. The constructor keeps the
 * root and the group as fields, and callers read the chosen option through rgTiming.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class DialogVoiceBookTimingConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup rgTiming;

  /**
   * Arguments follow the lookup order in bind, with the buttons sorted by name rather than by
   * duration: close, fifteen, ninety, sixty, thirty.
   */
  public DialogVoiceBookTimingConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbClose, @NonNull RadioButton rbFifteenMinutes,
      @NonNull RadioButton rbNinetyMinutes, @NonNull RadioButton rbSixtyMinutes,
      @NonNull RadioButton rbThirtyMinutes, @NonNull RadioGroup rgTiming,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rgTiming = rgTiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceBookTimingConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are checked before their group, so a missing button is reported even when
      // rg_timing exists.
      id = R.id.rb_close;
      RadioButton rbClose = rootView.findViewById(id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_fifteen_minutes;
      RadioButton rbFifteenMinutes = rootView.findViewById(id);
      if (rbFifteenMinutes == null) {
        break missingId;
      }

      id = R.id.rb_ninety_minutes;
      RadioButton rbNinetyMinutes = rootView.findViewById(id);
      if (rbNinetyMinutes == null) {
        break missingId;
      }

      id = R.id.rb_sixty_minutes;
      RadioButton rbSixtyMinutes = rootView.findViewById(id);
      if (rbSixtyMinutes == null) {
        break missingId;
      }

      id = R.id.rb_thirty_minutes;
      RadioButton rbThirtyMinutes = rootView.findViewById(id);
      if (rbThirtyMinutes == null) {
        break missingId;
      }

      id = R.id.rg_timing;
      RadioGroup rgTiming = rootView.findViewById(id);
      if (rgTiming == null) {
        break missingId;
      }

      // The title ID comes from the com.quadalio.tt R class, unlike the other IDs here; a null
      // result still falls through to the same throw.
      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException after all seven lookups succeed.
      return new DialogVoiceBookTimingConfigBinding((ConstraintLayout) rootView, rbClose,
          rbFifteenMinutes, rbNinetyMinutes, rbSixtyMinutes, rbThirtyMinutes, rgTiming, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
