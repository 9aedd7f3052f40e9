/*
 * Binds an already inflated layout to typed view references. bind looks up each required child by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names that id's resource. When every child is found, bind passes them all to the
 * constructor, which keeps the root, the six ConstraintLayout rows, ivSetting and tvTitle as
 * public final fields. getRoot returns the same view that was handed to bind, so callers attach
 * that view and reach its children through the fields.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.AImageView;
import com.lequ.wuxian.browser.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each ConstraintLayout field is the child found under the matching cl_ id, so all six are
   * non-null once bind has returned normally.
   */
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clHlepDoc;

  @NonNull
  public final ConstraintLayout clReadRecord;

  @NonNull
  public final ConstraintLayout clReplaceManagement;

  @NonNull
  public final ConstraintLayout clSourceManagement;

  @NonNull
  public final ConstraintLayout clThemeMode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvTitle;

  public FragmentMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clHlepDoc,
      @NonNull ConstraintLayout clReadRecord, @NonNull ConstraintLayout clReplaceManagement,
      @NonNull ConstraintLayout clSourceManagement, @NonNull ConstraintLayout clThemeMode,
      @NonNull AImageView ivIcon0, @NonNull AImageView ivIcon1, @NonNull AImageView ivIcon2,
      @NonNull AImageView ivIcon3, @NonNull AImageView ivIcon4, @NonNull AImageView ivIcon5,
      @NonNull ImageView ivSetting, @NonNull TextView tvGuideContent, @NonNull TextView tvGuideGo,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvSubTitle0, @NonNull TextView tvSubTitle1,
      @NonNull TextView tvSubTitle2, @NonNull TextView tvSubTitle3, @NonNull TextView tvSubTitle4,
      @NonNull TextView tvSubTitle5, @NonNull TextView tvTitle, @NonNull TextView tvTitle0,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clHlepDoc = clHlepDoc;
    this.clReadRecord = clReadRecord;
    this.clReplaceManagement = clReplaceManagement;
    this.clSourceManagement = clSourceManagement;
    this.clThemeMode = clThemeMode;
    this.ivSetting = ivSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView and its descendants with findViewById. Example: if cl_about is found but
   * cl_hlep_doc is not, id still holds the cl_hlep_doc id when control leaves the block, and the
   * exception message names that resource.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is left in id.
    int id;
    // Each step writes id before its lookup, so a break always leaves id pointing at the view that
    // failed; moving an assignment after its findViewById would report the previous view instead.
    missingId: {
      id = R.id.cl_about;
      ConstraintLayout clAbout = (ConstraintLayout) rootView.findViewById(id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.cl_hlep_doc;
      ConstraintLayout clHlepDoc = (ConstraintLayout) rootView.findViewById(id);
      if (clHlepDoc == null) {
        break missingId;
      }

      id = R.id.cl_read_record;
      ConstraintLayout clReadRecord = (ConstraintLayout) rootView.findViewById(id);
      if (clReadRecord == null) {
        break missingId;
      }

      id = R.id.cl_replace_management;
      ConstraintLayout clReplaceManagement = (ConstraintLayout) rootView.findViewById(id);
      if (clReplaceManagement == null) {
        break missingId;
      }

      id = R.id.cl_source_management;
      ConstraintLayout clSourceManagement = (ConstraintLayout) rootView.findViewById(id);
      if (clSourceManagement == null) {
        break missingId;
      }

      id = R.id.cl_theme_mode;
      ConstraintLayout clThemeMode = (ConstraintLayout) rootView.findViewById(id);
      if (clThemeMode == null) {
        break missingId;
      }

      // The icon lookups cast to AImageView, so a view with this id but of another class fails
      // with ClassCastException rather than the missing-view error.
      id = R.id.iv_icon0;
      AImageView ivIcon0 = (AImageView) rootView.findViewById(id);
      if (ivIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      AImageView ivIcon1 = (AImageView) rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      AImageView ivIcon2 = (AImageView) rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      AImageView ivIcon3 = (AImageView) rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      AImageView ivIcon4 = (AImageView) rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      AImageView ivIcon5 = (AImageView) rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_guide_content;
      TextView tvGuideContent = (TextView) rootView.findViewById(id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_guide_go;
      TextView tvGuideGo = (TextView) rootView.findViewById(id);
      if (tvGuideGo == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = (TextView) rootView.findViewById(id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title0;
      TextView tvSubTitle0 = (TextView) rootView.findViewById(id);
      if (tvSubTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1;
      TextView tvSubTitle1 = (TextView) rootView.findViewById(id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = (TextView) rootView.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title3;
      TextView tvSubTitle3 = (TextView) rootView.findViewById(id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title4;
      TextView tvSubTitle4 = (TextView) rootView.findViewById(id);
      if (tvSubTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title5;
      TextView tvSubTitle5 = (TextView) rootView.findViewById(id);
      if (tvSubTitle5 == null) {
        break missingId;
      }

      // This id is read from a different generated R class than the ids around it; findViewById
      // matches only by integer value, so that value must equal the one assigned in this layout.
      id = com.quadalio.tt.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      TextView tvTitle0 = (TextView) rootView.findViewById(id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = (TextView) rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = (TextView) rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is not cast until here, so a root that
      // is not a ConstraintLayout passes all lookups and then fails on this line with
      // ClassCastException.
      return new FragmentMyBinding((ConstraintLayout) rootView, clAbout, clHlepDoc, clReadRecord,
          clReplaceManagement, clSourceManagement, clThemeMode, ivIcon0, ivIcon1, ivIcon2, ivIcon3,
          ivIcon4, ivIcon5, ivSetting, tvGuideContent, tvGuideGo, tvGuideTitle, tvSubTitle0,
          tvSubTitle1, tvSubTitle2, tvSubTitle3, tvSubTitle4, tvSubTitle5, tvTitle, tvTitle0,
          tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5);
    }
    // getResourceName turns the integer id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Besides the return above, this throw is the only way out of bind, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
