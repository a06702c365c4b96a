/*
 * Wraps the preview_activity_video_player layout: a FrameLayout root containing a VideoView with
 * id video. Both inflate overloads end in bind. bind exposes the root twice, as getRoot and as
 * rlRoot, and throws when the video view is missing.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;

public final class PreviewActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final VideoView video;

  private PreviewActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlRoot, @NonNull VideoView video) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // rlRoot is the root cast to FrameLayout, so it and getRoot() are one object. The cast runs
    // before the video lookup, so a root of another type fails with ClassCastException first.
    FrameLayout rlRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new PreviewActivityVideoPlayerBinding((FrameLayout) rootView, rlRoot, video);
    }
    // Only the video lookup can fail, so the message names R.id.video resolved to its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
