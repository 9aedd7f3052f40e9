/*
 * Binds the reading background and text dialog, rooted in a LinearLayout, and exposes four action
 * icons, a RecyclerView, an ATESwitch and four text views, two of them StrokeTextViews. bind looks
 * up ten required children in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException carrying that view's resource name. Most ids come from the
 * com.lequ.wuxian.browser R class, but recycler_view is read from the androidx.preference.ktx R
 * class.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.lib.theme.view.ATESwitch;
import com.lanrolor.fantasyhouse.ui.widget.text.StrokeTextView;
import com.lequ.wuxian.browser.R;

public final class DialogReadBgTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView exportIcon;

  @NonNull
  public final ImageView importIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not a separate child: bind passes the root LinearLayout here as well, so container and
   * rootView refer to the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ATESwitch darkStatusSwitch;

  @NonNull
  public final StrokeTextView bgColorText;

  @NonNull
  public final TextView bgImageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final StrokeTextView textColorText;

  /**
   * Every argument is stored; root and rootView receive the same object when the binding is built
   * through bind.
   */
  public DialogReadBgTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivExport, @NonNull ImageView ivImport,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull ATESwitch swDarkStatusIcon, @NonNull StrokeTextView tvBgColor,
      @NonNull TextView tvBgImage, @NonNull TextView tvName,
      @NonNull StrokeTextView tvTextColor) {
    this.rootView = rootView;
    this.deleteIcon = ivDelete;
    this.editIcon = ivEdit;
    this.exportIcon = ivExport;
    this.importIcon = ivImport;
    this.recyclerView = recyclerView;
    this.container = root;
    this.darkStatusSwitch = swDarkStatusIcon;
    this.bgColorText = tvBgColor;
    this.bgImageText = tvBgImage;
    this.nameText = tvName;
    this.textColorText = tvTextColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadBgTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search so the error after the block can name the absent view;
    // for example, if tv_bg_image is missing, the first seven lookups succeed and the message
    // names tv_bg_image.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_export;
      ImageView ivExport = rootView.findViewById(id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.iv_import;
      ImageView ivImport = rootView.findViewById(id);
      if (ivImport == null) {
        break missingId;
      }

      id = androidx.preference.ktx.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the icons and the RecyclerView have been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sw_dark_status_icon;
      ATESwitch swDarkStatusIcon = rootView.findViewById(id);
      if (swDarkStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_bg_color;
      StrokeTextView tvBgColor = rootView.findViewById(id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tv_bg_image;
      TextView tvBgImage = rootView.findViewById(id);
      if (tvBgImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text_color;
      StrokeTextView tvTextColor = rootView.findViewById(id);
      if (tvTextColor == null) {
        break missingId;
      }

      return new DialogReadBgTextBinding(root, ivDelete, ivEdit, ivExport,
          ivImport, recyclerView, root, swDarkStatusIcon, tvBgColor, tvBgImage, tvName,
          tvTextColor);
    }
    // getResourceName turns the id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
