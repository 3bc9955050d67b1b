/*
 * Wraps the activity_color_cards layout and exposes its RecyclerView, search EditText and count
 * TextView as final fields. Callers use either inflate overload, which both lead into bind, or
 * call bind directly on an existing view. getRoot then returns the LinearLayout root. bind checks
 * the three ids in the order color_list, et_color_search, tv_color_count and stops at the first
 * one that is absent.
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

public final class ActivityColorCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final EditText etColorSearch;

  @NonNull
  public final TextView tvColorCount;

  private ActivityColorCardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorList, @NonNull EditText etColorSearch,
      @NonNull TextView tvColorCount) {
    this.rootView = rootView;
    this.colorList = colorList;
    this.etColorSearch = etColorSearch;
    this.tvColorCount = tvColorCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_color_cards, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorCardsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break as soon as a lookup returns null, so id still holds the
    // id that failed. For example, if color_list is found but et_color_search is not, the
    // exception names et_color_search and tv_color_count is never looked up.
    missingId: {
      id = R.id.color_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.et_color_search;
      EditText etColorSearch = ViewBindings.findChildViewById(rootView, id);
      if (etColorSearch == null) {
        break missingId;
      }

      id = R.id.tv_color_count;
      TextView tvColorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvColorCount == null) {
        break missingId;
      }

      return new ActivityColorCardsBinding((LinearLayout) rootView, colorList, etColorSearch,
          tvColorCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
