/*
 * Holds direct references to the views of the reading menu layout so callers can use them without
 * repeated lookups. The static inflate builds the layout from its resource and hands the new root
 * to bind. bind looks up each required child by id in a fixed order and passes them all to the
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a binding object exists only when every looked-up
 * view was found. The root must be a ConstraintLayout, because bind casts it.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrolor.fantasyhouse.ui.widget.TitleBar;
import com.lanrolor.fantasyhouse.ui.widget.seekbar.ASeekBar;
import com.lequ.wuxian.browser.R;

public final class ViewReadMenuBinding implements ViewBinding {
  /**
   * Root of the menu layout, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final FloatingActionButton fabTts;

  @NonNull
  public final TextView ivMenuAppearance;

  @NonNull
  public final TextView ivMenuChapters;

  @NonNull
  public final TextView ivMenuNight;

  @NonNull
  public final TextView ivMenuSettings;

  @NonNull
  public final TextView ivMenuSources;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final ASeekBar sbChapters;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChapterUrl;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvPreviousChapter;

  /**
   * Typed as plain View, so bind does no cast for this id and the layout may use any view class
   * here.
   */
  @NonNull
  public final View vwMenuBg;

  @NonNull
  public final View vwNavigationBar;

  /**
   * Stores each view in its field; callers must pass non-null views that match the layout, as bind
   * does after checking every lookup.
   */
  public ViewReadMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout bottomMenu, @NonNull FloatingActionButton fabTts,
      @NonNull TextView ivMenuAppearance, @NonNull TextView ivMenuChapters,
      @NonNull TextView ivMenuNight, @NonNull TextView ivMenuSettings,
      @NonNull TextView ivMenuSources, @NonNull View line, @NonNull ConstraintLayout llInfo,
      @NonNull ASeekBar sbChapters, @NonNull TitleBar titleBar, @NonNull TextView tvChapterUrl,
      @NonNull TextView tvLogin, @NonNull TextView tvNextChapter, @NonNull TextView tvPreviousChapter,
      @NonNull View vwMenuBg, @NonNull View vwNavigationBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomMenu = bottomMenu;
    this.fabTts = fabTts;
    this.ivMenuAppearance = ivMenuAppearance;
    this.ivMenuChapters = ivMenuChapters;
    this.ivMenuNight = ivMenuNight;
    this.ivMenuSettings = ivMenuSettings;
    this.ivMenuSources = ivMenuSources;
    this.llInfo = llInfo;
    this.sbChapters = sbChapters;
    this.titleBar = titleBar;
    this.tvChapterUrl = tvChapterUrl;
    this.tvLogin = tvLogin;
    this.tvNextChapter = tvNextChapter;
    this.tvPreviousChapter = tvPreviousChapter;
    this.vwMenuBg = vwMenuBg;
    this.vwNavigationBar = vwNavigationBar;
  }

  /**
   * Satisfies ViewBinding by returning the same root object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then calls addView
   * itself when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root was
    // already added to the parent.
    return bind(root);
  }

  /**
   * Each lookup runs in turn, and the first null result breaks out of the labelled block with id
   * still holding that view's id, so later views are not searched. Example: if app_bar is found
   * but bottom_menu is not, id is left at the bottom_menu id and the exception names that
   * resource.
   */
  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can read the last id tried.
    int id;
    // Left with the id of the first view that is missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      ConstraintLayout bottomMenu = (ConstraintLayout) rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.fab_tts;
      FloatingActionButton fabTts = (FloatingActionButton) rootView.findViewById(id);
      if (fabTts == null) {
        break missingId;
      }

      id = R.id.iv_menu_appearance;
      TextView ivMenuAppearance = (TextView) rootView.findViewById(id);
      if (ivMenuAppearance == null) {
        break missingId;
      }

      id = R.id.iv_menu_chapters;
      TextView ivMenuChapters = (TextView) rootView.findViewById(id);
      if (ivMenuChapters == null) {
        break missingId;
      }

      id = R.id.iv_menu_night;
      TextView ivMenuNight = (TextView) rootView.findViewById(id);
      if (ivMenuNight == null) {
        break missingId;
      }

      id = R.id.iv_menu_settings;
      TextView ivMenuSettings = (TextView) rootView.findViewById(id);
      if (ivMenuSettings == null) {
        break missingId;
      }

      id = R.id.iv_menu_sources;
      TextView ivMenuSources = (TextView) rootView.findViewById(id);
      if (ivMenuSources == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.line;
      // Fetched as a plain View with no cast, so only its presence is checked.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ConstraintLayout llInfo = (ConstraintLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.sb_chapters;
      ASeekBar sbChapters = (ASeekBar) rootView.findViewById(id);
      if (sbChapters == null) {
        break missingId;
      }

      id = com.quadalio.tt.R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chapter_url;
      TextView tvChapterUrl = (TextView) rootView.findViewById(id);
      if (tvChapterUrl == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_next_chapter;
      TextView tvNextChapter = (TextView) rootView.findViewById(id);
      if (tvNextChapter == null) {
        break missingId;
      }

      id = R.id.tv_previous_chapter;
      TextView tvPreviousChapter = (TextView) rootView.findViewById(id);
      if (tvPreviousChapter == null) {
        break missingId;
      }

      id = R.id.vw_menu_bg;
      View vwMenuBg = rootView.findViewById(id);
      if (vwMenuBg == null) {
        break missingId;
      }

      id = R.id.vwNavigationBar;
      View vwNavigationBar = rootView.findViewById(id);
      if (vwNavigationBar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewReadMenuBinding((ConstraintLayout) rootView, appBar, bottomMenu, fabTts,
          ivMenuAppearance, ivMenuChapters, ivMenuNight, ivMenuSettings, ivMenuSources, line,
          llInfo, sbChapters, titleBar, tvChapterUrl, tvLogin, tvNextChapter, tvPreviousChapter,
          vwMenuBg, vwNavigationBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
