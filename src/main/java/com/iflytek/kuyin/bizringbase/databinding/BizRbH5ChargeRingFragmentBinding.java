/*
 * Holds references to a fragment layout whose root is a RelativeLayout with one FrameLayout named
 * container. The binding has no variables or expressions, so its dirty flag only marks that a
 * first bind is pending. executeBindings clears that flag and updates no view. Callers mostly use
 * the container field directly.
 */
package com.iflytek.kuyin.bizringbase.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.iflytek.kuyin.bizringbase.R;

public class BizRbH5ChargeRingFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.b sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // container is the only view mapped by id, at slot 1, and the root is at slot 0, which
        // gives the array size of 2 in the constructor.
        sViewsWithIds.put(R.id.container, 1);
    }
    public final FrameLayout container;
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BizRbH5ChargeRingFragmentBinding(final android.databinding.f bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2 , sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just makes hasPendingBindings report true until the
                // next pass.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id, but no field receives the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the only effect, so hasPendingBindings returns false after this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static BizRbH5ChargeRingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.g.a());
    }
    public static BizRbH5ChargeRingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.f bindingComponent) {
        return (BizRbH5ChargeRingFragmentBinding)android.databinding.g.a(inflater, com.iflytek.kuyin.bizringbase.R.layout.biz_rb_h5_charge_ring_fragment, root, attachToRoot, bindingComponent);
    }
    public static BizRbH5ChargeRingFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.g.a());
    }
    public static BizRbH5ChargeRingFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.f bindingComponent) {
        return bind(inflater.inflate(com.iflytek.kuyin.bizringbase.R.layout.biz_rb_h5_charge_ring_fragment, null, false), bindingComponent);
    }
    public static BizRbH5ChargeRingFragmentBinding bind(View view) {
        return bind(view, android.databinding.g.a());
    }
    public static BizRbH5ChargeRingFragmentBinding bind(View view, android.databinding.f bindingComponent) {
        // A view whose tag is not this layout's root tag string makes bind throw a
        // RuntimeException.
        if (!"layout/biz_rb_h5_charge_ring_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BizRbH5ChargeRingFragmentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
