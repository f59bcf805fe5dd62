/*
 * Wires the eight clickable rows of activity_motoartical to whichever activity is held in
 * mActivity. The constructor maps ten slots, keeps rows 1 to 8, creates one OnClickListener per
 * row numbered 1 to 8 with this binding as the listener, and calls invalidateAll. The first
 * executeBindings sees the full-rebind bit 0x4 and attaches the listeners. Each click then comes
 * back to _internalCallbackOnClick with its row number, which reads mActivity at that moment and
 * calls the matching method. Because the lookup happens at click time, setActivity may run before
 * or after the first bind.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding for activity_motoartical. Rows 1 to 8 call activity.moto1() to moto8() in that
 * order; the title include is bound through executeBindingsOn.
 */
public class ActivityMotoarticalBindingImpl extends ActivityMotoarticalBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 8 the clickable rows, 9 the included title.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is a direct child of the root, slot 0, and its binding is stored in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {9},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // No views have ids, so the map holds only the root, the eight rows and the title binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityMotoarticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must match the size given to sIncludes, since slot 9 is the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMotoarticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Makes this binding the parent of the title, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.mtjk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.mtjk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.mtjk.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.mtjk.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.example.mtjk.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.example.mtjk.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.example.mtjk.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.example.mtjk.generated.callback.OnClickListener(this, 8);
        // Sets 0x4 and schedules a pass, so the first executeBindings attaches all eight
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 overwrites any pending title or activity bit, because a full pass
                // covers everything executeBindings does.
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
        // 1 is the id of the activity variable; any other id is not set here.
        if (1 == variableId) {
            // The cast throws ClassCastException if the id matches but the object is of another
            // type.
            setActivity((com.alvonor.test.subjectTwo.activity.MotoArticalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.alvonor.test.subjectTwo.activity.MotoArticalActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The click callbacks read mActivity at click time, so nothing is rebound for it.
            mDirtyFlags |= 0x2L;
        }
        // The id 1 is the same one setVariable accepts, so property-change callbacks registered on
        // this binding see the new activity.
        notifyPropertyChanged(1);
        // Schedules a pass even though no view reads the activity. That pass clears 0x2 and
        // rebinds only the title.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
            // Taking a snapshot and clearing it under the lock means a bit set while this pass
            // runs stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full invalidation only; they never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
        // The include is rebound on every pass, whatever bits were set.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.alvonor.test.subjectTwo.activity.MotoArticalActivity activity = mActivity;
        // A click before setActivity, or after setActivity(null), does nothing.
        if ((activity) == (null)) {
            return;
        }
        // sourceId is the number given to the listener in the constructor. A tap on row 5 gives 5
        // and calls moto5(); any id outside 1 to 8 calls nothing.
        switch(sourceId) {
            case 1: activity.moto1(); break;
            case 2: activity.moto2(); break;
            case 3: activity.moto3(); break;
            case 4: activity.moto4(); break;
            case 5: activity.moto5(); break;
            case 6: activity.moto6(); break;
            case 7: activity.moto7(); break;
            case 8: activity.moto8(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
