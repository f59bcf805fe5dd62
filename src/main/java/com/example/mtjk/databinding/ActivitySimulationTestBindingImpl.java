/*
 * Binds the simulation-test layout: it locates the root, the included title and the views in 13
 * binding slots, then sends clicks on two tagged text views to the model. Both listeners share
 * _internalCallbackOnClick, which uses the source id, 1 or 2, to choose between getTestQuestionId
 * and secretTestPaper on mModel, read at the moment of the click. A null model makes the click do
 * nothing. Dirty flags, guarded by synchronizing on this, record title changes (0x1), model
 * changes (0x2) and full invalidation (0x4). executeBindings takes and clears them, attaches the
 * listeners only under 0x4, then executes the title binding.
 */
package com.example.mtjk.databinding;

import android.view.View;

import com.example.mtjk.R;

public class ActivitySimulationTestBindingImpl extends ActivitySimulationTestBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root in 0, the two clickable text views in 1 and 2, the title
        // include in 3, and the id'd views in 4 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {com.example.mtjk.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user_head, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_best_grade, 6);
        sViewsWithIds.put(R.id.tv_pass_rate, 7);
        sViewsWithIds.put(R.id.rl_go_vip, 8);
        sViewsWithIds.put(R.id.tv_go_vip, 9);
        sViewsWithIds.put(R.id.tv_car_type, 10);
        sViewsWithIds.put(R.id.tv_time_num, 11);
        sViewsWithIds.put(R.id.tv_grade_rule, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySimulationTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 13-slot array once from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySimulationTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the title, field 0. Arguments follow the superclass
        // constructor's order, so the slot indices jump around; for example, tvBestGrade comes
        // from slot 6, matching the tv_best_grade entry above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the title as a child binding before the first bind is scheduled.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.mtjk.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick.
        mCallback2 = new com.example.mtjk.generated.callback.OnClickListener(this, 2);
        // Called last, so both listeners exist before the first pass reads them.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, which overwrites the all-ones starting value when the
     * constructor calls this, then invalidates the title and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding has flags not yet applied or when the title has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only id 4, the model, is accepted; any other id returns false, and a value of the wrong type
     * makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4: model
        if (4 == variableId) {
            setModel((com.alvonor.test.subjectOne.viewmodel.SimulationTestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mModel when they happen, so the new model serves the next click; flags of 0x2
     * alone rerun only the title pass, because 0x2 & 0x4 is 0.
     */
    @Override
    public void setModel(com.alvonor.test.subjectOne.viewmodel.SimulationTestModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Hands the owner to the title as well.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.mtjk.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true, so the base class schedules a rebind; other field ids
     * return false.
     */
    private boolean onChangeTitle(com.example.mtjk.databinding.LayoutTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included title changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during binding set new
        // flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvonor.test.subjectOne.viewmodel.SimulationTestModel model = mModel;
        // For example, the first pass sees 0x4 and attaches both listeners, while a later pass
        // with only 0x1 or 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // The title binding runs on every pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id other than 1 or 2 does nothing.
        switch(sourceId) {
            // Source 1 is the click on mboundView1 and calls getTestQuestionId on the model; a
            // null model drops the click.
            case 1: {
                // localize variables for thread safety
                com.alvonor.test.subjectOne.viewmodel.SimulationTestModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.getTestQuestionId();
                }
                break;
            }
            // Source 2 is the click on mboundView2 and calls secretTestPaper on the model.
            case 2: {
                // localize variables for thread safety
                com.alvonor.test.subjectOne.viewmodel.SimulationTestModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.secretTestPaper();
                }
                break;
            }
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
