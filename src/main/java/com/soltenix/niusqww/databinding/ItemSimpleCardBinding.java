/*
 * Binds the item_simple_card layout, whose root is itself a MaterialCardView holding an ImageView
 * and two TextViews. The inflate overloads inflate, optionally attach, and hand the root to bind.
 * bind creates the object only after all three children resolve, so the fields are never null.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSimpleCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMeta;

  /**
   * Reached only through bind, with every view already checked.
   */
  private ItemSimpleCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView cover,
      @NonNull TextView title, @NonNull TextView tvMeta) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
    this.tvMeta = tvMeta;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returned as MaterialCardView, the root type this layout is cast to in bind.
    return rootView;
  }

  @NonNull
  public static ItemSimpleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent sets the layout param type, while attaching is left to the addView
    // below. That call requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On any break, execution skips the return and id still names the failed lookup. With both
    // title and tv_meta absent, the report is for title.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_meta;
      TextView tvMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvMeta == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemSimpleCardBinding((MaterialCardView) rootView, cover, title, tvMeta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
