/*
 * Binds the fragment_gallery layout: a LinearLayout root with an EditText, three RecyclerViews and
 * a TextView as required children. Each inflate overload inflates, optionally attaches, and
 * delegates to bind. bind builds the object only after all five children resolve, so its public
 * fields are never null. A missing child makes bind throw before any instance exists.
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

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final RecyclerView rvHotTemplates;

  @NonNull
  public final RecyclerView rvRecentViewedTemplates;

  @NonNull
  public final TextView tvGalleryCount;

  /**
   * Private, so every instance is produced by bind with all views already confirmed present.
   */
  private FragmentGalleryBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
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
    // Typed as LinearLayout, the same type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params of its type are created. Attaching happens
    // separately below, and it calls addView on the parent, so attachToParent may be true only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break skips the return and reaches the exception code, where id names the lookup that
    // failed. With rv_hot_templates and tv_gallery_count both absent, rv_hot_templates is
    // reported, because it comes earlier.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gallery_list;
      // The three RecyclerView lookups are separate ids; finding one does not satisfy another.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGalleryBinding((LinearLayout) rootView, etSearch, galleryList,
          rvHotTemplates, rvRecentViewedTemplates, tvGalleryCount);
    }
    // Maps the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
