/*
 * Binds the item_color_card layout: a LinearLayout root with a plain View and two TextViews as
 * required children. The inflate overloads inflate and optionally attach, then rely on bind. bind
 * builds the object only after all three lookups succeed.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;

public final class ItemColorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorPreview;

  @NonNull
  public final TextView colorSubtitle;

  @NonNull
  public final TextView colorTitle;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private ItemColorCardBinding(@NonNull LinearLayout rootView, @NonNull View colorPreview,
      @NonNull TextView colorSubtitle, @NonNull TextView colorTitle) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
    this.colorSubtitle = colorSubtitle;
    this.colorTitle = colorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemColorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only its layout param type to the inflater, and attaching is done by the
    // addView below. A true attachToParent with a null parent would fail on that call.
    View root = inflater.inflate(R.layout.item_color_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaks jump past the return to the error code, and id identifies the failed lookup. If
    // color_subtitle and color_title are both missing, color_subtitle is reported.
    missingId: {
      id = R.id.color_preview;
      // Typed as plain View, so any kind of view carrying this id is accepted.
      View colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.color_subtitle;
      TextView colorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (colorSubtitle == null) {
        break missingId;
      }

      id = R.id.color_title;
      TextView colorTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemColorCardBinding((LinearLayout) rootView, colorPreview, colorSubtitle,
          colorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
