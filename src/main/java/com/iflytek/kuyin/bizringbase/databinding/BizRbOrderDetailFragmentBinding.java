/*
 * Binds the order-detail layout to one ring item. The constructor stores the views in fields,
 * clears the tags of the two text views that take expressions, and schedules a first bind.
 * setRingItem sets dirty bit 0x1 and requests a rebind. executeBindings then copies the item's
 * title and singer into ringNameTv and singerTv. The download, order and status views are exposed
 * only as fields for callers to set directly.
 */
package com.iflytek.kuyin.bizringbase.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.kuyin.bizringbase.R;

public class BizRbOrderDetailFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_tv, 3);
        sViewsWithIds.put(R.id.download_fl, 4);
        sViewsWithIds.put(R.id.ring_download_tv, 5);
        sViewsWithIds.put(com.iflytek.sparkshow.R.id.ring_download_pb, 6);
        sViewsWithIds.put(R.id.set_loclring_tv, 7);
        sViewsWithIds.put(R.id.ring_cd_iv, 8);
        sViewsWithIds.put(R.id.order_price_tv, 9);
        sViewsWithIds.put(R.id.order_id_tv, 10);
        sViewsWithIds.put(R.id.order_date_tv, 11);
    }
    public final FrameLayout downloadFl;
    /**
     * Root LinearLayout at slot 0, kept private; callers reach it as the binding's root view.
     */
    private final LinearLayout mboundView0;
    public final TextView orderDateTv;
    public final TextView orderIdTv;
    public final TextView orderPriceTv;
    public final ImageView ringCdIv;
    public final ProgressBar ringDownloadPb;
    public final TextView ringDownloadTv;
    public final TextView ringNameTv;
    public final TextView setLoclringTv;
    public final TextView singerTv;
    public final TextView successTv;

    private RingResItem mRingItem;

    /**
     * Bits: 0x1 ringItem, 0x2 full rebind; the starting -1 is replaced by 0x2 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BizRbOrderDetailFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root at 0, the two text views with expressions at 1 and 2, and the
        // id-mapped views at 3 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12 , sIncludes, sViewsWithIds);
        this.downloadFl = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDateTv = (TextView) bindings[11];
        this.orderIdTv = (TextView) bindings[10];
        this.orderPriceTv = (TextView) bindings[9];
        this.ringCdIv = (ImageView) bindings[8];
        this.ringDownloadPb = (ProgressBar) bindings[6];
        this.ringDownloadTv = (TextView) bindings[5];
        this.ringNameTv = (TextView) bindings[1];
        this.ringNameTv.setTag(null);
        this.setLoclringTv = (TextView) bindings[7];
        this.singerTv = (TextView) bindings[2];
        this.singerTv.setTag(null);
        this.successTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so a full rebind refreshes
                // both text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setRingItem((RingResItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * A null item clears both text views on the next pass, because their values stay null.
     */
    public void setRingItem(RingResItem RingItem) {
        this.mRingItem = RingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public RingResItem getRingItem() {
        return mRingItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them under the lock keeps a concurrent setRingItem
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ringItemTitle = null;
        com.iflytek.corebusiness.model.ring.RingResItem ringItem = mRingItem;
        java.lang.String ringItemSinger = null;

        // Example: after the constructor the flags are 0x2; 0x2 & 0x3 = 2, so title and singer are
        // read if an item is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ringItem != null) {
                    // read ringItem.title
                    ringItemTitle = ringItem.title;
                    // read ringItem.singer
                    ringItemSinger = ringItem.singer;
                }
        }
        // Uses the same 0x3 mask as the read above, so the texts are written exactly when they
        // were read, or as null when no item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringNameTv, ringItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerTv, ringItemSinger);
        }
    }
    public static BizRbOrderDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BizRbOrderDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (BizRbOrderDetailFragmentBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.iflytek.ringres.R.layout.biz_rb_order_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static BizRbOrderDetailFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BizRbOrderDetailFragmentBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then relies on bind's tag check.
        return bind(inflater.inflate(com.iflytek.ringres.R.layout.biz_rb_order_detail_fragment, null, false), bindingComponent);
    }
    public static BizRbOrderDetailFragmentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BizRbOrderDetailFragmentBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag string makes bind throw a RuntimeException.
        if (!"layout/biz_rb_order_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BizRbOrderDetailFragmentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): ringItem
        flag 1 (0x2L): null
    flag mapping end*/
}
