/*
 * Turns a layout resource id, together with the tag on its inflated root view, into the binding
 * object for that layout, for two layouts. getDataBinder first maps the resource id to a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the tag
 * expected for that layout before building the binding. getLayoutId runs the other way, from tag
 * to resource id, through InnerLayoutIdLookup. Both tables are filled once in static initialisers
 * and are only read after that.
 */
package com.iflytek.kuyin.bizuser;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iflytek.kuyin.bizuser.databinding.BizUserVipcenterBinding;
import com.iflytek.kuyin.bizuser.databinding.BizUserVipcenterCardViewBinding;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BIZUSERVIPCENTER = 1;

  private static final int LAYOUT_BIZUSERVIPCENTERCARDVIEW = 2;

  /**
   * Maps resource id to local constant. SparseIntArray.get answers 0 for an absent key, which is
   * why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.iflytek.kuyin.bizuser.R.layout.biz_user_vipcenter, LAYOUT_BIZUSERVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.iflytek.kuyin.bizuser.R.layout.biz_user_vipcenter_card_view, LAYOUT_BIZUSERVIPCENTERCARDVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the resource id is not in the table, so the method falls through and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BIZUSERVIPCENTER: {
          // The tag must match exactly: a tag naming the other layout, or any other text, throws
          // instead of building the wrong binding.
          if ("layout/biz_user_vipcenter_0".equals(tag)) {
            return new BizUserVipcenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for biz_user_vipcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_BIZUSERVIPCENTERCARDVIEW: {
          if ("layout/biz_user_vipcenter_card_view_0".equals(tag)) {
            return new BizUserVipcenterCardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for biz_user_vipcenter_card_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No multi-root binding is built here for any layout id; the answer is always null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value the forward lookup uses for "not in the
    // table".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/biz_user_vipcenter_0", com.iflytek.kuyin.bizuser.R.layout.biz_user_vipcenter);
      sKeys.put("layout/biz_user_vipcenter_card_view_0", com.iflytek.kuyin.bizuser.R.layout.biz_user_vipcenter_card_view);
    }
  }
}
