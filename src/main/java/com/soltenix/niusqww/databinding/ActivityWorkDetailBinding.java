/*
 * Binds the work detail layout: a LinearLayout root with four Buttons, title and tag EditTexts, a
 * Material Slider with a difficulty label, and an info TextView. inflate inflates the layout and
 * calls bind. bind checks the nine children in alphabetical id order and builds the binding only
 * if all exist. Otherwise it throws a NullPointerException with the first missing id's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;
import com.google.android.material.slider.Slider;

public final class ActivityWorkDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnDuplicate;

  public final Button btnReEdit;

  public final Button btnRename;

  public final Button btnSaveMeta;

  public final EditText etTag;

  public final EditText etTitle;

  /**
   * bind attaches no listener here, so keeping tvDifficulty in step with the slider is left to the
   * code that uses this binding.
   */
  public final Slider sliderDifficulty;

  public final TextView tvDifficulty;

  public final TextView tvInfo;

  /**
   * Private: reachable only through bind, after all nine children have been confirmed non-null.
   */
  private ActivityWorkDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnDuplicate,
      @NonNull Button btnReEdit, @NonNull Button btnRename, @NonNull Button btnSaveMeta,
      @NonNull EditText etTag, @NonNull EditText etTitle, @NonNull Slider sliderDifficulty,
      @NonNull TextView tvDifficulty, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnDuplicate = btnDuplicate;
    this.btnReEdit = btnReEdit;
    this.btnRename = btnRename;
    this.btnSaveMeta = btnSaveMeta;
    this.etTag = etTag;
    this.etTitle = etTitle;
    this.sliderDifficulty = sliderDifficulty;
    this.tvDifficulty = tvDifficulty;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; when attachToParent
    // is true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that an early break leaves the failing id in place.
    int id;
    missingId: {
      id = R.id.btn_duplicate;
      Button btnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btn_re_edit;
      Button btnReEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnReEdit == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      Button btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btn_save_meta;
      Button btnSaveMeta = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMeta == null) {
        break missingId;
      }

      id = R.id.et_tag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.slider_difficulty;
      Slider sliderDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (sliderDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_difficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root must be a LinearLayout for the cast.
      return new ActivityWorkDetailBinding((LinearLayout) rootView, btnDuplicate, btnReEdit,
          btnRename, btnSaveMeta, etTag, etTitle, sliderDifficulty, tvDifficulty, tvInfo);
    }
    // If btn_rename and tv_info are both missing, only btn_rename is named, since lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
