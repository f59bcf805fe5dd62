/*
 * Wires a scrolling screen of 31 clickable TextViews to a SubjectThreeViewModel. Each view gets
 * its own click listener carrying a numeric source id, and a click is routed through
 * _internalCallbackOnClick to one no-argument model method. The constructor takes views from a
 * 43-slot array built by mapBindings, hands 11 id-bearing views to the base class, keeps slots 0
 * to 31 itself, creates the listeners and calls invalidateAll. That schedules executeBindings,
 * which attaches the listeners only on a pass where dirty bit 0x2 is set. mDirtyFlags is shared
 * state guarded by synchronizing on this, and setModel only stores the model and sets bit 0x1,
 * since every click reads mModel at that moment.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mtjk.R;

public class FragmentSubjectThreeBindingImpl extends FragmentSubjectThreeBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill for this
        // screen.
        sIncludes = null;
        // Maps each layout id to the bindings slot where mapBindings stores that view. Slots 32 to
        // 42 are filled this way; for example R.id.fragment_audio_banner lands in slot 32, which
        // the constructor casts to a Banner. Slots 0 to 31 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_audio_banner, 32);
        sViewsWithIds.put(R.id.ll_top, 33);
        sViewsWithIds.put(R.id.ll_car_web, 34);
        sViewsWithIds.put(R.id.ll_busAndTrack, 35);
        sViewsWithIds.put(R.id.rl_video_title, 36);
        sViewsWithIds.put(R.id.rv_sub_two, 37);
        sViewsWithIds.put(R.id.ll_showmore, 38);
        sViewsWithIds.put(R.id.tv_showmore, 39);
        sViewsWithIds.put(R.id.img_showmore, 40);
        sViewsWithIds.put(R.id.ll_moto, 41);
        sViewsWithIds.put(R.id.rl_more, 42);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 through mboundView31 hold bindings slots 1 to 31 under the same number, and
     * mboundView0 holds slot 0, the NestedScrollView root. Each numbered TextView receives exactly
     * one click listener in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Every mCallbackN field is created once in the constructor with source id N minus 88 and is
     * attached to the TextView with that same number. For example, mCallback118 gets id 30 and is
     * set on mboundView30, so a case number in _internalCallbackOnClick names both the listener
     * and the view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    /**
     * Bit 0x1 is set by setModel and bit 0x2 by invalidateAll. The starting value of -1 has every
     * bit set, but the constructor's invalidateAll overwrites it with 0x2 before any binding pass
     * runs. All reads and writes hold the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubjectThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 43 slots, indices 0 to 42, using
        // the id table for slots 32 to 42. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 0 observed local fields and the 11 id-bearing views in its own
        // parameter order, not in slot order. For example, slot 40 (the ImageView) is passed
        // second, right after the Banner from slot 32.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[39]
            );
        // Each setTag(null) clears the tag that mapBindings read to find the view, so the tag is
        // free for other use once the view is held in a field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.example.mtjk.generated.callback.OnClickListener(this, 18);
        // Each listener is built with this binding as its Listener plus a source id. That id is
        // the value _internalCallbackOnClick switches on, so changing an id here without the
        // matching case would make that view's clicks do nothing.
        mCallback118 = new com.example.mtjk.generated.callback.OnClickListener(this, 30);
        mCallback104 = new com.example.mtjk.generated.callback.OnClickListener(this, 16);
        mCallback116 = new com.example.mtjk.generated.callback.OnClickListener(this, 28);
        mCallback89 = new com.example.mtjk.generated.callback.OnClickListener(this, 1);
        mCallback102 = new com.example.mtjk.generated.callback.OnClickListener(this, 14);
        mCallback114 = new com.example.mtjk.generated.callback.OnClickListener(this, 26);
        mCallback100 = new com.example.mtjk.generated.callback.OnClickListener(this, 12);
        mCallback99 = new com.example.mtjk.generated.callback.OnClickListener(this, 11);
        mCallback112 = new com.example.mtjk.generated.callback.OnClickListener(this, 24);
        mCallback110 = new com.example.mtjk.generated.callback.OnClickListener(this, 22);
        mCallback96 = new com.example.mtjk.generated.callback.OnClickListener(this, 8);
        mCallback94 = new com.example.mtjk.generated.callback.OnClickListener(this, 6);
        mCallback92 = new com.example.mtjk.generated.callback.OnClickListener(this, 4);
        mCallback90 = new com.example.mtjk.generated.callback.OnClickListener(this, 2);
        mCallback108 = new com.example.mtjk.generated.callback.OnClickListener(this, 20);
        mCallback117 = new com.example.mtjk.generated.callback.OnClickListener(this, 29);
        mCallback107 = new com.example.mtjk.generated.callback.OnClickListener(this, 19);
        mCallback115 = new com.example.mtjk.generated.callback.OnClickListener(this, 27);
        mCallback105 = new com.example.mtjk.generated.callback.OnClickListener(this, 17);
        mCallback113 = new com.example.mtjk.generated.callback.OnClickListener(this, 25);
        mCallback103 = new com.example.mtjk.generated.callback.OnClickListener(this, 15);
        mCallback98 = new com.example.mtjk.generated.callback.OnClickListener(this, 10);
        mCallback111 = new com.example.mtjk.generated.callback.OnClickListener(this, 23);
        mCallback101 = new com.example.mtjk.generated.callback.OnClickListener(this, 13);
        mCallback97 = new com.example.mtjk.generated.callback.OnClickListener(this, 9);
        mCallback95 = new com.example.mtjk.generated.callback.OnClickListener(this, 7);
        mCallback93 = new com.example.mtjk.generated.callback.OnClickListener(this, 5);
        mCallback119 = new com.example.mtjk.generated.callback.OnClickListener(this, 31);
        mCallback91 = new com.example.mtjk.generated.callback.OnClickListener(this, 3);
        mCallback109 = new com.example.mtjk.generated.callback.OnClickListener(this, 21);
        // Schedules the first binding pass with bit 0x2 set. That is the only path that attaches
        // the click listeners, so without this call no view would respond to a click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bit 0x1 is replaced by 0x2, because a 0x2
                // pass attaches everything anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit is still set, i.e. after setModel or invalidateAll
        // and before executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observed fields, so no field change can arrive that
        // would need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it is the same id setModel reports through
        // notifyPropertyChanged. A non-null value of another type throws ClassCastException on the
        // cast. A null value passes the cast and clears the model, and any other id returns false.
        if (4 == variableId) {
            setModel((com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel Model) {
        // The field is written before the flag is set and the rebind is requested. A click handled
        // after this line already sees the new model, because the listeners read mModel at click
        // time rather than during binding.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 4 that the model changed, then queues a binding pass
        // through the base class.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. A setModel or invalidateAll that
        // runs during this pass sets fresh bits and causes another pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
        // Listeners are attached only when bit 0x2 is set. A pass caused by setModel alone (bit
        // 0x1) changes no view, which is enough because the listener objects are fixed and each
        // one reads the current model on click. Re-attaching the same final listener is harmless.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback89);
            this.mboundView10.setOnClickListener(mCallback98);
            this.mboundView11.setOnClickListener(mCallback99);
            this.mboundView12.setOnClickListener(mCallback100);
            this.mboundView13.setOnClickListener(mCallback101);
            this.mboundView14.setOnClickListener(mCallback102);
            this.mboundView15.setOnClickListener(mCallback103);
            this.mboundView16.setOnClickListener(mCallback104);
            this.mboundView17.setOnClickListener(mCallback105);
            this.mboundView18.setOnClickListener(mCallback106);
            this.mboundView19.setOnClickListener(mCallback107);
            this.mboundView2.setOnClickListener(mCallback90);
            this.mboundView20.setOnClickListener(mCallback108);
            this.mboundView21.setOnClickListener(mCallback109);
            this.mboundView22.setOnClickListener(mCallback110);
            this.mboundView23.setOnClickListener(mCallback111);
            this.mboundView24.setOnClickListener(mCallback112);
            this.mboundView25.setOnClickListener(mCallback113);
            this.mboundView26.setOnClickListener(mCallback114);
            this.mboundView27.setOnClickListener(mCallback115);
            this.mboundView28.setOnClickListener(mCallback116);
            this.mboundView29.setOnClickListener(mCallback117);
            this.mboundView3.setOnClickListener(mCallback91);
            this.mboundView30.setOnClickListener(mCallback118);
            this.mboundView31.setOnClickListener(mCallback119);
            this.mboundView4.setOnClickListener(mCallback92);
            this.mboundView5.setOnClickListener(mCallback93);
            this.mboundView6.setOnClickListener(mCallback94);
            this.mboundView7.setOnClickListener(mCallback95);
            this.mboundView8.setOnClickListener(mCallback96);
            this.mboundView9.setOnClickListener(mCallback97);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the listener at construction. Every case calls one model
        // method only when a model is bound, and an id with no case falls out of the switch
        // without doing anything.
        switch(sourceId) {
            // Id 18 comes from mCallback106 on mboundView18; a click there calls bus9.
            case 18: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // With no model set yet, or after setModel(null), the click is dropped. Nothing is
                // queued or retried.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus9();
                }
                // Without break, control would fall into the next case and call a second model
                // method on the same click.
                break;
            }
            // Id 30 comes from mCallback118 on mboundView30; a click there calls moto7.
            case 30: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto7();
                }
                break;
            }
            // Id 16 comes from mCallback104 on mboundView16; a click there calls bus7.
            case 16: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus7();
                }
                break;
            }
            // Id 28 comes from mCallback116 on mboundView28; a click there calls moto7.
            case 28: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto7();
                }
                break;
            }
            // Id 1 comes from mCallback89 on mboundView1, the first TextView; a click there calls
            // topRule.
            case 1: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.topRule();
                }
                break;
            }
            // Id 14 comes from mCallback102 on mboundView14; a click there calls bus5.
            case 14: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus5();
                }
                break;
            }
            // Id 26 comes from mCallback114 on mboundView26; a click there calls moto4.
            case 26: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto4();
                }
                break;
            }
            // Id 12 comes from mCallback100 on mboundView12; a click there calls bus3.
            case 12: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus3();
                }
                break;
            }
            // Id 11 comes from mCallback99 on mboundView11; a click there calls bus2.
            case 11: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus2();
                }
                break;
            }
            // Id 24 comes from mCallback112 on mboundView24; a click there calls moto7.
            case 24: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto7();
                }
                break;
            }
            // Id 22 comes from mCallback110 on mboundView22; a click there calls moto6.
            case 22: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto6();
                }
                break;
            }
            // Id 8 comes from mCallback96 on mboundView8; a click there calls
            // steeringWheelActivity.
            case 8: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.steeringWheelActivity();
                }
                break;
            }
            // Id 6 comes from mCallback94 on mboundView6; a click there calls seatbeltActivity.
            case 6: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.seatbeltActivity();
                }
                break;
            }
            // Id 4 comes from mCallback92 on mboundView4; a click there calls topPoint.
            case 4: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.topPoint();
                }
                break;
            }
            // Id 2 comes from mCallback90 on mboundView2; a click there calls topProcess.
            case 2: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.topProcess();
                }
                break;
            }
            // Id 20 comes from mCallback108 on mboundView20; a click there calls moto1.
            case 20: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto1();
                }
                break;
            }
            // Id 29 comes from mCallback117 on mboundView29; a click there calls moto8.
            case 29: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto8();
                }
                break;
            }
            // Id 19 comes from mCallback107 on mboundView19; a click there calls bus.
            case 19: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus();
                }
                break;
            }
            // Id 27 comes from mCallback115 on mboundView27; a click there calls moto5.
            case 27: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto5();
                }
                break;
            }
            // Id 17 comes from mCallback105 on mboundView17; a click there calls bus8.
            case 17: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus8();
                }
                break;
            }
            // Id 25 comes from mCallback113 on mboundView25; a click there calls moto8.
            case 25: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto8();
                }
                break;
            }
            // Id 15 comes from mCallback103 on mboundView15; a click there calls bus6.
            case 15: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus6();
                }
                break;
            }
            // Id 10 comes from mCallback98 on mboundView10; a click there calls ruleActivity.
            case 10: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.ruleActivity();
                }
                break;
            }
            // Id 23 comes from mCallback111 on mboundView23; a click there calls moto3.
            case 23: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto3();
                }
                break;
            }
            // Id 13 comes from mCallback101 on mboundView13; a click there calls bus4.
            case 13: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bus4();
                }
                break;
            }
            // Id 9 comes from mCallback97 on mboundView9; a click there calls seatActivity.
            case 9: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.seatActivity();
                }
                break;
            }
            // Id 7 comes from mCallback95 on mboundView7; a click there calls ignitionActivity.
            case 7: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.ignitionActivity();
                }
                break;
            }
            // Id 5 comes from mCallback93 on mboundView5; a click there calls ruleActivity.
            case 5: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.ruleActivity();
                }
                break;
            }
            // Id 31 comes from mCallback119 on mboundView31, the last TextView; a click there
            // calls moto8.
            case 31: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto8();
                }
                break;
            }
            // Id 21 comes from mCallback109 on mboundView21; a click there calls moto2.
            case 21: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moto2();
                }
                break;
            }
            // Id 3 comes from mCallback91 on mboundView3; a click there calls topStrandrad.
            case 3: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.topStrandrad();
                }
                break;
            }
        }
    }
}
