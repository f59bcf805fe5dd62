/*
 * Builds the activity_questionbank binding from a six-slot map and connects one tap target, the
 * city row in slot 1, to the model. The constructor passes the views with ids and the title
 * binding up, creates a single OnClickListener numbered 1, and calls invalidateAll. The first
 * executeBindings sees the full-rebind bit 0x4 and attaches that listener. Each tap then reads
 * mModel at that moment and calls selectCity on it if it is set. mDirtyFlags is guarded by the
 * instance lock, and the title include is rebound on every pass.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_questionbank. The city row (slot 1) calls model.selectCity(); the
 * other views are driven by QuestionBankActivity.
 */
public class ActivityQuestionbankBindingImpl extends ActivityQuestionbankBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the city row, 2 the included title, 3 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is a direct child of the root, slot 0, and its binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // layout_moto goes to slot 3, tv_city to slot 4 and tv_next to slot 5. The constructor
        // passes them up as 3, 2, 4, 5, with the title in second place.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.layout_moto, 3);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_city, 4);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_next, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityQuestionbankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the size given to sIncludes, because slot 5 is the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionbankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the title, handled as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Slot 1 has no id; it is captured only so it can receive the click listener.
        this.mboundView1.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.mtjk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 overwrites any pending title or model bit, because a full pass
                // covers everything.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the model variable.
        if (4 == variableId) {
            // The cast throws ClassCastException if the id matches but the object is of another
            // type.
            setModel((com.alvonor.test.my.model.QuestionBankModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvonor.test.my.model.QuestionBankModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The click callback reads mModel at click time, so nothing is rebound for it.
            mDirtyFlags |= 0x2L;
        }
        // The id 4 is the same one setVariable accepts, so property-change callbacks see the new
        // model.
        notifyPropertyChanged(4);
        // Schedules a pass that clears 0x2 and rebinds only the title, since no view reads the
        // model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the title, is observed; any other id is reported as unchanged.
                return onChangeTitle((com.example.mtjk.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.mtjk.databinding.LayoutTitleBinding Title, int fieldId) {
        // Field id 0 means the whole title binding changed; other ids set no bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a bit set during this pass
            // stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener; a later setModel alone sets 0x2 and
        // leaves it untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // The include is rebound on every pass, whatever bits were set.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.alvonor.test.my.model.QuestionBankModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // A tap before setModel, or after setModel(null), makes this false, and nothing is called.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.selectCity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
