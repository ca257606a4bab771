/*
 * Holds typed references to the views of the VIP-centre card layout, looked up once when the
 * binding is built, and keeps the dirty-flag bookkeeping that ViewDataBinding requires. The
 * constructor has mapBindings fill a slot array keyed through sViewsWithIds, casts each slot to
 * its view type and marks the binding dirty. executeBindings only resets the flag, because the
 * layout has no binding expressions. setVariable and onFieldChange always answer false, because no
 * variables or observed fields exist.
 */
package com.iflytek.kuyin.bizuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.iflytek.kuyin.bizuser.R;

/**
 * Binding of biz_user_vipcenter_card_view: the views with ids, no variables.
 */
public class BizUserVipcenterCardViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the array mapBindings returns. Slot 0 is reserved for the
        // root FrameLayout, so ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.vip_logo_area, 2);
        sViewsWithIds.put(R.id.vip_logo, 3);
        sViewsWithIds.put(R.id.vip_logo_name, 4);
        sViewsWithIds.put(R.id.vip_biz_area, 5);
        sViewsWithIds.put(R.id.vip_name, 6);
        sViewsWithIds.put(R.id.vip_desc, 7);
        sViewsWithIds.put(R.id.user_vip_info, 8);
        sViewsWithIds.put(R.id.header_img, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.dealine, 11);
        sViewsWithIds.put(R.id.btn_opencr, 12);
    }
    public final TextView btnOpencr;
    public final LinearLayout cardview;
    public final TextView dealine;
    public final SimpleDraweeView headerImg;
    public final TextView userName;
    public final LinearLayout userVipInfo;
    public final LinearLayout vipBizArea;
    public final TextView vipDesc;
    public final ImageView vipLogo;
    public final LinearLayout vipLogoArea;
    public final TextView vipLogoName;
    public final TextView vipName;
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor then leaves only flag 0, the
     * single flag listed at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public BizUserVipcenterCardViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus twelve ids. The size must stay one above the highest slot
        // in sViewsWithIds, or the casts below read past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnOpencr = (TextView) bindings[12];
        this.cardview = (LinearLayout) bindings[1];
        this.dealine = (TextView) bindings[11];
        this.headerImg = (SimpleDraweeView) bindings[9];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag once mapping has used it; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.userName = (TextView) bindings[10];
        this.userVipInfo = (LinearLayout) bindings[8];
        this.vipBizArea = (LinearLayout) bindings[5];
        this.vipDesc = (TextView) bindings[7];
        this.vipLogo = (ImageView) bindings[3];
        this.vipLogoArea = (LinearLayout) bindings[2];
        this.vipLogoName = (TextView) bindings[4];
        this.vipName = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flags shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which will clear the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
