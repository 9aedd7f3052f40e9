/*
 * Binds the book-info edit layout to typed fields: the cover image, the four edit texts for name,
 * author, intro and cover URL, and three cover action buttons. inflate creates the tree from
 * activity_book_info_edit and hands its root to bind. bind checks thirteen child ids one after
 * another and builds the binding only when all of them are found. Callers then read and write the
 * edit texts and attach listeners to the buttons through these public fields.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lanrolor.fantasyhouse.ui.widget.image.CoverImageView;
import com.lanrolor.fantasyhouse.ui.widget.text.EditText;
import com.lanrolor.fantasyhouse.ui.widget.text.StrokeTextView;
import com.lanrolor.fantasyhouse.ui.widget.text.TextInputLayout;
import com.lequ.wuxian.browser.R;

public final class ActivityBookInfoEditBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView cover;

  @NonNull
  public final EditText author;

  @NonNull
  public final EditText intro;

  @NonNull
  public final EditText bookName;

  @NonNull
  public final EditText coverUrl;

  @NonNull
  public final StrokeTextView changeCover;

  @NonNull
  public final StrokeTextView refreshCover;

  @NonNull
  public final StrokeTextView selectCover;

  /**
   * The arguments follow the order in which bind looks the views up. Fields are set for the root,
   * the cover, the four edit texts and the three buttons.
   */
  public ActivityBookInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull CoverImageView cover, @NonNull EditText author, @NonNull EditText intro,
      @NonNull EditText bookName, @NonNull EditText coverUrl,
      @NonNull TextInputLayout authorLayout, @NonNull TextInputLayout introLayout,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout urlLayout,
      @NonNull TitleBar titleBar, @NonNull StrokeTextView changeCover,
      @NonNull StrokeTextView refreshCover, @NonNull StrokeTextView selectCover) {
    this.rootView = rootView;
    this.cover = cover;
    this.author = author;
    this.intro = intro;
    this.bookName = bookName;
    this.coverUrl = coverUrl;
    this.changeCover = changeCover;
    this.refreshCover = refreshCover;
    this.selectCover = selectCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind casts to
    // LinearLayout. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_book_info_edit, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // findViewById searches rootView and all of its descendants, so each id only has to appear
    // somewhere in the inflated tree.
    missingId: {
      id = R.id.iv_cover;
      CoverImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // Each edit text has a tie_ id and its wrapping TextInputLayout has a til_ id. Both kinds
      // are required, so removing a wrapper from the layout makes bind throw even when the edit
      // text is still present.
      id = R.id.tie_book_author;
      EditText author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.tie_book_intro;
      EditText intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.tie_book_name;
      EditText bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.tie_cover_url;
      EditText coverUrl = rootView.findViewById(id);
      if (coverUrl == null) {
        break missingId;
      }

      id = R.id.til_book_author;
      TextInputLayout authorLayout = rootView.findViewById(id);
      if (authorLayout == null) {
        break missingId;
      }

      // The intro wrapper's id is til_book_jj, and the layout must use exactly that id.
      id = R.id.til_book_jj;
      TextInputLayout introLayout = rootView.findViewById(id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.til_book_name;
      TextInputLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.til_cover_url;
      TextInputLayout urlLayout = rootView.findViewById(id);
      if (urlLayout == null) {
        break missingId;
      }

      // The title bar id is taken from com.quadalio.tt.R and must match the id in this layout.
      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      StrokeTextView changeCover = rootView.findViewById(id);
      if (changeCover == null) {
        break missingId;
      }

      id = R.id.tv_refresh_cover;
      StrokeTextView refreshCover = rootView.findViewById(id);
      if (refreshCover == null) {
        break missingId;
      }

      id = R.id.tv_select_cover;
      StrokeTextView selectCover = rootView.findViewById(id);
      if (selectCover == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBookInfoEditBinding((LinearLayout) rootView, cover, author, intro,
          bookName, coverUrl, authorLayout, introLayout, nameLayout, urlLayout, titleBar,
          changeCover, refreshCover, selectCover);
    }
    // Example: if the cover URL field is absent, the first four lookups succeed and the break
    // happens with id equal to R.id.tie_cover_url. The message then ends in
    // "<package>:id/tie_cover_url", and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
