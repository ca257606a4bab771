/*
 * Maps this module's four data-binding layouts between resource ids, view tags and binding
 * classes. getDataBinder turns the resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against "layout/<name>_0" before
 * building the matching BindingImpl. getLayoutId does the reverse lookup from tag to resource id,
 * and convertBrIdToString returns binding variable names. collectDependencies registers the base
 * adapters mapper as a dependency.
 */
package com.iflytek.kuyin.bizmvbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iflytek.kuyin.bizmvbase.databinding.BizMvConfirmSetshowWithRingDlgBindingImpl;
import com.iflytek.kuyin.bizmvbase.databinding.BizMvDetailCommentDialogBindingImpl;
import com.iflytek.kuyin.bizmvbase.databinding.BizMvExposeFragmentBindingImpl;
import com.iflytek.kuyin.bizmvbase.databinding.BizMvShowSetSuccessDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this module does not own.
   */
  public static final int LAYOUT_BIZMVCONFIRMSETSHOWWITHRINGDLG = 1;

  public static final int LAYOUT_BIZMVDETAILCOMMENTDIALOG = 2;

  public static final int LAYOUT_BIZMVEXPOSEFRAGMENT = 3;

  public static final int LAYOUT_BIZMVSHOWSETSUCCESSDIALOG = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.iflytek.kuyin.bizmvbase.R.layout.biz_mv_confirm_setshow_with_ring_dlg, LAYOUT_BIZMVCONFIRMSETSHOWWITHRINGDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.iflytek.kuyin.bizmvbase.R.layout.biz_mv_detail_comment_dialog, LAYOUT_BIZMVDETAILCOMMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.iflytek.kuyin.bizmvbase.R.layout.biz_mv_expose_fragment, LAYOUT_BIZMVEXPOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.iflytek.kuyin.bizmvbase.R.layout.biz_mv_show_set_success_dialog, LAYOUT_BIZMVSHOWSETSUCCESSDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module looks up as 0, skips every case and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be matched, so it throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BIZMVCONFIRMSETSHOWWITHRINGDLG: {
          // Each case accepts only its "_0" tag. Any other tag throws IllegalArgumentException
          // naming the layout and the tag it received.
          if ("layout/biz_mv_confirm_setshow_with_ring_dlg_0".equals(tag)) {
            return new BizMvConfirmSetshowWithRingDlgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biz_mv_confirm_setshow_with_ring_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_BIZMVDETAILCOMMENTDIALOG: {
          if ("layout/biz_mv_detail_comment_dialog_0".equals(tag)) {
            return new BizMvDetailCommentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biz_mv_detail_comment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BIZMVEXPOSEFRAGMENT: {
          if ("layout/biz_mv_expose_fragment_0".equals(tag)) {
            return new BizMvExposeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biz_mv_expose_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BIZMVSHOWSETSUCCESSDIALOG: {
          if ("layout/biz_mv_show_set_success_dialog_0".equals(tag)) {
            return new BizMvShowSetSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biz_mv_show_set_success_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a known layout, a first view without a tag throws, and
    // a tagged first view still ends in null because no case builds a binding here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // "layout/biz_mv_expose_fragment_0" yields R.layout.biz_mv_expose_fragment. A null or unknown
    // tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null, since SparseArray.get is called without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the "_all" entry and id 1 names the "dialog" variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tags getDataBinder accepts, so each tag maps back to the layout it was
     * checked against there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/biz_mv_confirm_setshow_with_ring_dlg_0", com.iflytek.kuyin.bizmvbase.R.layout.biz_mv_confirm_setshow_with_ring_dlg);
      sKeys.put("layout/biz_mv_detail_comment_dialog_0", com.iflytek.kuyin.bizmvbase.R.layout.biz_mv_detail_comment_dialog);
      sKeys.put("layout/biz_mv_expose_fragment_0", com.iflytek.kuyin.bizmvbase.R.layout.biz_mv_expose_fragment);
      sKeys.put("layout/biz_mv_show_set_success_dialog_0", com.iflytek.kuyin.bizmvbase.R.layout.biz_mv_show_set_success_dialog);
    }
  }
}
