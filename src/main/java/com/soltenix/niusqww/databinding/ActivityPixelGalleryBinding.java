/*
 * Binds the pixel gallery layout, whose root is a LinearLayout, to typed fields for a search box,
 * three RecyclerViews and a count label. inflate creates the hierarchy and hands its root to bind.
 * bind looks up the five children one by one in alphabetical id order and builds the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.soltenix.niusqww.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltenix.niusqww.R;

public final class ActivityPixelGalleryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etSearch;

  /**
   * bind sets no adapter or layout manager on any of the three RecyclerViews, so each must be
   * configured after binding before it can display items.
   */
  public final RecyclerView galleryList;

  public final RecyclerView rvHotTemplates;

  public final RecyclerView rvRecentViewedTemplates;

  public final TextView tvGalleryCount;

  private ActivityPixelGalleryBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView galleryList, @NonNull RecyclerView rvHotTemplates,
      @NonNull RecyclerView rvRecentViewedTemplates, @NonNull TextView tvGalleryCount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.galleryList = galleryList;
    this.rvHotTemplates = rvHotTemplates;
    this.rvRecentViewedTemplates = rvRecentViewedTemplates;
    this.tvGalleryCount = tvGalleryCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixelGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pixel_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixelGalleryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block reports exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gallery_list;
      RecyclerView galleryList = ViewBindings.findChildViewById(rootView, id);
      if (galleryList == null) {
        break missingId;
      }

      id = R.id.rv_hot_templates;
      RecyclerView rvHotTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTemplates == null) {
        break missingId;
      }

      id = R.id.rv_recent_viewed_templates;
      RecyclerView rvRecentViewedTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentViewedTemplates == null) {
        break missingId;
      }

      id = R.id.tv_gallery_count;
      TextView tvGalleryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPixelGalleryBinding((LinearLayout) rootView, etSearch, galleryList,
          rvHotTemplates, rvRecentViewedTemplates, tvGalleryCount);
    }
    // Converts the failing id to its resource name so the exception message identifies the view,
    // for example an id ending in id/rv_hot_templates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
