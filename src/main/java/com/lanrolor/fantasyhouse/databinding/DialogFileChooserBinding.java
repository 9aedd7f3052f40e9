/*
 * Binds a file chooser dialog view rooted in a LinearLayout to two RecyclerViews, a Toolbar and a
 * TextView. bind resolves rv_file, rv_path, tool_bar and tv_empty in that order. It passes them to
 * the constructor only when all four exist; the first missing one produces a NullPointerException
 * whose message carries that ID's resource name.
 */
package com.lanrolor.fantasyhouse.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lequ.wuxian.browser.R;

public final class DialogFileChooserBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView fileList;

    @NonNull
    public final RecyclerView pathList;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Field names differ from the layout IDs: fileList comes from rv_file and pathList from
     * rv_path.
     */
    public DialogFileChooserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView fileList,
            @NonNull RecyclerView pathList, @NonNull Toolbar toolBar, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.fileList = fileList;
        this.pathList = pathList;
        this.toolBar = toolBar;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFileChooserBinding bind(@NonNull View rootView) {
        // Holds the ID being tried, so after a break the exception can name the first view whose
        // lookup returned null.
        int id;
        missingId: {
            id = R.id.rv_file;
            RecyclerView fileList = rootView.findViewById(id);
            if (fileList == null) {
                break missingId;
            }

            id = R.id.rv_path;
            RecyclerView pathList = rootView.findViewById(id);
            if (pathList == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = com.quadalio.tt.R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found, so a root of
            // another type fails with ClassCastException rather than the missing-view message.
            return new DialogFileChooserBinding((LinearLayout) rootView, fileList, pathList,
                    toolBar, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
