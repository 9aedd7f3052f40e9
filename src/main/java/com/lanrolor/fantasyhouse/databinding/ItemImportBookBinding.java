/*
 * Gives typed access to an import-list row with a selection checkbox, an icon, and a brief section
 * holding date, name, size and tag text views. inflate creates the row from its layout without
 * attaching it, adds it to the parent only when asked, and then calls bind. bind looks up all
 * seven children in order, from the checkbox through the tag, and builds the binding only when
 * every one is present. A missing view ends the lookups at once and throws a NullPointerException
 * that carries that view's resource name.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.lib.theme.view.ATECheckBox;
import com.lanrolor.fantasyhouse.ui.widget.text.AccentBgTextView;
import com.lequ.wuxian.browser.R;

public final class ItemImportBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATECheckBox cbSelect;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llBrief;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AccentBgTextView tvTag;

  public ItemImportBookBinding(@NonNull LinearLayout rootView, @NonNull ATECheckBox cbSelect,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llBrief, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull AccentBgTextView tvTag) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.llBrief = llBrief;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false keeps the parent's layout params; the
    // later addView assumes a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_import_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so only the first missing ID is reported. For example, if
    // tv_date and tv_tag are both absent, the error names tv_date and tv_tag is never checked.
    missingId: {
      id = R.id.cb_select;
      ATECheckBox cbSelect = (ATECheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // llBrief is a LinearLayout found beneath the root, not the root itself; findViewById
      // searches the root and all its descendants.
      id = R.id.ll_brief;
      LinearLayout llBrief = (LinearLayout) rootView.findViewById(id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AccentBgTextView tvTag = (AccentBgTextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the tag view must be an AccentBgTextView; either
      // mismatch throws ClassCastException.
      return new ItemImportBookBinding((LinearLayout) rootView, cbSelect, ivIcon, llBrief, tvDate,
          tvName, tvSize, tvTag);
    }
    // Control reaches this point only through a break, so id is the ID that was just looked up and
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
