/*
 * Binds the `fragment_bloodfat` layout to typed references: `inflate` creates the view tree and
 * `bind` resolves each required view by id. `bind` looks the views up in a fixed order inside a
 * labeled block. The first missing one breaks out, and the id it was seeking is reported in a
 * `NullPointerException`. The `record_view` child is an included layout, wrapped in its own
 * `HeaderBloodfatBinding` rather than exposed as a plain view.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.watch.R;
import com.github.mikephil.charting.charts.LineChart;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class FragmentBloodfatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final XUILinearLayout chartTabView;

  @NonNull
  public final TextView recordTitle;

  /**
   * Nested binding for the included header, built from the `record_view` child during `bind`.
   */
  @NonNull
  public final HeaderBloodfatBinding recordView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowButton saveBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ShadowButton tabBtn1;

  @NonNull
  public final ShadowButton tabBtn2;

  /**
   * Private so that instances only come from `bind`, after every view has been found.
   */
  private FragmentBloodfatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull LineChart chart1, @NonNull LineChart chart2, @NonNull XUILinearLayout chartTabView,
      @NonNull TextView recordTitle, @NonNull HeaderBloodfatBinding recordView,
      @NonNull RecyclerView recyclerView, @NonNull ShadowButton saveBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ShadowButton tabBtn1,
      @NonNull ShadowButton tabBtn2) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chartTabView = chartTabView;
    this.recordTitle = recordTitle;
    this.recordView = recordView;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabBtn1 = tabBtn1;
    this.tabBtn2 = tabBtn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodfatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's `layout_` attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against `parent` so that suitable LayoutParams are made, but attaches separately.
    // This way `root` is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_bloodfat, parent, false);
    if (attachToParent) {
      // A true `attachToParent` with a null `parent` throws `NullPointerException` here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodfatBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name the one that
    // was missing.
    int id;
    // Every `break` jumps past the `return` to the error path; only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart_tab_view;
      XUILinearLayout chartTabView = ViewBindings.findChildViewById(rootView, id);
      if (chartTabView == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.record_view;
      View recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }
      // The found child view is wrapped by `HeaderBloodfatBinding.bind` before the remaining
      // lookups continue.
      HeaderBloodfatBinding binding_recordView = HeaderBloodfatBinding.bind(recordView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ShadowButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_btn_1;
      ShadowButton tabBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tabBtn1 == null) {
        break missingId;
      }

      id = R.id.tab_btn_2;
      ShadowButton tabBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tabBtn2 == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the layout's root is not a `LinearLayout`.
      return new FragmentBloodfatBinding((LinearLayout) rootView, bottomView, chart1, chart2,
          chartTabView, recordTitle, binding_recordView, recyclerView, saveBtn, swipeRefreshLayout,
          tabBtn1, tabBtn2);
    }
    // For example, if `chart2` is absent, `id` still holds `R.id.chart2`, and the message ends
    // with its resource name in the form `package:id/chart2`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
