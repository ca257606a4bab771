/*
 * Creates the binding object for one inflated view of this module's two binding layouts, matching
 * both the layout id and the root view's tag.
 */
package com.iflytek.kuyin.bizringbase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iflytek.kuyin.bizringbase.databinding.BizRbChargeRingDetailFragmentBinding;
import com.iflytek.kuyin.bizringbase.databinding.BizRbOrderDetailFragmentBinding;

/**
 * Maps this module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Both the layout id and the tag must match; a view with the right layout id but another
        // tag falls through to null.
        if (layoutId == R.layout.biz_rb_charge_ring_detail_fragment
                && "layout/biz_rb_charge_ring_detail_fragment_0".equals(tag)) {
            return new BizRbChargeRingDetailFragmentBinding(component, view);
        }
        if (layoutId == R.layout.biz_rb_order_detail_fragment && "layout/biz_rb_order_detail_fragment_0".equals(tag)) {
            return new BizRbOrderDetailFragmentBinding(component, view);
        }
        return null;
    }

    /**
     * Layouts with several root views are not mapped, so this returns null for every layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
