/*
 * Holds typed references to the views of the VIP-centre layout, found once when the binding is
 * built, and keeps the minimal dirty-flag bookkeeping that ViewDataBinding expects. The
 * constructor asks mapBindings to fill an array whose slots come from sViewsWithIds. It then casts
 * each slot into its field and marks everything dirty. executeBindings has no expressions to
 * evaluate, so it only clears the flag. There are no variables or observed fields, so setVariable
 * and onFieldChange always answer false.
 */
package com.iflytek.kuyin.bizuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.iflytek.kuyin.bizuser.R;
import com.iflytek.lib.view.custom.GalleryViewPager;

/**
 * Binding of biz_user_vipcenter: the views with ids, no variables.
 */
public class BizUserVipcenterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these slots start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.pager_indicator, 2);
        sViewsWithIds.put(R.id.page_one, 3);
        sViewsWithIds.put(R.id.page_two, 4);
        sViewsWithIds.put(R.id.page_three, 5);
        sViewsWithIds.put(R.id.vip_rights_title, 6);
        sViewsWithIds.put(R.id.right_recycler, 7);
        sViewsWithIds.put(R.id.unsubcribe, 8);
    }
    public final View pageOne;
    public final View pageThree;
    public final View pageTwo;
    public final LinearLayout pagerIndicator;
    public final RecyclerView rightRecycler;
    public final TextView unsubcribe;
    public final GalleryViewPager viewpager;
    public final TextView vipRightsTitle;
    private final LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to flag 0, the only
     * flag.
     */
    private long mDirtyFlags = -1L;

    public BizUserVipcenterBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 tells ViewDataBinding this binding observes no fields.
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids above, so the largest index read below is 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that DataBinderMapperImpl checked; setRootTag below then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.pageOne = (View) bindings[3];
        this.pageThree = (View) bindings[5];
        this.pageTwo = (View) bindings[4];
        this.pagerIndicator = (LinearLayout) bindings[2];
        this.rightRecycler = (RecyclerView) bindings[7];
        this.unsubcribe = (TextView) bindings[8];
        this.viewpager = (GalleryViewPager) bindings[1];
        this.vipRightsTitle = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because hasPendingBindings and executeBindings read and write the same
        // flags, possibly from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // executeBindings.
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
