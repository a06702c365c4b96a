/*
 * Resolves the views of the fragment_uricacid layout into final typed fields: a swipe-refresh
 * container, an included header, a tab row with two buttons, two line charts, a list and a save
 * button. bind looks the ids up under the root in a fixed order and throws NullPointerException
 * naming the first one absent. The header arrives not as a raw view but as a
 * HeaderUricacidBinding. That binding is built by handing the found view to that class's bind, so
 * its inner views are resolved there rather than here.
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

public final class FragmentUricacidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final HeaderUricacidBinding recordView;

  @NonNull
  public final XUILinearLayout chartTabView;

  @NonNull
  public final ShadowButton tabBtn1;

  @NonNull
  public final ShadowButton tabBtn2;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ShadowButton saveBtn;

  private FragmentUricacidBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull HeaderUricacidBinding recordView, @NonNull XUILinearLayout chartTabView, @NonNull ShadowButton tabBtn1, @NonNull ShadowButton tabBtn2, @NonNull LineChart chart1, @NonNull LineChart chart2, @NonNull TextView recordTitle, @NonNull RecyclerView recyclerView, @NonNull LinearLayout bottomView, @NonNull ShadowButton saveBtn) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recordView = recordView;
    this.chartTabView = chartTabView;
    this.tabBtn1 = tabBtn1;
    this.tabBtn2 = tabBtn2;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.recordTitle = recordTitle;
    this.recyclerView = recyclerView;
    this.bottomView = bottomView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUricacidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUricacidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps the layout's own root as the return value; attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_uricacid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUricacidBinding bind(@NonNull View rootView) {

    int id;
    // id is set before each lookup, so leaving this block by break reports the view that was
    // missing; a successful pass returns from inside it.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.record_view;
      // Held as a plain View because it only carries the header binding; here only its presence is
      // checked.
      View recordViewView = ViewBindings.findChildViewById(rootView, id);
      if (recordViewView == null) {
        break missingId;
      }
      // Runs before the chart and tab lookups, so an exception thrown by the header's bind
      // surfaces before any later view is checked.
      HeaderUricacidBinding recordView = HeaderUricacidBinding.bind(recordViewView);

      id = R.id.chart_tab_view;
      XUILinearLayout chartTabView = ViewBindings.findChildViewById(rootView, id);
      if (chartTabView == null) {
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

      id = R.id.chart1;
      // LineChart lookups are typed by the assigned variable; a view with this id of another class
      // throws ClassCastException at the assignment.
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ShadowButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentUricacidBinding((LinearLayout) rootView, swipeRefreshLayout, recordView, chartTabView, tabBtn1, tabBtn2, chart1, chart2, recordTitle, recyclerView, bottomView, saveBtn);
    }
    // Example: with chart2 missing, the lookups through chart1 pass, id holds R.id.chart2, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
