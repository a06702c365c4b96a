/*
 * Binds the default flow tag item layout, a LinearLayout root containing one TextView, so callers
 * get the text view without looking it up themselves. inflate builds the view tree and hands it to
 * bind. bind finds the TextView by id and returns a binding holding both views, or throws when the
 * id is absent.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;

public final class XuiAdapterDefaultFlowTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagItem;

  private XuiAdapterDefaultFlowTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagItem) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiAdapterDefaultFlowTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiAdapterDefaultFlowTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent reaches parent.addView and fails, which is
    // why the single-argument overload always passes false.
    View root = inflater.inflate(R.layout.xui_adapter_default_flow_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiAdapterDefaultFlowTagItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_tag_item;
      TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItem == null) {
        break missingId;
      }

      return new XuiAdapterDefaultFlowTagItemBinding((LinearLayout) rootView, tvTagItem);
    }
    // Reached only through the break, while id still holds R.id.tv_tag_item; getResourceName turns
    // it into the package:type/entry text placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
