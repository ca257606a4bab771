/*
 * Connects the charge-ring detail layout to a presenter and a ring item. The constructor stores
 * the inflated views in fields, builds three click callbacks and schedules a first bind.
 * setPresenter and setRingItem each store their value, set a dirty bit under the object lock and
 * request a rebind. executeBindings takes those bits, copies the ring item's aWordDesc, title and
 * singer into three text views, and attaches the click callbacks on a full rebind. Clicks come
 * back through _internalCallbackOnClick, which chooses a presenter method from the callback's
 * source id and skips it while no presenter is set.
 */
package com.iflytek.kuyin.bizringbase.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.kuyin.bizringbase.R;
import com.iflytek.kuyin.bizringbase.chargering.ChargeRingDetailPresenter;

public class BizRbChargeRingDetailFragmentBinding extends ViewDataBinding implements com.iflytek.kuyin.bizringbase.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has no expression to its slot in the bindings array, here 7 to
     * 21; slots 0 to 6 hold the root and the six views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ring_info_layout, 7);
        sViewsWithIds.put(R.id.tip_iv, 8);
        sViewsWithIds.put(R.id.tips_tv, 9);
        sViewsWithIds.put(R.id.pay_tip_divider, 10);
        sViewsWithIds.put(R.id.wx_pay_iv, 11);
        sViewsWithIds.put(R.id.wx_type_divider, 12);
        sViewsWithIds.put(R.id.ali_pay_iv, 13);
        sViewsWithIds.put(R.id.ali_type_divider, 14);
        sViewsWithIds.put(R.id.pay_info_layout, 15);
        sViewsWithIds.put(R.id.ring_price_tv, 16);
        sViewsWithIds.put(R.id.pay_divider, 17);
        sViewsWithIds.put(R.id.charge_desc_rl, 18);
        sViewsWithIds.put(R.id.charge_desc_view, 19);
        sViewsWithIds.put(R.id.charge_desc_tv, 20);
        sViewsWithIds.put(R.id.charge_desc_list_tv, 21);
    }
    public final ImageView aliPayIv;
    public final RelativeLayout aliPayLayout;
    public final View aliTypeDivider;
    public final Button chargeBtn;
    public final TextView chargeDescListTv;
    public final RelativeLayout chargeDescRl;
    public final TextView chargeDescTv;
    public final View chargeDescView;
    /**
     * Root RelativeLayout at slot 0; it is private, so callers reach it through the binding's root
     * view.
     */
    private final RelativeLayout mboundView0;
    public final View payDivider;
    public final RelativeLayout payInfoLayout;
    public final View payTipDivider;
    public final TextView ringDescTv;
    public final LinearLayout ringInfoLayout;
    public final TextView ringNameTv;
    public final TextView ringPriceTv;
    public final TextView singerNameTv;
    public final ImageView tipIv;
    public final TextView tipsTv;
    public final ImageView wxPayIv;
    public final RelativeLayout wxPayLayout;
    public final View wxTypeDivider;

    /**
     * Read only when a click arrives, never in executeBindings, so a new presenter takes effect on
     * the next click without any view being updated.
     */
    private ChargeRingDetailPresenter mPresenter;

    private RingResItem mRingItem;

    /**
     * Each callback carries a source id (mCallback8 is 1, mCallback9 is 2, mCallback10 is 3) that
     * _internalCallbackOnClick uses to pick the presenter method.
     */
    private final android.view.View.OnClickListener mCallback9;

    private final android.view.View.OnClickListener mCallback8;

    private final android.view.View.OnClickListener mCallback10;

    /**
     * Bits: 0x1 presenter, 0x2 ringItem, 0x4 full rebind; the starting -1 is replaced by 0x4 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BizRbChargeRingDetailFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // 22 slots cover indices 0 to 21; with sIncludes null, no included layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 22 , sIncludes, sViewsWithIds);
        this.aliPayIv = (ImageView) bindings[13];
        this.aliPayLayout = (RelativeLayout) bindings[5];
        // The views that take expressions or listeners have their tags cleared once they have been
        // mapped into the array.
        this.aliPayLayout.setTag(null);
        this.aliTypeDivider = (View) bindings[14];
        this.chargeBtn = (Button) bindings[6];
        this.chargeBtn.setTag(null);
        this.chargeDescListTv = (TextView) bindings[21];
        this.chargeDescRl = (RelativeLayout) bindings[18];
        this.chargeDescTv = (TextView) bindings[20];
        this.chargeDescView = (View) bindings[19];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payDivider = (View) bindings[17];
        this.payInfoLayout = (RelativeLayout) bindings[15];
        this.payTipDivider = (View) bindings[10];
        this.ringDescTv = (TextView) bindings[3];
        this.ringDescTv.setTag(null);
        this.ringInfoLayout = (LinearLayout) bindings[7];
        this.ringNameTv = (TextView) bindings[1];
        this.ringNameTv.setTag(null);
        this.ringPriceTv = (TextView) bindings[16];
        this.singerNameTv = (TextView) bindings[2];
        this.singerNameTv.setTag(null);
        this.tipIv = (ImageView) bindings[8];
        this.tipsTv = (TextView) bindings[9];
        this.wxPayIv = (ImageView) bindings[11];
        this.wxPayLayout = (RelativeLayout) bindings[4];
        this.wxPayLayout.setTag(null);
        this.wxTypeDivider = (View) bindings[12];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.iflytek.kuyin.bizringbase.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.iflytek.kuyin.bizringbase.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.iflytek.kuyin.bizringbase.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit and schedules the first executeBindings, which attaches the
        // callbacks built just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x4 listener test and the 0x6
                // text test in executeBindings, so one bit redoes everything.
                mDirtyFlags = 0x4L;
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
        // Only ids 3 and 4 are accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((ChargeRingDetailPresenter) variable);
        }
        else if (4 == variableId) {
            setRingItem((RingResItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Sets bit 0x1, which executeBindings never tests on its own, so the requested rebind changes
     * no view.
     */
    public void setPresenter(ChargeRingDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public ChargeRingDetailPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Sets bit 0x2, which passes the 0x6 mask, so the three text views are refreshed; a null item
     * sets all three to null text.
     */
    public void setRingItem(RingResItem RingItem) {
        this.mRingItem = RingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Takes a copy of the flags and clears them under the lock, so a setter called during
            // this pass marks the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ringItemAWordDesc = null;
        java.lang.String ringItemTitle = null;
        com.iflytek.corebusiness.model.ring.RingResItem ringItem = mRingItem;
        java.lang.String ringItemSinger = null;

        // Example: after setRingItem alone the flags are 0x2; 0x2 & 0x6 = 2, so the texts are
        // read, while 0x2 & 0x4 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0x6L) != 0) {
                if (ringItem != null) {
                    // read ringItem.aWordDesc
                    ringItemAWordDesc = ringItem.aWordDesc;
                    // read ringItem.title
                    ringItemTitle = ringItem.title;
                    // read ringItem.singer
                    ringItemSinger = ringItem.singer;
                }
        }
        // Listeners are set only on a full rebind (bit 0x4), since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.aliPayLayout.setOnClickListener(mCallback9);
            this.chargeBtn.setOnClickListener(mCallback10);
            this.wxPayLayout.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringDescTv, ringItemAWordDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringNameTv, ringItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerNameTv, ringItemSinger);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read once into a local so that the null check and the call see the same
        // object.
        com.iflytek.kuyin.bizringbase.chargering.ChargeRingDetailPresenter presenter = mPresenter;

        switch(sourceId) {
            // Source 2 comes from aliPayLayout, 1 from wxPayLayout and 3 from chargeBtn, matching
            // the listeners set in executeBindings.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickAliPay();
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickWxPay();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickCharge();
                }
                break;
            }
        }
    }
    /**
     * Each inflate and bind overload without a component passes DataBindingUtil's default
     * component.
     */
    public static BizRbChargeRingDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BizRbChargeRingDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (BizRbChargeRingDetailFragmentBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.iflytek.ringres.R.layout.biz_rb_charge_ring_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static BizRbChargeRingDetailFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BizRbChargeRingDetailFragmentBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and unattached, then passed to bind, which checks
        // its tag.
        return bind(inflater.inflate(com.iflytek.ringres.R.layout.biz_rb_charge_ring_detail_fragment, null, false), bindingComponent);
    }
    public static BizRbChargeRingDetailFragmentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BizRbChargeRingDetailFragmentBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag string; any other view, including one with a
        // null tag, throws a RuntimeException.
        if (!"layout/biz_rb_charge_ring_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BizRbChargeRingDetailFragmentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): ringItem
        flag 2 (0x4L): null
    flag mapping end*/
}
