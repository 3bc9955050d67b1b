/*
 * Ties the layer manager layout to typed fields. inflate builds R.layout.activity_layer_manager
 * unattached and passes the root to bind. bind checks fourteen IDs one after another and stops at
 * the first that is absent. The root must be a ScrollView, as both the constructor parameter and
 * the cast in bind require. The four btn fields are cards, not Button widgets.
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
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for R.layout.activity_layer_manager: lock and order switches, two opacity sliders with
 * their labels and tips, and the merge, duplicate, lock and apply cards.
 */
public final class ActivityLayerManagerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as MaterialCardView, so a plain Button with this ID in the layout fails the cast in
   * bind.
   */
  @NonNull
  public final MaterialCardView btnApplyLayer;

  @NonNull
  public final MaterialCardView btnDuplicate;

  @NonNull
  public final MaterialCardView btnLock;

  @NonNull
  public final MaterialCardView btnMerge;

  /**
   * The two alpha sliders pair with tvBottomAlpha and tvTopAlpha by name only; nothing in this
   * class connects a slider to its label.
   */
  @NonNull
  public final Slider sliderBottomAlpha;

  @NonNull
  public final Slider sliderTopAlpha;

  @NonNull
  public final SwitchMaterial swBottomLock;

  @NonNull
  public final SwitchMaterial swTopLock;

  /**
   * One of the three switches, with tvOrderTip as its tip text next to it in the layout.
   */
  @NonNull
  public final SwitchMaterial swTopOrder;

  @NonNull
  public final TextView tvBottomAlpha;

  @NonNull
  public final TextView tvBottomLockTip;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvTopAlpha;

  @NonNull
  public final TextView tvTopLockTip;

  /**
   * Private. Only bind calls it, after every argument has passed its null check.
   */
  private ActivityLayerManagerBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView btnApplyLayer, @NonNull MaterialCardView btnDuplicate,
      @NonNull MaterialCardView btnLock, @NonNull MaterialCardView btnMerge,
      @NonNull Slider sliderBottomAlpha, @NonNull Slider sliderTopAlpha,
      @NonNull SwitchMaterial swBottomLock, @NonNull SwitchMaterial swTopLock,
      @NonNull SwitchMaterial swTopOrder, @NonNull TextView tvBottomAlpha,
      @NonNull TextView tvBottomLockTip, @NonNull TextView tvOrderTip,
      @NonNull TextView tvTopAlpha, @NonNull TextView tvTopLockTip) {
    this.rootView = rootView;
    this.btnApplyLayer = btnApplyLayer;
    this.btnDuplicate = btnDuplicate;
    this.btnLock = btnLock;
    this.btnMerge = btnMerge;
    this.sliderBottomAlpha = sliderBottomAlpha;
    this.sliderTopAlpha = sliderTopAlpha;
    this.swBottomLock = swBottomLock;
    this.swTopLock = swTopLock;
    this.swTopOrder = swTopOrder;
    this.tvBottomAlpha = tvBottomAlpha;
    this.tvBottomLockTip = tvBottomLockTip;
    this.tvOrderTip = tvOrderTip;
    this.tvTopAlpha = tvTopAlpha;
    this.tvTopLockTip = tvTopLockTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView type instead of ViewBinding's plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLayerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout_ attributes of the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. With attachment the inflater would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_layer_manager, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException at this call,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayerManagerBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the throw after it can still read the last ID that was
    // tried.
    int id;
    // Each lookup records its id first, so the exception names the first missing view.
    missingId: {
      // Lookups follow alphabetical field order. For example, with btn_merge and tv_order_tip both
      // absent, the message names btn_merge because it is checked first.
      id = R.id.btn_apply_layer;
      MaterialCardView btnApplyLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyLayer == null) {
        break missingId;
      }

      id = R.id.btn_duplicate;
      MaterialCardView btnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      MaterialCardView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_merge;
      MaterialCardView btnMerge = ViewBindings.findChildViewById(rootView, id);
      if (btnMerge == null) {
        break missingId;
      }

      id = R.id.slider_bottom_alpha;
      Slider sliderBottomAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sliderBottomAlpha == null) {
        break missingId;
      }

      id = R.id.slider_top_alpha;
      Slider sliderTopAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sliderTopAlpha == null) {
        break missingId;
      }

      id = R.id.sw_bottom_lock;
      SwitchMaterial swBottomLock = ViewBindings.findChildViewById(rootView, id);
      if (swBottomLock == null) {
        break missingId;
      }

      id = R.id.sw_top_lock;
      SwitchMaterial swTopLock = ViewBindings.findChildViewById(rootView, id);
      if (swTopLock == null) {
        break missingId;
      }

      id = R.id.sw_top_order;
      SwitchMaterial swTopOrder = ViewBindings.findChildViewById(rootView, id);
      if (swTopOrder == null) {
        break missingId;
      }

      id = R.id.tv_bottom_alpha;
      TextView tvBottomAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAlpha == null) {
        break missingId;
      }

      id = R.id.tv_bottom_lock_tip;
      TextView tvBottomLockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLockTip == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      TextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_top_alpha;
      TextView tvTopAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAlpha == null) {
        break missingId;
      }

      id = R.id.tv_top_lock_tip;
      TextView tvTopLockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLockTip == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded. A root of any type other than
      // ScrollView throws ClassCastException at this cast.
      return new ActivityLayerManagerBinding((ScrollView) rootView, btnApplyLayer, btnDuplicate,
          btnLock, btnMerge, sliderBottomAlpha, sliderTopAlpha, swBottomLock, swTopLock,
          swTopOrder, tvBottomAlpha, tvBottomLockTip, tvOrderTip, tvTopAlpha, tvTopLockTip);
    }
    // Converts the int ID to its resource name, so the message shows a name ending in id/btn_lock,
    // for example, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
