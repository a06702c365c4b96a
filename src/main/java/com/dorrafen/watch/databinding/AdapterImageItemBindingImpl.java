/*
 * Pushes a single url string into the root ImageView. setData stores the string and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings then takes and clears
 * the flags under the lock. It calls bindImage only when one of those bits is set and the url is
 * non-null.
 */
package com.dorrafen.watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.watch.BR;

/**
 * The root ImageView is the only view and is bound itself: app:imageUrl="@{data}" (no placeholder, so
 * bindImage gets 0).
 */
public class AdapterImageItemBindingImpl extends AdapterImageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, found by its tag "layout/adapter_image_item_0".
    sViewsWithIds = null;
  }

  /** data */
  @NonNull
  private final ImageView mboundView0;

  /**
   * All bits are set at start, so the binding counts as pending until executeBindings first clears
   * the flags.
   */
  private long mDirtyFlags = -1L;

  public AdapterImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot only, the root, since no child view is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AdapterImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.ImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2, which alone is enough to pass the 0x3 test in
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
      setData((java.lang.String) variable);
    }
    else {
      // Unknown variable ids return false and leave the binding untouched.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable java.lang.String Data) {
    // The field is written before the flag is set under the lock, so a pass that sees bit 0x1
    // reads this value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    java.lang.String data = mData;

    if ((dirtyFlags & 0x3L) != 0) {

      // Nothing is loaded before data is set.
      if (data != null) {
        // Worked case: a null url skips this call, so the view keeps whatever image an earlier url
        // left in it.
        com.dorrafen.watch.base.binding.ViewBindingAdapterKt.bindImage(this.mboundView0, data, 0);
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
