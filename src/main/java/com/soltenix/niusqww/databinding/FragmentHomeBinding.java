/*
 * Binds the fragment_home layout, whose ScrollView root holds three MaterialCardView children, a
 * RecyclerView and a TextView, all required. The inflate overloads create the root and pass it to
 * bind, and bind can also take an existing root. Only after every child lookup succeeds does bind
 * call the private constructor, so the fields are always filled. Otherwise it throws a
 * NullPointerException carrying the missing id's name.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView btnGoCreate;

  @NonNull
  public final MaterialCardView btnGoGallery;

  @NonNull
  public final MaterialCardView btnGoPalette;

  @NonNull
  public final RecyclerView rvRecentTemplates;

  @NonNull
  public final TextView tvStats;

  /**
   * Called only from bind, once all five children are known to be non-null.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView btnGoCreate,
      @NonNull MaterialCardView btnGoGallery, @NonNull MaterialCardView btnGoPalette,
      @NonNull RecyclerView rvRecentTemplates, @NonNull TextView tvStats) {
    this.rootView = rootView;
    this.btnGoCreate = btnGoCreate;
    this.btnGoGallery = btnGoGallery;
    this.btnGoPalette = btnGoPalette;
    this.rvRecentTemplates = rvRecentTemplates;
    this.tvStats = tvStats;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrowed to ScrollView, matching the cast applied to the root in bind.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to shape layout params, with attaching deferred to
    // the line after. That line dereferences the parent, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks to the code after this block, which reads id to name the failure. If
    // btn_go_gallery and tv_stats are both missing, btn_go_gallery is reported, since the third
    // lookup never runs.
    missingId: {
      id = R.id.btn_go_create;
      MaterialCardView btnGoCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCreate == null) {
        break missingId;
      }

      id = R.id.btn_go_gallery;
      MaterialCardView btnGoGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGoGallery == null) {
        break missingId;
      }

      id = R.id.btn_go_palette;
      MaterialCardView btnGoPalette = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPalette == null) {
        break missingId;
      }

      id = R.id.rv_recent_templates;
      RecyclerView rvRecentTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentTemplates == null) {
        break missingId;
      }

      id = R.id.tv_stats;
      TextView tvStats = ViewBindings.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      // ClassCastException results here if the given root is not a ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, btnGoCreate, btnGoGallery, btnGoPalette,
          rvRecentTemplates, tvStats);
    }
    // Gives the exception a resource name instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
