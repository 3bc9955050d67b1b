/*
 * Binds the activity_draft_center layout to nine typed fields: five MaterialCardView actions for
 * the draft and four TextViews describing it, all under a ScrollView root. Construction runs from
 * inflate to bind to the private constructor. bind looks the children up in field order and stops
 * at the first missing one with a NullPointerException that names it. The object keeps no state
 * beyond these view references and the root returned by getRoot.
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

public final class ActivityDraftCenterBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView btnClearDraft;

  @NonNull
  public final MaterialCardView btnCopyDraft;

  @NonNull
  public final MaterialCardView btnOpenCleanEditor;

  @NonNull
  public final MaterialCardView btnOpenEditor;

  @NonNull
  public final MaterialCardView btnRenameDraft;

  @NonNull
  public final TextView tvDraftMeta;

  @NonNull
  public final TextView tvDraftPreview;

  @NonNull
  public final TextView tvDraftSize;

  @NonNull
  public final TextView tvDraftState;

  private ActivityDraftCenterBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView btnClearDraft, @NonNull MaterialCardView btnCopyDraft,
      @NonNull MaterialCardView btnOpenCleanEditor, @NonNull MaterialCardView btnOpenEditor,
      @NonNull MaterialCardView btnRenameDraft, @NonNull TextView tvDraftMeta,
      @NonNull TextView tvDraftPreview, @NonNull TextView tvDraftSize,
      @NonNull TextView tvDraftState) {
    this.rootView = rootView;
    this.btnClearDraft = btnClearDraft;
    this.btnCopyDraft = btnCopyDraft;
    this.btnOpenCleanEditor = btnOpenCleanEditor;
    this.btnOpenEditor = btnOpenEditor;
    this.btnRenameDraft = btnRenameDraft;
    this.tvDraftMeta = tvDraftMeta;
    this.tvDraftPreview = tvDraftPreview;
    this.tvDraftSize = tvDraftSize;
    this.tvDraftState = tvDraftState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params while inflate
    // still returns that root. With attach true the inflater would return parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.activity_draft_center, parent, false);
    // With attachToParent true the root is added as the last child of parent, so parent must not
    // be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so on break the variable names the view that was not found.
    // For example, with every child present except tv_draft_size, the first seven checks pass,
    // tv_draft_size fails and tv_draft_state is never looked up.
    missingId: {
      id = R.id.btn_clear_draft;
      MaterialCardView btnClearDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDraft == null) {
        break missingId;
      }

      id = R.id.btn_copy_draft;
      MaterialCardView btnCopyDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDraft == null) {
        break missingId;
      }

      id = R.id.btn_open_clean_editor;
      MaterialCardView btnOpenCleanEditor = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCleanEditor == null) {
        break missingId;
      }

      id = R.id.btn_open_editor;
      MaterialCardView btnOpenEditor = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenEditor == null) {
        break missingId;
      }

      id = R.id.btn_rename_draft;
      MaterialCardView btnRenameDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnRenameDraft == null) {
        break missingId;
      }

      id = R.id.tv_draft_meta;
      TextView tvDraftMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftMeta == null) {
        break missingId;
      }

      id = R.id.tv_draft_preview;
      TextView tvDraftPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftPreview == null) {
        break missingId;
      }

      id = R.id.tv_draft_size;
      TextView tvDraftSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftSize == null) {
        break missingId;
      }

      id = R.id.tv_draft_state;
      TextView tvDraftState = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftState == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The ScrollView cast fails with
      // ClassCastException if bind is given a view of another type.
      return new ActivityDraftCenterBinding((ScrollView) rootView, btnClearDraft, btnCopyDraft,
          btnOpenCleanEditor, btnOpenEditor, btnRenameDraft, tvDraftMeta, tvDraftPreview,
          tvDraftSize, tvDraftState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
