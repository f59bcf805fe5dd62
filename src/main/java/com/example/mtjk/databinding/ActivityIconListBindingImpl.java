/*
 * Builds the activity_icon_list binding by walking an inflated tree once with mapBindings. The
 * walk fills a 7-entry array: slot 0 is the root RelativeLayout, slot 1 the included title
 * binding, and slots 2 to 6 the views listed in sViewsWithIds. The array's entries are then passed
 * to the parent constructor. mDirtyFlags, guarded by synchronized(this), records pending work, and
 * executeBindings only clears it and runs the title's bindings, since this layout binds nothing
 * itself.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIconListBindingImpl extends ActivityIconListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: root 0, title include 1, and five id views at 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // Slots follow this table, not field order: tv_position is 2 and progress is 4, so
        // bindings[4] is the first argument passed up, as progress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.tv_position, 2);
        sViewsWithIds.put(com.example.mtjk.R.id.viewpager, 3);
        sViewsWithIds.put(com.example.mtjk.R.id.progress, 4);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_toFirst, 5);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_remain, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIconListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[7] from the two tables, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIconListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, the title handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.alvonor.test.view.BarPercentView) bindings[4]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag left on the root RelativeLayout after mapping.
        this.mboundView0.setTag(null);
        // Registers title as a child before invalidateAll below calls into it.
        setContainedBinding(this.title);
        // Tags root with this binding so the library can return it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 alone, invalidates the title outside the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true while the title has pending work, even when this binding's flags are 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.mtjk.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 0 and returns true, prompting a rebind; other ids return false.
     */
    private boolean onChangeTitle(com.example.mtjk.databinding.LayoutTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the title runs means a change during the pass sets a new bit and gets
        // another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
