/*
 * Holds typed references to the views of the activity_works layout: a LinearLayout root and six
 * required children. Both inflate overloads end in bind, and callers that already have the root
 * can call bind directly. bind resolves every child before the private constructor runs, so a
 * returned instance never has a null field. A layout lacking any of these ids fails at bind time
 * with a NullPointerException naming the id.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;

public final class ActivityWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatchDelete;

  @NonNull
  public final Button btnBatchFavorite;

  @NonNull
  public final EditText etSearchWork;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private ActivityWorksBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatchDelete,
      @NonNull Button btnBatchFavorite, @NonNull EditText etSearchWork,
      @NonNull RecyclerView rvWorks, @NonNull TextView tvCount, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnBatchDelete = btnBatchDelete;
    this.btnBatchFavorite = btnBatchFavorite;
    this.etSearchWork = etSearchWork;
    this.rvWorks = rvWorks;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params of the parent's type.
    // Attaching stays false here and is done by hand below, so callers can inflate without
    // attaching. When attachToParent is true the parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, and id still holds
    // the id that failed. For example, if both btn_batch_delete and tv_empty are absent, the
    // message names btn_batch_delete, since it is checked first.
    missingId: {
      id = R.id.btn_batch_delete;
      Button btnBatchDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchDelete == null) {
        break missingId;
      }

      id = R.id.btn_batch_favorite;
      Button btnBatchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchFavorite == null) {
        break missingId;
      }

      id = R.id.et_search_work;
      EditText etSearchWork = ViewBindings.findChildViewById(rootView, id);
      if (etSearchWork == null) {
        break missingId;
      }

      id = R.id.rv_works;
      RecyclerView rvWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvWorks == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ActivityWorksBinding((LinearLayout) rootView, btnBatchDelete, btnBatchFavorite,
          etSearchWork, rvWorks, tvCount, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
