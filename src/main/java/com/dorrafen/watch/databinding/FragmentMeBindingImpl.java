package com.dorrafen.watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrafen.watch.BR;
import com.dorrafen.watch.R;

/**
 * Binds avatar (app:avatarUrl="@{userData.avatarurl}", app:placeholder="@{R.drawable.user_icon}") and
 * name (android:text="@{userData == null ? @string/me_not_logged_in : (TextUtils.isEmpty(userData.nickname)
 * ? @string/me_no_nickname : userData.nickname)}"). The cards and their value texts are only looked up.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 (root, tag "layout/fragment_me_0"), 1 (avatar, "binding_1") and 2 (name, "binding_2")
    // are found by their tags; the views below only by id, in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bloodpressure, 3);
    sViewsWithIds.put(R.id.bloodpressure_value, 4);
    sViewsWithIds.put(R.id.drug, 5);
    sViewsWithIds.put(R.id.drug_value, 6);
    sViewsWithIds.put(R.id.bloodfat, 7);
    sViewsWithIds.put(R.id.bloodfat_value, 8);
    sViewsWithIds.put(R.id.symptom, 9);
    sViewsWithIds.put(R.id.symptom_value, 10);
    sViewsWithIds.put(R.id.uricacid, 11);
    sViewsWithIds.put(R.id.uricacid_value, 12);
    sViewsWithIds.put(R.id.report, 13);
    sViewsWithIds.put(R.id.report_value, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: 0 to 14, as indexed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields: UserInfo is a plain data class.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.avatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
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
    if (BR.userData == variableId) {
      setUserData((com.dorrafen.watch.entity.UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserData(@Nullable com.dorrafen.watch.entity.UserInfo UserData) {
    this.mUserData = UserData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // userData.avatarurl
    java.lang.String userDataAvatarurl = null;
    // userData.nickname
    java.lang.String userDataNickname = null;
    // the text of name
    java.lang.String nameText = null;
    com.dorrafen.watch.entity.UserInfo userData = mUserData;

    if ((dirtyFlags & 0x3L) != 0) {

        if (userData != null) {
          // read userData.avatarurl
          userDataAvatarurl = userData.getAvatarurl();
          // read userData.nickname
          userDataNickname = userData.getNickname();
        }
        // No user: "未登录". A user without a nickname (Gson may leave it null): "未设置昵称".
        if (userData == null) {
          nameText = this.name.getResources().getString(R.string.me_not_logged_in);
        }
        else if (android.text.TextUtils.isEmpty(userDataNickname)) {
          nameText = this.name.getResources().getString(R.string.me_no_nickname);
        }
        else {
          nameText = userDataNickname;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null url loads nothing, so the layout's user_icon stays.
      com.dorrafen.watch.base.binding.ViewBindingAdapterKt.bindingRoundAvatar(this.avatar, userDataAvatarurl, R.drawable.user_icon);
      TextViewBindingAdapter.setText(this.name, nameText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): userData
      flag 1 (0x2L): null
    flag mapping end*/
}
