/*
 * Binds the fragment_mine layout: a ScrollView root with four MaterialCardView children and one
 * TextView, all required. Inflation goes through the inflate overloads, which end in bind, and
 * bind may also take a root that already exists. Lookups run in a fixed order, and the instance is
 * created only when all five succeed, so no field is ever null.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView btnAbout;

  @NonNull
  public final MaterialCardView btnFeedback;

  @NonNull
  public final MaterialCardView btnPrivacy;

  @NonNull
  public final MaterialCardView btnSync;

  @NonNull
  public final TextView tvMineStats;

  /**
   * Private. bind is the only caller, and it passes only views it has confirmed exist.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView btnAbout,
      @NonNull MaterialCardView btnFeedback, @NonNull MaterialCardView btnPrivacy,
      @NonNull MaterialCardView btnSync, @NonNull TextView tvMineStats) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnFeedback = btnFeedback;
    this.btnPrivacy = btnPrivacy;
    this.btnSync = btnSync;
    this.tvMineStats = tvMineStats;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root as the ScrollView type it was cast to during bind.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout param type but does not attach, leaving that to
    // the explicit addView below. That call requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out skips the return and reaches the exception, with id pointing at the lookup that
    // came back null. For example, with btn_privacy and btn_sync both absent, only btn_privacy is
    // named.
    missingId: {
      id = R.id.btn_about;
      MaterialCardView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      MaterialCardView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      MaterialCardView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      MaterialCardView btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.tv_mine_stats;
      TextView tvMineStats = ViewBindings.findChildViewById(rootView, id);
      if (tvMineStats == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ScrollView.
      return new FragmentMineBinding((ScrollView) rootView, btnAbout, btnFeedback, btnPrivacy,
          btnSync, tvMineStats);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
