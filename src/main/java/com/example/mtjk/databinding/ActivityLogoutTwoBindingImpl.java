/*
 * Wraps the inflated activity_logout_two view tree in a binding object that exposes its views with
 * ids and the included title binding. The constructor maps the tree into an eleven-slot array with
 * mapBindings, passes the typed slots to the superclass, registers the title as a contained
 * binding and marks everything dirty. Dirty state lives in mDirtyFlags and is read and written
 * only under the instance lock. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to the title binding, so the include rebinds along with this
 * one. There are no variables, so executeBindings only clears the flags and rebinds the title.
 */
package com.example.mtjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_logout_two: slot 0 is the root FrameLayout, 1 the LinearLayout holding the
 * include, 2 the title binding, and 3 to 10 the views with ids.
 */
public class ActivityLogoutTwoBindingImpl extends ActivityLogoutTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven must equal the count passed to mapBindings in the constructor, and every slot
        // index used below (0 to 10) must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title include sits inside slot 1, the LinearLayout, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // Each value is the slot the constructor casts. For example, R.id.btn_code lands in
        // bindings[6] and is passed as the first TextView to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.ll_tel, 3);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_phone, 4);
        sViewsWithIds.put(com.example.mtjk.R.id.et_yzm_login, 5);
        sViewsWithIds.put(com.example.mtjk.R.id.btn_code, 6);
        sViewsWithIds.put(com.example.mtjk.R.id.btn_next, 7);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_wx_login, 8);
        sViewsWithIds.put(com.example.mtjk.R.id.btn_wx, 9);
        sViewsWithIds.put(com.example.mtjk.R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLogoutTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the views in slot order; the count 11 must
        // match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title, handled as local id 0 in
        // onFieldChange. The arguments follow the superclass parameter order, not slot order, so
        // the slot numbers jump around.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.jyn.vcview.VerificationCodeView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this unnamed view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of the title binding, so rebind requests from the include
        // go through this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs last, once every field is set, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x2 stands for a full rebind, so a
                // pending title bit (0x1) is dropped because the whole layout will be rebound
                // anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well keeps both bindings on the same rebind pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so callers that wait until no bindings are
        // pending also wait for the title.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables: every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title, the only observed field allowed by the count 1 given in
                // the constructor.
                return onChangeTitle((com.example.mtjk.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.mtjk.databinding.LayoutTitleBinding Title, int fieldId) {
        // Field id 0 means the observed object changed as a whole. Other field ids are reported as
        // not handled and set no bit.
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
            // Nothing in this layout reads the flags, so they are cleared before the include is
            // bound.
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
