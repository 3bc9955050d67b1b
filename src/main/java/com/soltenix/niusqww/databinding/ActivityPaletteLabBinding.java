/*
 * Holds typed references to the views of the palette lab layout: a ScrollView root, five preview
 * Views, four card actions, eight chips, a chip group and two text views. inflate builds the
 * hierarchy from R.layout.activity_palette_lab and passes its root to bind. bind looks up every
 * required child by id and calls the private constructor only after all of them are found, so a
 * returned binding never has a null field. If a child is missing, bind throws a
 * NullPointerException naming that id, and the root must be a ScrollView or the cast in bind
 * fails.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ActivityPaletteLabBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed through getRoot; every public field below is a view
   * that bind found beneath it.
   */
  private final ScrollView rootView;

  /**
   * Typed as plain View, like previewA through previewD, so only View methods are available
   * without a cast.
   */
  public final View basePreview;

  /**
   * The four action controls are typed as MaterialCardView rather than Button, so listeners and
   * styling are set on the card itself.
   */
  public final MaterialCardView btnApplyCollected;

  public final MaterialCardView btnCollectPalette;

  public final MaterialCardView btnRandomColor;

  public final MaterialCardView btnUseLastColor;

  public final Chip chipBlue;

  public final Chip chipGreen;

  public final ChipGroup chipGroupMode;

  public final Chip chipModeBalance;

  public final Chip chipModeSoft;

  public final Chip chipModeVivid;

  public final Chip chipPurple;

  public final Chip chipRed;

  public final Chip chipYellow;

  public final View previewA;

  public final View previewB;

  public final View previewC;

  public final View previewD;

  public final TextView tvCollected;

  public final TextView tvFormula;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityPaletteLabBinding(@NonNull ScrollView rootView, @NonNull View basePreview,
      @NonNull MaterialCardView btnApplyCollected, @NonNull MaterialCardView btnCollectPalette,
      @NonNull MaterialCardView btnRandomColor, @NonNull MaterialCardView btnUseLastColor,
      @NonNull Chip chipBlue, @NonNull Chip chipGreen, @NonNull ChipGroup chipGroupMode,
      @NonNull Chip chipModeBalance, @NonNull Chip chipModeSoft, @NonNull Chip chipModeVivid,
      @NonNull Chip chipPurple, @NonNull Chip chipRed, @NonNull Chip chipYellow,
      @NonNull View previewA, @NonNull View previewB, @NonNull View previewC,
      @NonNull View previewD, @NonNull TextView tvCollected, @NonNull TextView tvFormula) {
    this.rootView = rootView;
    this.basePreview = basePreview;
    this.btnApplyCollected = btnApplyCollected;
    this.btnCollectPalette = btnCollectPalette;
    this.btnRandomColor = btnRandomColor;
    this.btnUseLastColor = btnUseLastColor;
    this.chipBlue = chipBlue;
    this.chipGreen = chipGreen;
    this.chipGroupMode = chipGroupMode;
    this.chipModeBalance = chipModeBalance;
    this.chipModeSoft = chipModeSoft;
    this.chipModeVivid = chipModeVivid;
    this.chipPurple = chipPurple;
    this.chipRed = chipRed;
    this.chipYellow = chipYellow;
    this.previewA = previewA;
    this.previewB = previewB;
    this.previewC = previewC;
    this.previewD = previewD;
    this.tvCollected = tvCollected;
    this.tvFormula = tvFormula;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaletteLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaletteLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout parameters here, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_palette_lab, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaletteLabBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks past the return to the error path, so reaching the
    // return means all twenty lookups succeeded.
    missingId: {
      // Lookups run in alphabetical order of the id names, from base_preview to tv_formula, and
      // that order decides which id is reported when several are missing.
      id = R.id.base_preview;
      View basePreview = ViewBindings.findChildViewById(rootView, id);
      if (basePreview == null) {
        break missingId;
      }

      id = R.id.btn_apply_collected;
      MaterialCardView btnApplyCollected = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCollected == null) {
        break missingId;
      }

      id = R.id.btn_collect_palette;
      MaterialCardView btnCollectPalette = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectPalette == null) {
        break missingId;
      }

      id = R.id.btn_random_color;
      MaterialCardView btnRandomColor = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomColor == null) {
        break missingId;
      }

      id = R.id.btn_use_last_color;
      MaterialCardView btnUseLastColor = ViewBindings.findChildViewById(rootView, id);
      if (btnUseLastColor == null) {
        break missingId;
      }

      id = R.id.chip_blue;
      Chip chipBlue = ViewBindings.findChildViewById(rootView, id);
      if (chipBlue == null) {
        break missingId;
      }

      id = R.id.chip_green;
      Chip chipGreen = ViewBindings.findChildViewById(rootView, id);
      if (chipGreen == null) {
        break missingId;
      }

      id = R.id.chip_group_mode;
      ChipGroup chipGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMode == null) {
        break missingId;
      }

      id = R.id.chip_mode_balance;
      Chip chipModeBalance = ViewBindings.findChildViewById(rootView, id);
      if (chipModeBalance == null) {
        break missingId;
      }

      id = R.id.chip_mode_soft;
      Chip chipModeSoft = ViewBindings.findChildViewById(rootView, id);
      if (chipModeSoft == null) {
        break missingId;
      }

      id = R.id.chip_mode_vivid;
      Chip chipModeVivid = ViewBindings.findChildViewById(rootView, id);
      if (chipModeVivid == null) {
        break missingId;
      }

      id = R.id.chip_purple;
      Chip chipPurple = ViewBindings.findChildViewById(rootView, id);
      if (chipPurple == null) {
        break missingId;
      }

      id = R.id.chip_red;
      Chip chipRed = ViewBindings.findChildViewById(rootView, id);
      if (chipRed == null) {
        break missingId;
      }

      id = R.id.chip_yellow;
      Chip chipYellow = ViewBindings.findChildViewById(rootView, id);
      if (chipYellow == null) {
        break missingId;
      }

      id = R.id.preview_a;
      View previewA = ViewBindings.findChildViewById(rootView, id);
      if (previewA == null) {
        break missingId;
      }

      id = R.id.preview_b;
      View previewB = ViewBindings.findChildViewById(rootView, id);
      if (previewB == null) {
        break missingId;
      }

      id = R.id.preview_c;
      View previewC = ViewBindings.findChildViewById(rootView, id);
      if (previewC == null) {
        break missingId;
      }

      id = R.id.preview_d;
      View previewD = ViewBindings.findChildViewById(rootView, id);
      if (previewD == null) {
        break missingId;
      }

      id = R.id.tv_collected;
      TextView tvCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvCollected == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      TextView tvFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvFormula == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here, after all the children were found.
      return new ActivityPaletteLabBinding((ScrollView) rootView, basePreview, btnApplyCollected,
          btnCollectPalette, btnRandomColor, btnUseLastColor, chipBlue, chipGreen, chipGroupMode,
          chipModeBalance, chipModeSoft, chipModeVivid, chipPurple, chipRed, chipYellow, previewA,
          previewB, previewC, previewD, tvCollected, tvFormula);
    }
    // getResourceName turns the numeric id into a package-qualified name such as one ending in
    // id/chip_red. If chip_red and tv_formula are both missing, only chip_red is reported because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view ends binding with this exception; no default view is
    // substituted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
