/*
 * Maps layout resource ids and view tags to data-binding classes for eleven layouts. getDataBinder
 * translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP into a small switch constant, checks
 * the root view's tag against the expected string and constructs the matching binding. getLayoutId
 * goes the other way, from tag to layout id. Two holder classes keep the tag-to-layout and
 * number-to-name tables, and collectDependencies lists three further mappers. Adding a layout
 * means updating the constant, the lookup, the switch case and the tag table together.
 */
package com.dorrafen.watch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.watch.databinding.AdapterCircleBindingImpl;
import com.dorrafen.watch.databinding.AdapterCircleGroupItemBindingImpl;
import com.dorrafen.watch.databinding.AdapterImageItemBindingImpl;
import com.dorrafen.watch.databinding.DialogBloodpresureBindingImpl;
import com.dorrafen.watch.databinding.FragmentAddBloodfatBindingImpl;
import com.dorrafen.watch.databinding.FragmentAddUricacidBindingImpl;
import com.dorrafen.watch.databinding.FragmentBloodPressureBindingImpl;
import com.dorrafen.watch.databinding.FragmentLoginBindingImpl;
import com.dorrafen.watch.databinding.FragmentMeBindingImpl;
import com.dorrafen.watch.databinding.HeaderCircleListBindingImpl;
import com.dorrafen.watch.databinding.ViewLoadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout not in this table.
   */
  private static final int LAYOUT_ADAPTERCIRCLE = 1;

  private static final int LAYOUT_ADAPTERCIRCLEGROUPITEM = 2;

  private static final int LAYOUT_ADAPTERIMAGEITEM = 3;

  private static final int LAYOUT_DIALOGBLOODPRESURE = 4;

  private static final int LAYOUT_FRAGMENTADDBLOODFAT = 5;

  private static final int LAYOUT_FRAGMENTADDURICACID = 6;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURE = 7;

  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  private static final int LAYOUT_FRAGMENTME = 9;

  private static final int LAYOUT_HEADERCIRCLELIST = 10;

  private static final int LAYOUT_VIEWLOADMORE = 11;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants used by the switch; the capacity of
   * 11 matches the eleven puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_circle, LAYOUT_ADAPTERCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_circle_group_item, LAYOUT_ADAPTERCIRCLEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_item, LAYOUT_ADAPTERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bloodpresure, LAYOUT_DIALOGBLOODPRESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_bloodfat, LAYOUT_FRAGMENTADDBLOODFAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_uricacid, LAYOUT_FRAGMENTADDURICACID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure, LAYOUT_FRAGMENTBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_circle_list, LAYOUT_HEADERCIRCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load_more, LAYOUT_VIEWLOADMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_login maps to 8, and the switch then requires the tag
    // "layout/fragment_login_0" before building FragmentLoginBindingImpl. An id not in the table
    // yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view without a tag throws RuntimeException
      // for those but passes unchecked for unknown ids.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCIRCLE: {
          // The comparison is exact string equality with the constant on the left, so any other
          // tag, including one belonging to a different layout, throws IllegalArgumentException
          // quoting the received value.
          if("layout/adapter_circle_0".equals(tag)) {
            return new AdapterCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCIRCLEGROUPITEM: {
          if("layout/adapter_circle_group_item_0".equals(tag)) {
            return new AdapterCircleGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_circle_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGEITEM: {
          if("layout/adapter_image_item_0".equals(tag)) {
            return new AdapterImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOODPRESURE: {
          if("layout/dialog_bloodpresure_0".equals(tag)) {
            return new DialogBloodpresureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bloodpresure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBLOODFAT: {
          if("layout/fragment_add_bloodfat_0".equals(tag)) {
            return new FragmentAddBloodfatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bloodfat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDURICACID: {
          if("layout/fragment_add_uricacid_0".equals(tag)) {
            return new FragmentAddUricacidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_uricacid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURE: {
          if("layout/fragment_blood_pressure_0".equals(tag)) {
            return new FragmentBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCIRCLELIST: {
          if("layout/header_circle_list_0".equals(tag)) {
            return new HeaderCircleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_circle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADMORE: {
          if("layout/view_load_more_0".equals(tag)) {
            return new ViewLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
        }
      }
    }
    // null is returned only when the layout id is absent from the lookup; every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path through this overload ends in null or the
      // missing-tag exception, so no binding is built for an array of roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and unknown tags also return 0. For example,
    // "layout/fragment_me_0" returns R.layout.fragment_me.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, which would otherwise throw NullPointerException for a
    // missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, so callers get null for unknown ids;
    // for example, 3 returns "vm".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with fresh mapper instances is built on each call; the capacity of 3 matches the
    // three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cysaria.watch.base.DataBinderMapperImpl());
    result.add(new com.xuexiang.xui.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only when the class is first used. Its keys
   * mirror the BR constants one to one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "userData");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This table is the inverse of the tag checks in getDataBinder: each tag string maps to the
     * layout id whose switch case expects that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/adapter_circle_0", R.layout.adapter_circle);
      sKeys.put("layout/adapter_circle_group_item_0", R.layout.adapter_circle_group_item);
      sKeys.put("layout/adapter_image_item_0", R.layout.adapter_image_item);
      sKeys.put("layout/dialog_bloodpresure_0", R.layout.dialog_bloodpresure);
      sKeys.put("layout/fragment_add_bloodfat_0", R.layout.fragment_add_bloodfat);
      sKeys.put("layout/fragment_add_uricacid_0", R.layout.fragment_add_uricacid);
      sKeys.put("layout/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/header_circle_list_0", R.layout.header_circle_list);
      sKeys.put("layout/view_load_more_0", R.layout.view_load_more);
    }
  }
}
