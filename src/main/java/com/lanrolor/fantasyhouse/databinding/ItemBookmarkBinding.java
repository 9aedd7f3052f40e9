/*
 * Binds a bookmark row. inflate expands item_bookmark and hands the root to bind, which looks up
 * four text views by id and stores them with the ConstraintLayout root. Either entry point returns
 * only a fully filled binding, because a missing view makes bind throw.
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

import com.lequ.wuxian.browser.R;

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  public ItemBookmarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBookText,
      @NonNull TextView tvChapterName, @NonNull TextView tvContent, @NonNull TextView tvCreateDate) {
    this.rootView = rootView;
    this.tvBookText = tvBookText;
    this.tvChapterName = tvChapterName;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params from parent without adding it.
    // It also keeps the returned View as the row root that bind inspects.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The four lookups run in a fixed order, and only the first missing id is reported.
      id = R.id.tv_book_text;
      TextView tvBookText = rootView.findViewById(id);
      if (tvBookText == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = rootView.findViewById(id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      // Casting here fails with ClassCastException if the root of item_bookmark is another type.
      return new ItemBookmarkBinding((ConstraintLayout) rootView, tvBookText, tvChapterName,
          tvContent, tvCreateDate);
    }
    // Builds the message from the resource name of whichever id was last assigned, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
