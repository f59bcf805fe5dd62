/*
 * Binds the answer screen layout to its view references. At construction it walks the inflated
 * tree once and gathers the root, an included title layout and eight views into a ten-slot array,
 * then hands them to the base class. The layout has no variables or expressions, so the only
 * binding work is keeping the included title up to date. Dirty flags guard rebinds: invalidateAll
 * marks the whole layout and the title, and a field change in the title sets bit 0x1.
 * executeBindings clears the flags and then runs the title's own bindings.
 */
package com.example.mtjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the included title, and 2 to 9 the views found by id. The
        // include is declared inside slot 0, the root LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.example.mtjk.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.tv_answer_mode, 2);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_recite_mode, 3);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_countdown, 4);
        sViewsWithIds.put(com.example.mtjk.R.id.viewpager, 5);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_right_number, 6);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_error_number, 7);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_position, 8);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_hand_in, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the title being field 0. Views reach the
        // base constructor in its parameter order, not slot order: slots 2, 4, 7, 9, 8, 3, 6 and
        // then 5. A new view therefore needs both a slot here and a matching parameter position.
        super(bindingComponent, root, 1
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Field initializers run right after the super call, so this call replaces the all-ones
        // start value of mDirtyFlags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 title bit is dropped; the
                // full pass covers the title anyway.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, even when this binding's own flags are
        // zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, although nothing is stored for any of them.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title works with the same lifecycle owner as this layout.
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
     * Only field id 0 sets bit 0x1 and returns true. Any other id leaves the flags alone and
     * returns false; the Title parameter is not read.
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
        synchronized(this) {
            // Flags are cleared before the title's pass, so a title change reported during that
            // pass sets 0x1 again after the clear rather than being wiped by it.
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
