/*
 * Fills one circle post's views from a CircleItem. The constructor maps the layout's views into
 * slots, keeps them and marks everything dirty. setData and invalidateAll set dirty bits and
 * request a rebind. executeBindings later takes the bits and, when data or everything is dirty,
 * reads the item once and pushes the texts and the avatar into the views.
 */
package com.dorrafen.watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrafen.watch.BR;
import com.dorrafen.watch.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One-way bindings of a circle post: the author's avatar (app:avatarUrl="@{data.user.avatarurl}",
 * app:placeholder="@{R.drawable.user_icon}") and nickname, create_at, title, desc, and the view, comment
 * and like counts (String.valueOf). imageRecylerView is only looked up; CircleAdapter fills it.
 */
public class AdapterCircleBindingImpl extends AdapterCircleBinding {

  /**
   * The layout has no included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 (root) to 8 are found by their tags ("layout/adapter_circle_0", "binding_1".."binding_8").
    sViewsWithIds = new SparseIntArray();
    // Slot 9 is found by id rather than by tag and becomes the base class's imageRecylerView.
    sViewsWithIds.put(R.id.imageRecylerView, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /** data.user.avatarurl */
  @NonNull
  private final ShapeableImageView mboundView1;

  /** data.user.nickname */
  @NonNull
  private final TextView mboundView2;

  /** data.create_at */
  @NonNull
  private final TextView mboundView3;

  /** data.title */
  @NonNull
  private final TextView mboundView4;

  /** data.desc */
  @NonNull
  private final TextView mboundView5;

  /** String.valueOf(data.reviewcount) */
  @NonNull
  private final TextView mboundView6;

  /** String.valueOf(data.commentcount) */
  @NonNull
  private final TextView mboundView7;

  /** String.valueOf(data.likecount) */
  @NonNull
  private final TextView mboundView8;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public AdapterCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AdapterCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, matching onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags were needed only so mapBindings could find the views, so each one is cleared once
    // its view is stored.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Marks everything dirty so the first pass binds even before setData runs; with data still
    // null, the counts show "0".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of ORing drops a pending 0x1, which does no harm because executeBindings
      // treats both bits alike.
      mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings instead of running it, so several changes before the
    // next frame bind once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, data or invalidate-all, counts as pending until executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is handled; any other id returns false, and a variable that is not a CircleItem
    // fails the cast in setData.
    if (BR.data == variableId) {
      setData((com.dorrafen.watch.circle.entity.CircleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.dorrafen.watch.circle.entity.CircleItem Data) {
    // executeBindings copies this field into a local, so one pass uses one item throughout.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change callbacks registered on this binding that data changed.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed: CircleItem is a plain data class.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock means a setData arriving during this pass sets
    // a fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrafen.watch.circle.entity.CircleItem data = mData;
    com.dorrafen.watch.entity.UserInfo dataUser = null;
    java.lang.String dataUserAvatarurl = null;
    java.lang.String dataUserNickname = null;
    java.lang.String dataCreateAt = null;
    java.lang.String dataTitle = null;
    java.lang.String dataDesc = null;
    int dataReviewcount = 0;
    int dataCommentcount = 0;
    int dataLikecount = 0;
    java.lang.String stringValueOfDataReviewcount = null;
    java.lang.String stringValueOfDataCommentcount = null;
    java.lang.String stringValueOfDataLikecount = null;

    // 0x3 covers both flags, so either setData or invalidateAll triggers the reads. A likecount of
    // 12 shows "12"; with null data every text stays null and every count shows "0".
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.user
          dataUser = data.getUser();
          // read data.create_at
          dataCreateAt = data.getCreate_at();
          // read data.title
          dataTitle = data.getTitle();
          // read data.desc
          dataDesc = data.getDesc();
          // read data.reviewcount
          dataReviewcount = data.getReviewcount();
          // read data.commentcount
          dataCommentcount = data.getCommentcount();
          // read data.likecount
          dataLikecount = data.getLikecount();
        }
        // String.valueOf(data.reviewcount)
        stringValueOfDataReviewcount = java.lang.String.valueOf(dataReviewcount);
        // String.valueOf(data.commentcount)
        stringValueOfDataCommentcount = java.lang.String.valueOf(dataCommentcount);
        // String.valueOf(data.likecount)
        stringValueOfDataLikecount = java.lang.String.valueOf(dataLikecount);
        // Gson may leave user null although the Kotlin type says otherwise.
        if (dataUser != null) {
          // read data.user.avatarurl
          dataUserAvatarurl = dataUser.getAvatarurl();
          // read data.user.nickname
          dataUserNickname = dataUser.getNickname();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null url loads nothing, so the layout's user_icon stays.
      com.dorrafen.watch.base.binding.ViewBindingAdapterKt.bindingRoundAvatar(this.mboundView1, dataUserAvatarurl, R.drawable.user_icon);
      // TextViewBindingAdapter.setText skips the view when its text is unchanged, so rebinding the
      // same item does not reset the text.
      TextViewBindingAdapter.setText(this.mboundView2, dataUserNickname);
      TextViewBindingAdapter.setText(this.mboundView3, dataCreateAt);
      TextViewBindingAdapter.setText(this.mboundView4, dataTitle);
      TextViewBindingAdapter.setText(this.mboundView5, dataDesc);
      TextViewBindingAdapter.setText(this.mboundView6, stringValueOfDataReviewcount);
      TextViewBindingAdapter.setText(this.mboundView7, stringValueOfDataCommentcount);
      TextViewBindingAdapter.setText(this.mboundView8, stringValueOfDataLikecount);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
