/*
 * Ties the editor layout to typed fields. inflate builds the view tree and passes its root to
 * bind. bind looks up each required child by ID, in a fixed order, and either builds the binding
 * with all of them or throws at the first one it cannot find. bind casts the root to LinearLayout,
 * so the layout's top element must be one. A caller can pass getRoot to setContentView and then
 * reach widgets such as pixelCanvas through the public fields.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.PixelCanvasView;
import com.soltenix.niusqww.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of activity_editor: the pixel canvas, seven tool buttons, seven palette chips, the brush
 * and zoom sliders, the layer and gesture-zoom switches and five status texts. Every view is
 * required, so each field is non-null once bound.
 */
public final class ActivityEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower LinearLayout type
   * instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBrush;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnEraser;

  @NonNull
  public final Button btnFill;

  @NonNull
  public final Button btnPicker;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnUndo;

  /**
   * The chips carry only position numbers; this binding ties no colour or meaning to any of them.
   */
  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final Chip chip5;

  @NonNull
  public final Chip chip6;

  @NonNull
  public final Chip chip7;

  /**
   * Typed as the app's own PixelCanvasView, so the layout must declare that class under this ID or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PixelCanvasView pixelCanvas;

  /**
   * seekBrush and seekZoom are Material Sliders, not SeekBars, whatever their names suggest.
   */
  @NonNull
  public final Slider seekBrush;

  @NonNull
  public final Slider seekZoom;

  /**
   * Both switches are SwitchMaterial. Each one is paired with its tip TextView by name only;
   * nothing here links them.
   */
  @NonNull
  public final SwitchMaterial switchGestureZoom;

  @NonNull
  public final SwitchMaterial switchLayer;

  @NonNull
  public final TextView tvCanvasStatus;

  @NonNull
  public final TextView tvCurrentColor;

  @NonNull
  public final TextView tvGestureSwitchTip;

  @NonNull
  public final TextView tvLayerSwitchTip;

  @NonNull
  public final TextView tvTool;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEditorBinding(@NonNull LinearLayout rootView, @NonNull Button btnBrush,
      @NonNull Button btnClear, @NonNull Button btnEraser, @NonNull Button btnFill,
      @NonNull Button btnPicker, @NonNull Button btnSave, @NonNull Button btnUndo,
      @NonNull Chip chip1, @NonNull Chip chip2, @NonNull Chip chip3, @NonNull Chip chip4,
      @NonNull Chip chip5, @NonNull Chip chip6, @NonNull Chip chip7,
      @NonNull PixelCanvasView pixelCanvas, @NonNull Slider seekBrush, @NonNull Slider seekZoom,
      @NonNull SwitchMaterial switchGestureZoom, @NonNull SwitchMaterial switchLayer,
      @NonNull TextView tvCanvasStatus, @NonNull TextView tvCurrentColor,
      @NonNull TextView tvGestureSwitchTip, @NonNull TextView tvLayerSwitchTip,
      @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.btnBrush = btnBrush;
    this.btnClear = btnClear;
    this.btnEraser = btnEraser;
    this.btnFill = btnFill;
    this.btnPicker = btnPicker;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.chip7 = chip7;
    this.pixelCanvas = pixelCanvas;
    this.seekBrush = seekBrush;
    this.seekZoom = seekZoom;
    this.switchGestureZoom = switchGestureZoom;
    this.switchLayer = switchLayer;
    this.tvCanvasStatus = tvCanvasStatus;
    this.tvCurrentColor = tvCurrentColor;
    this.tvGestureSwitchTip = tvGestureSwitchTip;
    this.tvLayerSwitchTip = tvLayerSwitchTip;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores any layout_ attributes on the root element.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the view is attached by the explicit
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value. With true the inflater would
    // return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so if a child is missing the root stays attached to the parent
    // even though an exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read the last ID
    // that was tried.
    int id;
    // id holds the last ID looked up, so a break reports exactly the first missing view.
    missingId: {
      // Lookups follow the alphabetical order of the fields. For example, if both btn_save and
      // tv_tool are missing, the exception names btn_save because it is tried first.
      id = R.id.btn_brush;
      // findChildViewById searches the root's descendants by ID. Its result is cast to the
      // declared type on assignment, so a view of the wrong class throws ClassCastException here
      // and never reaches the break.
      Button btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_eraser;
      Button btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btn_fill;
      Button btnFill = ViewBindings.findChildViewById(rootView, id);
      if (btnFill == null) {
        break missingId;
      }

      id = R.id.btn_picker;
      Button btnPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnPicker == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      Button btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.chip1;
      Chip chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip2;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      Chip chip3 = ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip4;
      Chip chip4 = ViewBindings.findChildViewById(rootView, id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chip5;
      Chip chip5 = ViewBindings.findChildViewById(rootView, id);
      if (chip5 == null) {
        break missingId;
      }

      id = R.id.chip6;
      Chip chip6 = ViewBindings.findChildViewById(rootView, id);
      if (chip6 == null) {
        break missingId;
      }

      id = R.id.chip7;
      Chip chip7 = ViewBindings.findChildViewById(rootView, id);
      if (chip7 == null) {
        break missingId;
      }

      id = R.id.pixel_canvas;
      PixelCanvasView pixelCanvas = ViewBindings.findChildViewById(rootView, id);
      if (pixelCanvas == null) {
        break missingId;
      }

      id = R.id.seek_brush;
      Slider seekBrush = ViewBindings.findChildViewById(rootView, id);
      if (seekBrush == null) {
        break missingId;
      }

      id = R.id.seek_zoom;
      Slider seekZoom = ViewBindings.findChildViewById(rootView, id);
      if (seekZoom == null) {
        break missingId;
      }

      id = R.id.switch_gesture_zoom;
      SwitchMaterial switchGestureZoom = ViewBindings.findChildViewById(rootView, id);
      if (switchGestureZoom == null) {
        break missingId;
      }

      id = R.id.switch_layer;
      SwitchMaterial switchLayer = ViewBindings.findChildViewById(rootView, id);
      if (switchLayer == null) {
        break missingId;
      }

      id = R.id.tv_canvas_status;
      TextView tvCanvasStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCanvasStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_color;
      TextView tvCurrentColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentColor == null) {
        break missingId;
      }

      id = R.id.tv_gesture_switch_tip;
      TextView tvGestureSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureSwitchTip == null) {
        break missingId;
      }

      id = R.id.tv_layer_switch_tip;
      TextView tvLayerSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerSwitchTip == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups have succeeded. The root itself is cast here,
      // so a root that is not a LinearLayout throws ClassCastException at this point.
      return new ActivityEditorBinding((LinearLayout) rootView, btnBrush, btnClear, btnEraser,
          btnFill, btnPicker, btnSave, btnUndo, chip1, chip2, chip3, chip4, chip5, chip6, chip7,
          pixelCanvas, seekBrush, seekZoom, switchGestureZoom, switchLayer, tvCanvasStatus,
          tvCurrentColor, tvGestureSwitchTip, tvLayerSwitchTip, tvTool);
    }
    // getResourceName turns the int into a name of the form com.soltenix.niusqww:id/btn_undo, so
    // the message names the layout entry to add instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no catch. An absent
    // view still ends the caller's flow unless it catches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
