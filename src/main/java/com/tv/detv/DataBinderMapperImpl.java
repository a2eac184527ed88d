/*
 * Maps layout resource ids and view tags to the generated binding classes for five layouts of this
 * module. A layout id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * and the view's tag is then checked against the expected tag string before the matching binding
 * is built. getLayoutId goes the other way, from tag string to resource id, and
 * collectDependencies returns the mappers of the base adapters and of one other module.
 */
package com.tv.detv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.detv.databinding.LayoutChoutiDataAudienceBindingImpl;
import com.tv.detv.databinding.LayoutChoutiDataBindingImpl;
import com.tv.detv.databinding.LayoutEditMySignItemBindingImpl;
import com.tv.detv.databinding.LayoutSignChildItemBindingImpl;
import com.tv.detv.databinding.PersonHomeSingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_LAYOUTCHOUTIDATA = 1;

  private static final int LAYOUT_LAYOUTCHOUTIDATAAUDIENCE = 2;

  private static final int LAYOUT_LAYOUTEDITMYSIGNITEM = 3;

  private static final int LAYOUT_LAYOUTSIGNCHILDITEM = 4;

  private static final int LAYOUT_PERSONHOMESINGITEM = 5;

  /**
   * The capacity of 5 matches the five layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chouti_data, LAYOUT_LAYOUTCHOUTIDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chouti_data_audience, LAYOUT_LAYOUTCHOUTIDATAAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_my_sign_item, LAYOUT_LAYOUTEDITMYSIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_child_item, LAYOUT_LAYOUTSIGNCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_home_sing_item, LAYOUT_PERSONHOMESINGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, skips the switch and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is what picks the binding, so a view with no tag cannot be
      // matched and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCHOUTIDATA: {
          // Only this exact tag string is accepted; any other tag throws instead of returning
          // null.
          if ("layout/layout_chouti_data_0".equals(tag)) {
            return new LayoutChoutiDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chouti_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOUTIDATAAUDIENCE: {
          if ("layout/layout_chouti_data_audience_0".equals(tag)) {
            return new LayoutChoutiDataAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chouti_data_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITMYSIGNITEM: {
          if ("layout/layout_edit_my_sign_item_0".equals(tag)) {
            return new LayoutEditMySignItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_my_sign_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIGNCHILDITEM: {
          if ("layout/layout_sign_child_item_0".equals(tag)) {
            return new LayoutSignChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sign_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONHOMESINGITEM: {
          if ("layout/person_home_sing_item_0".equals(tag)) {
            return new PersonHomeSingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_home_sing_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag; no binding is built from
    // several views, so the method returns null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout, the same value returned when the tag is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored in InnerBrLookup, so SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.whiste.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when the class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so each tag resolves to the
     * resource id whose binding that method accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/layout_chouti_data_0", com.tv.detv.R.layout.layout_chouti_data);
      sKeys.put("layout/layout_chouti_data_audience_0", com.tv.detv.R.layout.layout_chouti_data_audience);
      sKeys.put("layout/layout_edit_my_sign_item_0", com.tv.detv.R.layout.layout_edit_my_sign_item);
      sKeys.put("layout/layout_sign_child_item_0", com.tv.detv.R.layout.layout_sign_child_item);
      sKeys.put("layout/person_home_sing_item_0", com.tv.detv.R.layout.person_home_sing_item);
    }
  }
}
