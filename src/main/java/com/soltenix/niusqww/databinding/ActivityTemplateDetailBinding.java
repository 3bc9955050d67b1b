/*
 * Binds the template detail layout: a LinearLayout root with a template image, name and
 * description texts, an import card, and three numbered recommendation cards with matching text
 * views plus a title. inflate creates the hierarchy and calls bind, which checks eleven children
 * in alphabetical id order. bind calls the private constructor only after all eleven are found.
 * The first id not found is turned into its resource name and thrown as a NullPointerException.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityTemplateDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCardView btnImportTemplate;

  /**
   * Recommendation slots are three fixed card and text pairs with no array or list; within this
   * class only the numeric suffix links btnRecommendN to tvRecommendN.
   */
  public final MaterialCardView btnRecommend1;

  public final MaterialCardView btnRecommend2;

  public final MaterialCardView btnRecommend3;

  public final ImageView ivTemplate;

  public final TextView tvRecommend1;

  public final TextView tvRecommend2;

  public final TextView tvRecommend3;

  public final TextView tvRecommendTitle;

  public final TextView tvTemplateDesc;

  public final TextView tvTemplateName;

  /**
   * Private: only bind calls it, after every argument has been checked for null.
   */
  private ActivityTemplateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnImportTemplate, @NonNull MaterialCardView btnRecommend1,
      @NonNull MaterialCardView btnRecommend2, @NonNull MaterialCardView btnRecommend3,
      @NonNull ImageView ivTemplate, @NonNull TextView tvRecommend1,
      @NonNull TextView tvRecommend2, @NonNull TextView tvRecommend3,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvTemplateDesc,
      @NonNull TextView tvTemplateName) {
    this.rootView = rootView;
    this.btnImportTemplate = btnImportTemplate;
    this.btnRecommend1 = btnRecommend1;
    this.btnRecommend2 = btnRecommend2;
    this.btnRecommend3 = btnRecommend3;
    this.ivTemplate = ivTemplate;
    this.tvRecommend1 = tvRecommend1;
    this.tvRecommend2 = tvRecommend2;
    this.tvRecommend3 = tvRecommend3;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTemplateDesc = tvTemplateDesc;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, reaches bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after an early break it holds the failing id.
    int id;
    // Any null result breaks out of this block and skips the return, leading straight to the
    // exception below.
    missingId: {
      id = R.id.btn_import_template;
      MaterialCardView btnImportTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnImportTemplate == null) {
        break missingId;
      }

      id = R.id.btn_recommend_1;
      MaterialCardView btnRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend1 == null) {
        break missingId;
      }

      id = R.id.btn_recommend_2;
      MaterialCardView btnRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend2 == null) {
        break missingId;
      }

      id = R.id.btn_recommend_3;
      MaterialCardView btnRecommend3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend3 == null) {
        break missingId;
      }

      id = R.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.tv_recommend_1;
      TextView tvRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend1 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_2;
      TextView tvRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend2 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_3;
      TextView tvRecommend3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend3 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_template_desc;
      TextView tvTemplateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateDesc == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // Runs only if all eleven views were found; it also requires the layout root to be a
      // LinearLayout.
      return new ActivityTemplateDetailBinding((LinearLayout) rootView, btnImportTemplate,
          btnRecommend1, btnRecommend2, btnRecommend3, ivTemplate, tvRecommend1, tvRecommend2,
          tvRecommend3, tvRecommendTitle, tvTemplateDesc, tvTemplateName);
    }
    // Only the first missing id is reported. If tv_recommend_2 and tv_template_name are both
    // absent, the message names tv_recommend_2 because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
