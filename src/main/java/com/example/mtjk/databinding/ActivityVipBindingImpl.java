/*
 * Binds the VIP screen layout by placing its views into a 16-slot array. A static table assigns
 * each slot, and the constructor passes the slots to the typed fields of ActivityVipBinding and
 * wires the included title layout in as a child binding. A long bitmask records what must be
 * rebound. invalidateAll and changes reported by the title set bits in it, and hasPendingBindings
 * reads it together with the title's own state. executeBindings clears the mask and forwards the
 * rebind to the title. A model given through setVariable or setModel is kept in mModel.
 */
package com.example.mtjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the view that holds the include, and the included title binding goes into slot
        // 2. The size 16 must equal the count passed to mapBindings, or slots would be missing.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_nobg"},
            new int[] {2},
            new int[] {com.example.mtjk.R.layout.layout_title_nobg});
        // Maps layout view ids to slots 3 to 15, so each view with an id is found by id and stored
        // at its slot. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.rl_login, 3);
        sViewsWithIds.put(com.example.mtjk.R.id.img_user_head, 4);
        sViewsWithIds.put(com.example.mtjk.R.id.rl_message, 5);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_user_name, 6);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_not_vip, 7);
        sViewsWithIds.put(com.example.mtjk.R.id.rv_vip, 8);
        sViewsWithIds.put(com.example.mtjk.R.id.rl_ali_pay, 9);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_alipay, 10);
        sViewsWithIds.put(com.example.mtjk.R.id.img_alipay, 11);
        sViewsWithIds.put(com.example.mtjk.R.id.rl_wechat_pay, 12);
        sViewsWithIds.put(com.example.mtjk.R.id.img_wechatpay, 13);
        sViewsWithIds.put(com.example.mtjk.R.id.rl_pay, 14);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pay, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the Object array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included title, which is
        // why onFieldChange handles only case 0. The casts must follow the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.example.mtjk.databinding.LayoutTitleNobgBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Views without ids are found by their tags, so those tags are cleared once the views are
        // located.
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title must be registered as a child before invalidateAll runs, because invalidateAll
        // and executeBindings both call into title.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks this binding dirty. Any nonzero mask makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated too, so the include rebinds in the same pass.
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
        // Once the own flags are clear, pending work can come only from the included title.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable id accepted. Any other id changes nothing and returns false.
        if (4 == variableId) {
            setModel((com.alvonor.test.my.model.VipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvonor.test.my.model.VipModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title uses the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.mtjk.databinding.LayoutTitleNobgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.mtjk.databinding.LayoutTitleNobgBinding Title, int fieldId) {
        // Field id 0 means every property changed, so such a notice from the title sets bit 0 and
        // reports a change.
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
            // The mask is cleared under the lock before the title pass. A change that arrives
            // during the pass then sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
