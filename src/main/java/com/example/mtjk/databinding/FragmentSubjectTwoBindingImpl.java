/*
 * Binds a layout to a SubjectTwoViewModel. The layout has a NestedScrollView in slot 0 and
 * thirty-two clickable text views, and the superclass exposes a banner, five container layouts and
 * a recycler view from the same layout. The constructor takes every view from the array filled by
 * mapBindings and builds one click listener per text view, each carrying a numeric source id. It
 * then calls invalidateAll, which sets dirty flag 0x2, so the next executeBindings pass attaches
 * all thirty-two listeners at once. A click comes back through _internalCallbackOnClick, which
 * switches on the source id and calls the matching model method only if a model is set at that
 * moment. mDirtyFlags is the state shared between setters and the binding pass, and every read or
 * write of it in this class happens under the instance lock.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mtjk.R;
import com.example.mtjk.generated.callback.OnClickListener;

/**
 * Serves as the target of its own click listeners. Each OnClickListener built in the constructor
 * holds this instance and forwards its source id to _internalCallbackOnClick, so one switch
 * handles all thirty-two text views.
 */
public class FragmentSubjectTwoBindingImpl extends FragmentSubjectTwoBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 33 to 39 of the bindings array. These views have ids but no
     * click bindings, and the constructor hands them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor casts. For example, ll_car
        // goes to slot 34, which is cast to LinearLayout, so changing one side alone gives a
        // ClassCastException or the wrong view in a field.
        sViewsWithIds.put(R.id.fragment_audio_banner, 33);
        sViewsWithIds.put(R.id.ll_car, 34);
        sViewsWithIds.put(R.id.ll_busAndTrack, 35);
        sViewsWithIds.put(R.id.ll_moto, 36);
        sViewsWithIds.put(R.id.rl_more, 37);
        sViewsWithIds.put(R.id.rl_video_title, 38);
        sViewsWithIds.put(R.id.rv_sub_two, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Each textViewK comes from bindings[K], for K from 1 to 32, and executeBindings later gives
     * it the listener whose source id is also K.
     */
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final android.widget.TextView textView11;
    @NonNull
    private final android.widget.TextView textView12;
    @NonNull
    private final android.widget.TextView textView13;
    @NonNull
    private final android.widget.TextView textView14;
    @NonNull
    private final android.widget.TextView textView15;
    @NonNull
    private final android.widget.TextView textView16;
    @NonNull
    private final android.widget.TextView textView17;
    @NonNull
    private final android.widget.TextView textView18;
    @NonNull
    private final android.widget.TextView textView19;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView20;
    @NonNull
    private final android.widget.TextView textView21;
    @NonNull
    private final android.widget.TextView textView22;
    @NonNull
    private final android.widget.TextView textView23;
    @NonNull
    private final android.widget.TextView textView24;
    @NonNull
    private final android.widget.TextView textView25;
    @NonNull
    private final android.widget.TextView textView26;
    @NonNull
    private final android.widget.TextView textView27;
    @NonNull
    private final android.widget.TextView textView28;
    @NonNull
    private final android.widget.TextView textView29;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView30;
    @NonNull
    private final android.widget.TextView textView31;
    @NonNull
    private final android.widget.TextView textView32;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final android.widget.TextView textView9;
    // listeners
    private final View.OnClickListener mCallback44;
    /**
     * Listener fields are numbered 44 to 75, and the source id each one carries is that number
     * minus 43. For example, mCallback52 holds id 9, is attached to textView9, and so a click
     * there lands in case 9.
     */
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback75;

    /**
     * mapBindings walks the inflated root and fills a 40-slot array. Slot 0 holds the scroll view,
     * slots 1 to 32 the text views, and slots 33 to 39 the views listed in sViewsWithIds, so the
     * size must stay above the highest slot used.
     */
    public FragmentSubjectTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped array, so the superclass fields can be filled in the super call,
     * which has to come before anything else.
     */
    private FragmentSubjectTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no observable fields itself. The seven
        // id-mapped views are passed in the superclass's parameter order, which is why slot 35
        // comes before slot 34.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            );
        // Setting the tag to null removes the marker that let mapBindings find this view, so the
        // tag is free for other use. Every text view below gets the same treatment right after its
        // field is set.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[11];
        this.textView11.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[12];
        this.textView12.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[13];
        this.textView13.setTag(null);
        this.textView14 = (android.widget.TextView) bindings[14];
        this.textView14.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView15.setTag(null);
        this.textView16 = (android.widget.TextView) bindings[16];
        this.textView16.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[17];
        this.textView17.setTag(null);
        this.textView18 = (android.widget.TextView) bindings[18];
        this.textView18.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[19];
        this.textView19.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView20 = (android.widget.TextView) bindings[20];
        this.textView20.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[21];
        this.textView21.setTag(null);
        this.textView22 = (android.widget.TextView) bindings[22];
        this.textView22.setTag(null);
        this.textView23 = (android.widget.TextView) bindings[23];
        this.textView23.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[24];
        this.textView24.setTag(null);
        this.textView25 = (android.widget.TextView) bindings[25];
        this.textView25.setTag(null);
        this.textView26 = (android.widget.TextView) bindings[26];
        this.textView26.setTag(null);
        this.textView27 = (android.widget.TextView) bindings[27];
        this.textView27.setTag(null);
        this.textView28 = (android.widget.TextView) bindings[28];
        this.textView28.setTag(null);
        this.textView29 = (android.widget.TextView) bindings[29];
        this.textView29.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView30 = (android.widget.TextView) bindings[30];
        this.textView30.setTag(null);
        this.textView31 = (android.widget.TextView) bindings[31];
        this.textView31.setTag(null);
        this.textView32 = (android.widget.TextView) bindings[32];
        this.textView32.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        // Records this binding on the root view, so the root can be mapped back to this binding
        // later.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 6);
        mCallback47 = new OnClickListener(this, 4);
        mCallback69 = new OnClickListener(this, 26);
        mCallback59 = new OnClickListener(this, 16);
        mCallback45 = new OnClickListener(this, 2);
        mCallback67 = new OnClickListener(this, 24);
        mCallback57 = new OnClickListener(this, 14);
        mCallback65 = new OnClickListener(this, 22);
        mCallback55 = new OnClickListener(this, 12);
        mCallback52 = new OnClickListener(this, 9);
        mCallback74 = new OnClickListener(this, 31);
        mCallback64 = new OnClickListener(this, 21);
        mCallback50 = new OnClickListener(this, 7);
        mCallback72 = new OnClickListener(this, 29);
        mCallback62 = new OnClickListener(this, 19);
        mCallback70 = new OnClickListener(this, 27);
        mCallback60 = new OnClickListener(this, 17);
        mCallback58 = new OnClickListener(this, 15);
        mCallback48 = new OnClickListener(this, 5);
        mCallback56 = new OnClickListener(this, 13);
        mCallback46 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 25);
        mCallback54 = new OnClickListener(this, 11);
        mCallback44 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 23);
        mCallback63 = new OnClickListener(this, 20);
        mCallback53 = new OnClickListener(this, 10);
        mCallback75 = new OnClickListener(this, 32);
        mCallback61 = new OnClickListener(this, 18);
        mCallback51 = new OnClickListener(this, 8);
        mCallback73 = new OnClickListener(this, 30);
        mCallback71 = new OnClickListener(this, 28);
        // Must run after all listeners exist, because the pass it schedules attaches them. Until
        // this call, mDirtyFlags still holds the all-ones value from its field initializer.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 from setModel is replaced.
     * executeBindings acts only on 0x2, and click handlers read mModel directly. Example: all ones
     * becomes 0x2, and the next pass reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings copies and clears under the same
        // lock.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Called after the lock is released. It schedules a binding pass rather than running
        // executeBindings inside this call.
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, such as 0x1 after setModel or 0x2 after
     * invalidateAll, until executeBindings resets the flags to zero. The lock is held only for the
     * read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4 and passes the value to setModel. Any other id leaves the binding
     * unchanged and returns false. For id 4, a value of the wrong type fails the cast with
     * ClassCastException, while null passes the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before changing any flag, so a click handled after this point already sees
     * it. Passing null turns every later click into a no-op, because each case in
     * _internalCallbackOnClick checks for null.
     */
    @Override
    public void setModel(@Nullable com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks flag 0x1. The pass this triggers attaches nothing, since only flag 0x2 leads
            // to listener binding, and the listeners already in place pick up the new model on
            // their next click.
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 is the same id setVariable accepts, so callbacks registered for that
        // property hear about the new model.
        notifyPropertyChanged(4);
        // Only schedules the pass. Several setModel calls before it runs merge into one pass,
        // because each call only ORs a bit into mDirtyFlags.
        super.requestRebind();
    }

    /**
     * Copies mDirtyFlags and resets it to zero inside the lock. A flag set by another thread while
     * this pass runs is then kept for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
        // Only a full invalidation attaches listeners. A pass triggered only by setModel sees
        // dirtyFlags 0x1, skips this block, and leaves the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each textViewK gets the listener with source id K. For example, textView1 gets
            // mCallback44 (id 1) and textView32 gets mCallback75 (id 32).
            this.textView1.setOnClickListener(mCallback44);
            this.textView10.setOnClickListener(mCallback53);
            this.textView11.setOnClickListener(mCallback54);
            this.textView12.setOnClickListener(mCallback55);
            this.textView13.setOnClickListener(mCallback56);
            this.textView14.setOnClickListener(mCallback57);
            this.textView15.setOnClickListener(mCallback58);
            this.textView16.setOnClickListener(mCallback59);
            this.textView17.setOnClickListener(mCallback60);
            this.textView18.setOnClickListener(mCallback61);
            this.textView19.setOnClickListener(mCallback62);
            this.textView2.setOnClickListener(mCallback45);
            this.textView20.setOnClickListener(mCallback63);
            this.textView21.setOnClickListener(mCallback64);
            this.textView22.setOnClickListener(mCallback65);
            this.textView23.setOnClickListener(mCallback66);
            this.textView24.setOnClickListener(mCallback67);
            this.textView25.setOnClickListener(mCallback68);
            this.textView26.setOnClickListener(mCallback69);
            this.textView27.setOnClickListener(mCallback70);
            this.textView28.setOnClickListener(mCallback71);
            this.textView29.setOnClickListener(mCallback72);
            this.textView3.setOnClickListener(mCallback46);
            this.textView30.setOnClickListener(mCallback73);
            this.textView31.setOnClickListener(mCallback74);
            this.textView32.setOnClickListener(mCallback75);
            this.textView4.setOnClickListener(mCallback47);
            this.textView5.setOnClickListener(mCallback48);
            this.textView6.setOnClickListener(mCallback49);
            this.textView7.setOnClickListener(mCallback50);
            this.textView8.setOnClickListener(mCallback51);
            this.textView9.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the source id of the listener that fired. Each case reads mModel once into a
        // local, so the null check and the call use the same reference even if setModel runs on
        // another thread. An id outside 1 to 32 matches no case and is ignored.
        switch(sourceId) {
            // Ids 1 to 10 come from textView1 to textView10. For example, a click on textView3
            // reaches case 3 and calls ignitionActivity.
            case 1: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Checks for null before calling, so a click before any setModel, or after
                // setModel(null), does nothing instead of throwing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.ruleActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.seatbeltActivity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.ignitionActivity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.steeringWheelActivity();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.seatActivity();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.acceleratorActivity();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.mirrorActivity();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.breakActivity();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clutchActivity();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.parkingbreakActivity();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.ruleActivity();
                }
                break;
            }
            // Ids 12 to 19, from textView12 to textView19, call bus2 to bus9 in order: id 12 calls
            // bus2 and id 19 calls bus9.
            case 12: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus2();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus3();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus4();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus5();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus6();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus7();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus8();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus9();
                }
                break;
            }
            // Id 20, from textView20, calls track and is the only case that does.
            case 20: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.track();
                }
                break;
            }
            // Ids 21 to 32 call moto methods, and the method is fixed per case rather than derived
            // from the id. For example, id 23 calls moto6 and id 24 calls moto3.
            case 21: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto1();
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto2();
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto6();
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto3();
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto7();
                }
                break;
            }
            case 26: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto8();
                }
                break;
            }
            case 27: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto4();
                }
                break;
            }
            case 28: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto5();
                }
                break;
            }
            // Ids 25, 29 and 31 all call moto7, and ids 26, 30 and 32 all call moto8.
            case 29: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto7();
                }
                break;
            }
            case 30: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto8();
                }
                break;
            }
            case 31: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto7();
                }
                break;
            }
            // Last case. Adding a text view means adding a listener field, a listener with the
            // next id, an entry in executeBindings and a case here, all using the same number.
            case 32: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto8();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
