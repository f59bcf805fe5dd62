/*
 * Fills the activity_test_result binding: the root NestedScrollView, the included title binding
 * and the id-only views are located in one mapBindings pass and handed to the parent constructor.
 * No view in the layout is bound to data, so the only dirty state is a bit for title changes and a
 * catch-all bit from invalidateAll; executeBindings just clears them and runs the title binding's
 * own pass. Invalidation, pending checks and the lifecycle owner are passed on to the title.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestResultBindingImpl extends ActivityTestResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots; the view at index 1, rlTitle, holds the layout_title include, whose binding is
        // stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // Id-only views at indices 3 to 16; each index must match its cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.ll_content, 3);
        sViewsWithIds.put(com.example.mtjk.R.id.img_user_head, 4);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_user_name, 5);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_city, 6);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_test_grade, 7);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pass_times, 8);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_test_times, 9);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_wrong_rate, 10);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_grade_title, 11);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_empty, 12);
        sViewsWithIds.put(com.example.mtjk.R.id.img_empty, 13);
        sViewsWithIds.put(com.example.mtjk.R.id.rv_grade, 14);
        sViewsWithIds.put(com.example.mtjk.R.id.rl_go_vip, 15);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_share, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, used only for the title binding as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and rlTitle, the two views located by layout tag rather
        // than by id.
        this.rlTitle.setTag(null);
        // Registers title as a child binding so its changes come back through onFieldChange.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the catch-all bit so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because there are no per-value bits that
                // executeBindings reads.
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
        // Pending work in the included title counts as pending here too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
     * fieldId 0 means the title binding itself changed; bit 0x1 keeps hasPendingBindings true
     * until the next pass, and other field ids return false.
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
            // The flags are cleared without being read, since no view here depends on them; the
            // title pass handles its own pending work.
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
