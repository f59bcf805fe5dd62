/*
 * Holds the views of activity_twomore and turns clicks on its rows into calls on a
 * TwoMoreActivity. mapBindings fills 22 slots: the root at 0, rows 1 to 18, the included title at
 * 19, ll_bus at 20 and ll_track at 21. Each row gets an OnClickListener built with its slot
 * number, which comes back to _internalCallbackOnClick. That switch reads the activity set through
 * setActivity at click time, so rows do nothing until one is set. Flag 0x4 makes executeBindings
 * attach the listeners, while 0x1 (title changed) and 0x2 (activity set) only cause a pass that
 * runs the title's bindings.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding for activity_twomore. It wires the 18 clickable rows to numbered callbacks
 * into the activity and forwards binding work to the included title. Rows 1 to 3 are shared,
 * rows 4 to 14 sit in ll_bus and rows 15 to 18 in ll_track; the activity shows one of the two
 * lists.
 */
public class ActivityTwomoreBindingImpl extends ActivityTwomoreBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots hold included layouts; filled in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Root slot 0 holds one include, layout_title. Its binding object, not a plain view, is
        // stored at slot 19, which is why the constructor casts slot 19 to LayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {19},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // ll_bus and ll_track are found by their ids and placed at slots 20 and 21, after the 20
        // slots taken by the root, the rows and the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.ll_bus, 20);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_track, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the row at slot N. Its click listener is set in executeBindings on a
     * full invalidation.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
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
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    /**
     * Each mCallbackNNN is built for slot NNN minus 143: mCallback144 serves row 1, mCallback157
     * row 14 and mCallback161 row 18. The declaration order has no meaning.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;

    public ActivityTwomoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All 22 slots are looked up with the two tables above before the private constructor
        // stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTwomoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the title binding being field 0. Slots 20, 21
        // and 19 go to the base class as the two row lists and the title binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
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
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the title binding to this one, so a rebind the title asks for runs through this
        // binding.
        setContainedBinding(this.title);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback146 = new com.example.mtjk.generated.callback.OnClickListener(this, 3);
        // The second argument is the slot passed back as sourceId. For example, 14 makes a click
        // on row 14 reach case 14, which calls bus14.
        mCallback157 = new com.example.mtjk.generated.callback.OnClickListener(this, 14);
        mCallback147 = new com.example.mtjk.generated.callback.OnClickListener(this, 4);
        mCallback158 = new com.example.mtjk.generated.callback.OnClickListener(this, 15);
        mCallback144 = new com.example.mtjk.generated.callback.OnClickListener(this, 1);
        mCallback155 = new com.example.mtjk.generated.callback.OnClickListener(this, 12);
        mCallback145 = new com.example.mtjk.generated.callback.OnClickListener(this, 2);
        mCallback156 = new com.example.mtjk.generated.callback.OnClickListener(this, 13);
        mCallback153 = new com.example.mtjk.generated.callback.OnClickListener(this, 10);
        mCallback154 = new com.example.mtjk.generated.callback.OnClickListener(this, 11);
        mCallback151 = new com.example.mtjk.generated.callback.OnClickListener(this, 8);
        mCallback152 = new com.example.mtjk.generated.callback.OnClickListener(this, 9);
        mCallback148 = new com.example.mtjk.generated.callback.OnClickListener(this, 5);
        mCallback149 = new com.example.mtjk.generated.callback.OnClickListener(this, 6);
        mCallback160 = new com.example.mtjk.generated.callback.OnClickListener(this, 17);
        mCallback150 = new com.example.mtjk.generated.callback.OnClickListener(this, 7);
        mCallback161 = new com.example.mtjk.generated.callback.OnClickListener(this, 18);
        mCallback159 = new com.example.mtjk.generated.callback.OnClickListener(this, 16);
        // Runs only after all 18 listeners exist. It sets 0x4, so the first executeBindings
        // attaches every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one flag that attaches listeners. Assigning it, rather than or-ing it
                // in, also drops any pending 0x1 and 0x2 and the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so both bindings rebind in the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending first if this binding has any flag set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; it is still pending while the title has work of
        // its own.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id is refused with false.
        if (1 == variableId) {
            setActivity((com.alvonor.test.subjectTwo.activity.TwoMoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.alvonor.test.subjectTwo.activity.TwoMoreActivity Activity) {
        this.mActivity = Activity;
        // 0x2 marks the activity as changed, but executeBindings does not act on it. Clicks read
        // mActivity when they happen, so a new activity is used from the next click on without
        // reattaching listeners.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing property 1 of this binding that the activity changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so whatever it observes follows this screen's lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.mtjk.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.mtjk.databinding.LayoutTitleBinding Title, int fieldId) {
        // Field id 0 means the title changed as a whole. It sets 0x1 and returns true, which asks
        // for a rebind; any other field id is ignored.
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
        // Flags are copied and cleared under the lock, so a flag set while this pass runs stays
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvonor.test.subjectTwo.activity.TwoMoreActivity mActivity = this.mActivity;

        // Listeners are attached only on a full invalidation. Example: setActivity after the first
        // pass leaves flags at 0x2; 0x2 & 0x4 is 0, so this block is skipped and the listeners
        // already set stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback144);
            this.mboundView10.setOnClickListener(mCallback153);
            this.mboundView11.setOnClickListener(mCallback154);
            this.mboundView12.setOnClickListener(mCallback155);
            this.mboundView13.setOnClickListener(mCallback156);
            this.mboundView14.setOnClickListener(mCallback157);
            this.mboundView15.setOnClickListener(mCallback158);
            this.mboundView16.setOnClickListener(mCallback159);
            this.mboundView17.setOnClickListener(mCallback160);
            this.mboundView18.setOnClickListener(mCallback161);
            this.mboundView2.setOnClickListener(mCallback145);
            this.mboundView3.setOnClickListener(mCallback146);
            this.mboundView4.setOnClickListener(mCallback147);
            this.mboundView5.setOnClickListener(mCallback148);
            this.mboundView6.setOnClickListener(mCallback149);
            this.mboundView7.setOnClickListener(mCallback150);
            this.mboundView8.setOnClickListener(mCallback151);
            this.mboundView9.setOnClickListener(mCallback152);
        }
        // The title's pending bindings run on every pass, whatever flags were set here.
        executeBindingsOn(title);
    }
    /**
     * sourceId is the row's binding slot, not the suffix of the method it calls. Rows follow the
     * help pages' order: rows 4 to 9 call bus9, bus5, bus4, bus6, bus7 and bus8, rows 10 to 14
     * match, and the ll_track rows 15 to 18 call bus5, bus4, bus7 and bus8 again.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is one of 1 to 18. Any other value matches no case, and the click is dropped.
        switch(sourceId) {
            case 1: {
                // activity.bus1()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                // The activity is read into a local once, so the null check and the call use the
                // same object. While none has been set, the click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus1();
                }
                break;
            }
            case 2: {
                // activity.bus2()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus2();
                }
                break;
            }
            case 3: {
                // activity.bus3()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus3();
                }
                break;
            }
            // Slot 4 calls bus9, not bus4; bus4 is reached from slots 6 and 16.
            case 4: {
                // activity.bus9()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus9();
                }
                break;
            }
            case 5: {
                // activity.bus5()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus5();
                }
                break;
            }
            case 6: {
                // activity.bus4()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus4();
                }
                break;
            }
            case 7: {
                // activity.bus6()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus6();
                }
                break;
            }
            case 8: {
                // activity.bus7()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus7();
                }
                break;
            }
            case 9: {
                // activity.bus8()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus8();
                }
                break;
            }
            // From here on, each case calls the method with its own number, up to case 14.
            case 10: {
                // activity.bus10()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus10();
                }
                break;
            }
            case 11: {
                // activity.bus11()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus11();
                }
                break;
            }
            case 12: {
                // activity.bus12()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus12();
                }
                break;
            }
            case 13: {
                // activity.bus13()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus13();
                }
                break;
            }
            case 14: {
                // activity.bus14()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus14();
                }
                break;
            }
            // Cases 15 to 18 repeat cases 5, 6, 8 and 9. Each ll_track row therefore behaves like
            // its ll_bus counterpart.
            case 15: {
                // activity.bus5()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus5();
                }
                break;
            }
            case 16: {
                // activity.bus4()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus4();
                }
                break;
            }
            case 17: {
                // activity.bus7()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus7();
                }
                break;
            }
            case 18: {
                // activity.bus8()
                boolean activityJavaLangObjectNull = false;
                // activity
                com.alvonor.test.subjectTwo.activity.TwoMoreActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bus8();
                }
                // Nothing follows the switch, so a click never marks the binding dirty or asks for
                // a rebind.
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
