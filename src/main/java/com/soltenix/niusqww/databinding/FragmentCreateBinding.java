/*
 * Binds the fragment_create layout, whose root is a ScrollView holding four required
 * MaterialCardView children. The inflate overloads inflate the layout, optionally attach it, then
 * hand the root to bind. bind checks every child and only then constructs the object, so all
 * public fields are non-null from the start.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCreateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView btnEditor;

  @NonNull
  public final MaterialCardView btnLayers;

  @NonNull
  public final MaterialCardView btnPalette;

  @NonNull
  public final MaterialCardView btnWorks;

  /**
   * Reached only from bind, after all four cards have been found.
   */
  private FragmentCreateBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView btnEditor,
      @NonNull MaterialCardView btnLayers, @NonNull MaterialCardView btnPalette,
      @NonNull MaterialCardView btnWorks) {
    this.rootView = rootView;
    this.btnEditor = btnEditor;
    this.btnLayers = btnLayers;
    this.btnPalette = btnPalette;
    this.btnWorks = btnWorks;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returned as ScrollView, the type the root is cast to in bind.
    return rootView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root pick up that parent's
    // layout param type without being added yet. The explicit addView that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block lands on the error path with id left at the failed lookup. If
    // btn_layers and btn_works are both missing, the report names btn_layers.
    missingId: {
      id = R.id.btn_editor;
      MaterialCardView btnEditor = ViewBindings.findChildViewById(rootView, id);
      if (btnEditor == null) {
        break missingId;
      }

      id = R.id.btn_layers;
      MaterialCardView btnLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btn_palette;
      MaterialCardView btnPalette = ViewBindings.findChildViewById(rootView, id);
      if (btnPalette == null) {
        break missingId;
      }

      id = R.id.btn_works;
      MaterialCardView btnWorks = ViewBindings.findChildViewById(rootView, id);
      if (btnWorks == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new FragmentCreateBinding((ScrollView) rootView, btnEditor, btnLayers, btnPalette,
          btnWorks);
    }
    // getResourceName supplies the readable name for the numeric id kept in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
