/*
 * Holds typed references for the activity_creation_tasks layout: two MaterialCardView buttons,
 * three task CheckBoxes and two TextViews under a LinearLayout root. inflate produces the view
 * tree and passes it to bind, which finds all seven children before the constructor runs. Each
 * public field is therefore set once and is never null afterwards. getRoot gives back the
 * LinearLayout that holds them.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCreationTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnClaim;

  @NonNull
  public final MaterialCardView btnReset;

  @NonNull
  public final CheckBox cbTask1;

  @NonNull
  public final CheckBox cbTask2;

  @NonNull
  public final CheckBox cbTask3;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStreak;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private ActivityCreationTasksBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnClaim, @NonNull MaterialCardView btnReset,
      @NonNull CheckBox cbTask1, @NonNull CheckBox cbTask2, @NonNull CheckBox cbTask3,
      @NonNull TextView tvProgress, @NonNull TextView tvStreak) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.btnReset = btnReset;
    this.cbTask1 = cbTask1;
    this.cbTask2 = cbTask2;
    this.cbTask3 = cbTask3;
    this.tvProgress = tvProgress;
    this.tvStreak = tvStreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and no attach, so the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creation_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationTasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_claim;
      MaterialCardView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialCardView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_task_1;
      CheckBox cbTask1 = ViewBindings.findChildViewById(rootView, id);
      if (cbTask1 == null) {
        break missingId;
      }

      id = R.id.cb_task_2;
      CheckBox cbTask2 = ViewBindings.findChildViewById(rootView, id);
      if (cbTask2 == null) {
        break missingId;
      }

      id = R.id.cb_task_3;
      CheckBox cbTask3 = ViewBindings.findChildViewById(rootView, id);
      if (cbTask3 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_streak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a LinearLayout; any other root type
      // raises ClassCastException here.
      return new ActivityCreationTasksBinding((LinearLayout) rootView, btnClaim, btnReset, cbTask1,
          cbTask2, cbTask3, tvProgress, tvStreak);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message shows
    // which view is absent. This local missingId does not clash with the label of the same name,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
