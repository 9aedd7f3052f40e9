/*
 * Binds the book detail screen. Inflate loads the layout unattached, optionally attaches it to a
 * parent, then calls bind. Bind looks up 23 children by id in a fixed sequence and builds an
 * instance from them with the ConstraintLayout root. The constructor keeps 16 of those views plus
 * the root as public final fields. The app bar, shadow card, header, arrow image, second line,
 * chapter list label and intro title are required but not kept. A missing child makes bind throw a
 * NullPointerException whose message names the first absent id, so the binding is either complete
 * or not created.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrolor.fantasyhouse.ui.widget.CollapsibleViewGroup;
import com.lanrolor.fantasyhouse.ui.widget.ShadowCardView;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lanrolor.fantasyhouse.ui.widget.image.CoverImageView;
import com.lequ.wuxian.browser.R;

public final class ActivityBookInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView bookBackground;

  @NonNull
  public final Group chapterListGroup;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView chapterListTotalText;

  @NonNull
  public final TextView newestChapterText;

  @NonNull
  public final CollapsibleViewGroup introGroup;

  @NonNull
  public final TextView lastedText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView readText;

  @NonNull
  public final CheckBox shelfCheckBox;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView sourceTotalText;

  /**
   * Of the 24 arguments, appBarLayout, bottomShadow, headerLayout, goImage, secondDividerLine,
   * chapterListText and introTitleText are not assigned to fields.
   */
  public ActivityBookInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout adContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView bookBackground, @NonNull ShadowCardView bottomShadow,
      @NonNull Group chapterListGroup, @NonNull ConstraintLayout headerLayout,
      @NonNull CoverImageView coverImage, @NonNull ImageView goImage, @NonNull View dividerLine,
      @NonNull View secondDividerLine, @NonNull TitleBar titleBar, @NonNull TextView authorText,
      @NonNull TextView chapterListText, @NonNull TextView chapterListTotalText,
      @NonNull TextView newestChapterText, @NonNull CollapsibleViewGroup introGroup,
      @NonNull TextView introTitleText, @NonNull TextView lastedText,
      @NonNull TextView nameText, @NonNull TextView readText, @NonNull CheckBox shelfCheckBox,
      @NonNull TextView sourceText, @NonNull TextView sourceTotalText) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.bookBackground = bookBackground;
    this.chapterListGroup = chapterListGroup;
    this.coverImage = coverImage;
    this.dividerLine = dividerLine;
    this.titleBar = titleBar;
    this.authorText = authorText;
    this.chapterListTotalText = chapterListTotalText;
    this.newestChapterText = newestChapterText;
    this.introGroup = introGroup;
    this.lastedText = lastedText;
    this.nameText = nameText;
    this.readText = readText;
    this.shelfCheckBox = shelfCheckBox;
    this.sourceText = sourceText;
    this.sourceTotalText = sourceTotalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attaching, if asked for, is done in the next step.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so after a break id names the failing view; with ad_container
    // missing, no later view is looked up.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_book;
      ImageView bookBackground = rootView.findViewById(id);
      if (bookBackground == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      ShadowCardView bottomShadow = rootView.findViewById(id);
      if (bottomShadow == null) {
        break missingId;
      }

      // A ConstraintLayout Group is found by id like any other view and must exist for bind to
      // succeed.
      id = R.id.group_chapter_list;
      Group chapterListGroup = rootView.findViewById(id);
      if (chapterListGroup == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView goImage = rootView.findViewById(id);
      if (goImage == null) {
        break missingId;
      }

      // The divider line is found through a different R class than the second line below, but both
      // must resolve to a view under rootView.
      id = com.quadalio.tt.R.id.line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.line2;
      View secondDividerLine = rootView.findViewById(id);
      if (secondDividerLine == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView authorText = rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_chapter_list;
      TextView chapterListText = rootView.findViewById(id);
      if (chapterListText == null) {
        break missingId;
      }

      id = R.id.tv_chapter_list_item_total;
      TextView chapterListTotalText = rootView.findViewById(id);
      if (chapterListTotalText == null) {
        break missingId;
      }

      id = R.id.tv_chapter_list_newest_item;
      TextView newestChapterText = rootView.findViewById(id);
      if (newestChapterText == null) {
        break missingId;
      }

      // The view with id tv_intro is read as a CollapsibleViewGroup, so its layout element must be
      // that type or assignable to it.
      id = R.id.tv_intro;
      CollapsibleViewGroup introGroup = rootView.findViewById(id);
      if (introGroup == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView introTitleText = rootView.findViewById(id);
      if (introTitleText == null) {
        break missingId;
      }

      id = R.id.tv_lasted;
      TextView lastedText = rootView.findViewById(id);
      if (lastedText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView readText = rootView.findViewById(id);
      if (readText == null) {
        break missingId;
      }

      // The view with id tv_shelf is read as a CheckBox and stored in shelfCheckBox.
      id = R.id.tv_shelf;
      CheckBox shelfCheckBox = rootView.findViewById(id);
      if (shelfCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView sourceText = rootView.findViewById(id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.tv_source_total;
      TextView sourceTotalText = rootView.findViewById(id);
      if (sourceTotalText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the arguments must follow the constructor's
      // order of 24 views.
      return new ActivityBookInfoBinding((ConstraintLayout) rootView, adContainer, appBarLayout,
          bookBackground, bottomShadow, chapterListGroup, headerLayout, coverImage, goImage,
          dividerLine, secondDividerLine, titleBar, authorText, chapterListText, chapterListTotalText,
          newestChapterText, introGroup, introTitleText, lastedText, nameText, readText,
          shelfCheckBox, sourceText, sourceTotalText);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
