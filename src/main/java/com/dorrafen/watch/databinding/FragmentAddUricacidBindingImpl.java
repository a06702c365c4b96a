/*
 * Holds the root LinearLayout of a layout with no binding expressions, so the rebind machinery
 * runs empty. The constructor maps the single root slot and calls invalidateAll, which sets bit
 * 0x2 and requests a rebind. executeBindings only takes and clears the flags. hasPendingBindings
 * reports whether that has happened since the last invalidation.
 */
package com.dorrafen.watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.watch.BR;

/**
 * No expressions: vm is declared by the layout but used by none, so setVm only stores it (no dirty
 * flag, no notification, no rebind).
 */
public class FragmentAddUricacidBindingImpl extends FragmentAddUricacidBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, found by its tag "layout/fragment_add_uricacid_0".
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit is set at start; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddUricacidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, the root, because no child view is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentAddUricacidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // BR.vm is the only variable id this layout accepts; any other id returns false.
    if (BR.vm == variableId) {
      setVm((com.dorrafen.watch.record.uricacid.UricacidViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dorrafen.watch.record.uricacid.UricacidViewModel Vm) {
    // mDirtyFlags is not touched here, so after the first pass hasPendingBindings stays false
    // across later setVm calls.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing the flags is what makes hasPendingBindings return false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No expressions.
  }
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
