/*
 * Binds the sequential-practice layout: it locates the root, an included title layout and the
 * tagged or id'd child views, then wires seven clickable views to one shared click dispatcher.
 * Each listener carries a source id from 1 to 7, and a click comes back through
 * _internalCallbackOnClick, which reads the current activity or model and calls the matching
 * method, doing nothing when that reference is null. A long of dirty flags, guarded by
 * synchronizing on this, records what changed. executeBindings takes and clears the flags,
 * attaches the listeners only when flag 0x8 is set, and always forwards to the title binding.
 */
package com.example.mtjk.databinding;

import android.view.View;

import com.example.mtjk.R;

/**
 * Implementing the callback Listener lets all seven listener objects route their clicks back into
 * this one instance by source id.
 */
public class ActivitySequentialPracticeBindingImpl extends ActivitySequentialPracticeBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 21 binding slots, the same count passed to mapBindings; the include puts the
        // layout_title binding in slot 8 under the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {8},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // Gives id'd views slots 9 to 20 so mapBindings can find them by id; slots 1 to 7 are not
        // listed and are read in the constructor as tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sync, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.img_user_head, 11);
        sViewsWithIds.put(R.id.tv_user_name, 12);
        sViewsWithIds.put(R.id.tv_rate_hint, 13);
        sViewsWithIds.put(R.id.ll_pass, 14);
        sViewsWithIds.put(R.id.tv_pass_rate, 15);
        sViewsWithIds.put(R.id.rl_go_vip, 16);
        sViewsWithIds.put(R.id.tv_go_vip, 17);
        sViewsWithIds.put(R.id.tv_notDone, 18);
        sViewsWithIds.put(R.id.tv_wrong_number, 19);
        sViewsWithIds.put(R.id.tv_wrong_rate, 20);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The views in slots 1 and 4 to 7 are held privately only so executeBindings can attach click
     * listeners to them.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The source id given to each listener is its name's number minus 17, e.g. mCallback21 carries
     * id 4 and mCallback18 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root's view tree once and fills the 21-slot array that the private
     * constructor unpacks.
     */
    public ActivitySequentialPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySequentialPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included title, watched as local field 0 in
        // onFieldChange; the slot indices are out of order, and each must match the static tables,
        // or the cast throws.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tag that mapBindings used to locate this view; every tagged view
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the included title as a child binding, so that its changes reach
        // onFieldChange.
        setContainedBinding(this.title);
        this.tvFive.setTag(null);
        this.tvRandom.setTag(null);
        // Links the root view to this binding; the seven listeners that follow all point back to
        // this instance and differ only in source id.
        setRootTag(root);
        // listeners
        mCallback23 = new com.example.mtjk.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.example.mtjk.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.example.mtjk.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.example.mtjk.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.example.mtjk.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.example.mtjk.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.example.mtjk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x8, the flag that attaches the listeners. When the
     * constructor calls this, it overwrites the all-ones starting value of mDirtyFlags. It then
     * invalidates the title and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or when the included title still
     * has changes that have not been applied.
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
     * Id 4 goes to setModel and id 1 goes to setActivity; any other id returns false, and a value
     * of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4: model
        if (4 == variableId) {
            setModel((com.alvonor.test.subjectOne.viewmodel.SequentialPracticeViewModel) variable);
        }
        // 1: activity
        else if (1 == variableId) {
            setActivity((com.alvonor.test.subjectOne.activity.SequentialPracticeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 0x2, notifies property 4 and schedules a rebind. Clicks read
     * mModel when they happen, so the new model serves the next click; flags of 0x2 alone skip the
     * listener block because 0x2 & 0x8 is 0.
     */
    public void setModel(com.alvonor.test.subjectOne.viewmodel.SequentialPracticeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setModel, with flag 0x4 and property id 1; clicks from sources
     * 1, 4, 6 and 7 read the activity at the moment of the click.
     */
    public void setActivity(com.alvonor.test.subjectOne.activity.SequentialPracticeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included title as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title, the single field declared by the count of 1 in the constructor;
     * any other id reports no change.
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
     * Field id 0 sets flag 0x1 and returns true, which makes the base class schedule a rebind; any
     * other field id returns false.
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
        // Copies and clears the flags under the lock, so a change made while binding sets fresh
        // flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvonor.test.subjectOne.viewmodel.SequentialPracticeViewModel model = mModel;
        com.alvonor.test.subjectOne.activity.SequentialPracticeActivity activity = mActivity;
        // The listeners are attached only after a full invalidation. For example, after
        // construction the flags are 0x8, so all seven listeners are set, while flags of 0x1 skip
        // this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback21);
            this.mboundView5.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
            this.mboundView7.setOnClickListener(mCallback24);
            this.tvFive.setOnClickListener(mCallback19);
            this.tvRandom.setOnClickListener(mCallback20);
        }
        // The title binding runs on every pass, whatever flags were set.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed in the constructor; an id outside 1 to 7 does nothing.
        switch(sourceId) {
            // Source 1 is the click on mboundView1.
            case 1: {
                // localize variables for thread safety
                com.alvonor.test.subjectOne.activity.SequentialPracticeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // When the activity is null, the click is dropped without any call.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.startTest();
                }
                break;
            }
            // Source 6 is the click on mboundView6.
            case 6: {
                // localize variables for thread safety
                com.alvonor.test.subjectOne.activity.SequentialPracticeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.secretTestPaper();
                }
                break;
            }
            // Source 4 is the click on mboundView4.
            case 4: {
                // localize variables for thread safety
                com.alvonor.test.subjectOne.activity.SequentialPracticeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toSkill();
                }
                break;
            }
            // Source 7 is the click on mboundView7.
            case 7: {
                // localize variables for thread safety
                com.alvonor.test.subjectOne.activity.SequentialPracticeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toWrongAndCollection();
                }
                break;
            }
            // Source 5 is the click on mboundView5 and goes to the model rather than the activity;
            // a null model drops the click.
            case 5: {
                // localize variables for thread safety
                com.alvonor.test.subjectOne.viewmodel.SequentialPracticeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.jumpToRandom();
                }
                break;
            }
            // Source 2 is the click on tvFive.
            case 2: {
                // localize variables for thread safety
                com.alvonor.test.subjectOne.viewmodel.SequentialPracticeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.fiveQuestion();
                }
                break;
            }
            // Source 3 is the click on tvRandom; it calls the same model method as source 5, so
            // both views act alike.
            case 3: {
                // localize variables for thread safety
                com.alvonor.test.subjectOne.viewmodel.SequentialPracticeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.jumpToRandom();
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
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
