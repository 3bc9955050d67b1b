/*
 * Binds the item_work_record layout: a LinearLayout root with a MaterialCardView, an ImageView and
 * two TextViews, all required. The inflate overloads inflate the layout, optionally attach it, and
 * delegate to bind. bind looks up the four children in a fixed order and builds the object only
 * when all are present. Otherwise it throws naming the first id not found.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWorkRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. Only bind creates instances, passing views it has already confirmed.
   */
  private ItemWorkRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnDelete, @NonNull ImageView ivCover, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, as cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemWorkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only, and attaching is deferred to the explicit addView.
    // That call dereferences the parent, so attachToParent true requires one.
    View root = inflater.inflate(R.layout.item_work_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break lands on the error code, where id is the lookup that failed. If btn_delete and
    // tv_desc are both absent, btn_delete is reported, since it is tried first.
    missingId: {
      id = R.id.btn_delete;
      // If the view with this id is not a MaterialCardView, the typed assignment throws
      // ClassCastException rather than breaking out.
      MaterialCardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new ItemWorkRecordBinding((LinearLayout) rootView, btnDelete, ivCover, tvDesc,
          tvTitle);
    }
    // Converts the failed numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
