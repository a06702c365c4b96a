/*
 * Binds a CircleGroup's image url and title onto an image view and a text view inside a
 * LinearLayout root. The constructor maps the three tagged views, clears their tags and calls
 * invalidateAll. setData stores the group and sets dirty bit 0x1. Both paths request a rebind, and
 * executeBindings later drains mDirtyFlags and pushes the new values to the views. Every read and
 * write of mDirtyFlags holds the lock on this, and executeBindings copies and zeroes it in one
 * step, so a flag set while views are being updated is kept for the next pass.
 */
package com.dorrafen.watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrafen.watch.BR;
import com.dorrafen.watch.R;

/**
 * One-way bindings of a circle group: the image (app:imageUrl="@{data.image_url}",
 * app:placeholderRes="@{R.drawable.icon_chat_group}") and the title.
 */
public class AdapterCircleGroupItemBindingImpl extends AdapterCircleGroupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every slot is found by its tag: 0 the root, 1 the image, 2 the title.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  /** data.image_url */
  @NonNull
  private final ImageView mboundView1;

  /** data.title */
  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public AdapterCircleGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of binding slots mapBindings fills from the root's tagged views: the root,
    // the image and the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterCircleGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 0x2 alone already passes the 0x3 test in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.dorrafen.watch.circle.entity.CircleGroup) variable);
    }
    else {
      // Any id other than BR.data is left unhandled, so the caller learns that this layout has no
      // such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.dorrafen.watch.circle.entity.CircleGroup Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets anything listening for BR.data on this binding see the new group before the views are
    // refreshed.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrafen.watch.circle.entity.CircleGroup data = mData;
    java.lang.String dataImageUrl = null;
    java.lang.String dataTitle = null;

    // Worked case: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so both values are
    // read. After invalidateAll it is 0x2, which passes too.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null group, both values stay null and are still pushed to the views below.
        if (data != null) {
          // read data.image_url
          dataImageUrl = data.getImage_url();
          // read data.title
          dataTitle = data.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.dorrafen.watch.base.binding.ViewBindingAdapterKt.bindImage(this.mboundView1, dataImageUrl, R.drawable.icon_chat_group);
      TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
