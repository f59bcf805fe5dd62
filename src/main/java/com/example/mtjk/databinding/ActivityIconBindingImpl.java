/*
 * Builds the activity_icon binding by walking an inflated view tree once and unpacking the found
 * views into the parent's fields. Two static tables drive that walk: sViewsWithIds gives each view
 * id a slot in a 50-entry array, and sIncludes puts the included title layout in slot 1. After
 * construction, state lives in mDirtyFlags, read and written only under synchronized(this).
 * invalidateAll and onChangeTitle set bits and request a rebind, and executeBindings later clears
 * them and runs the title's pending bindings. The layout itself binds no expressions, so every
 * rebind only reaches the title.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIconBindingImpl extends ActivityIconBinding  {

    /**
     * Says the view in slot 0 holds one include, layout_title, whose binding goes to slot 1 as a
     * LayoutTitleBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings looks up every id it meets in the tree here; for example R.id.progress_jgbz maps
     * to 4, so bindings[4] becomes progressJgbz.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 slots: 0 is the root, 1 the title include, and 2 to 49 the 48 views with ids (12
        // suffixes times 4).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // Entries come in fours per suffix, in the order ll, tv_number, progress, tv_pro; each
        // slot must be unique and below 50, the array size handed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.ll_jgbz, 2);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_jgbz, 3);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_jgbz, 4);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_jgbz, 5);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_jjss, 6);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_jjss, 7);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_jjss, 8);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_jjss, 9);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_jtsg, 10);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_jtsg, 11);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_jtsg, 12);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_jtsg, 13);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_jzbx, 14);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_jzbx, 15);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_jzbx, 16);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_jzbx, 17);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_fzbz, 18);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_fzbz, 19);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_fzbz, 20);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_fzbz, 21);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_dlsg, 22);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_dlsg, 23);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_dlsg, 24);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_dlsg, 25);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_jlbz, 26);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_jlbz, 27);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_jlbz, 28);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_jlbz, 29);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_zsbz, 30);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_zsbz, 31);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_zsbz, 32);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_zsbz, 33);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_zlbz, 34);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_zlbz, 35);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_zlbz, 36);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_zlbz, 37);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_lyq, 38);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_lyq, 39);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_lyq, 40);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_lyq, 41);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_jgbx, 42);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_jgbx, 43);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_jgbx, 44);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_jgbx, 45);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_zsbx, 46);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_number_zsbx, 47);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_zsbx, 48);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_pro_zsbx, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Takes the root of an inflated activity_icon tree; mapBindings fills an Object[50] from the
     * static tables, and the private constructor unpacks it.
     */
    public ActivityIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's type and passed in the parent's parameter order:
     * bindings[22] (ll_dlsg) goes first as llDlsg because Dlsg sorts first, while bindings[2]
     * (ll_jgbz) is fourth; a slot holding the wrong view type fails here with ClassCastException.
     */
    private ActivityIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching the single case 0 that onFieldChange routes to title.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[30]
            , (com.alvonor.test.view.BarPercentView) bindings[24]
            , (com.alvonor.test.view.BarPercentView) bindings[20]
            , (com.alvonor.test.view.BarPercentView) bindings[44]
            , (com.alvonor.test.view.BarPercentView) bindings[4]
            , (com.alvonor.test.view.BarPercentView) bindings[8]
            , (com.alvonor.test.view.BarPercentView) bindings[28]
            , (com.alvonor.test.view.BarPercentView) bindings[12]
            , (com.alvonor.test.view.BarPercentView) bindings[16]
            , (com.alvonor.test.view.BarPercentView) bindings[40]
            , (com.alvonor.test.view.BarPercentView) bindings[36]
            , (com.alvonor.test.view.BarPercentView) bindings[48]
            , (com.alvonor.test.view.BarPercentView) bindings[32]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 is the root LinearLayout, kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag the root carried once mapping has read it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of title, so rebinds the title asks for go through this
        // binding; it runs before invalidateAll, which calls title.invalidateAll.
        setContainedBinding(this.title);
        // Puts this binding in a tag on root, which lets the library return it again from that
        // view, e.g. through bind(view).
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites any earlier bits with flag 1 alone, then invalidates the title outside the lock
     * and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * True if any bit of this binding is set or the title reports pending work; the title is asked
     * after the lock is released. Right after construction the flags are 0x2, so this returns true
     * until executeBindings runs.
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
     * Stores nothing; any id and any value, null included, gives true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Forwards the owner to the title after the base class records it, so both bindings share one
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local slot 0 is handled, as the title; any other id returns false, so no rebind is
     * requested.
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
     * Field id 0 sets flag 0 and returns true, which tells the base class to request a rebind;
     * other field ids change nothing and return false.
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

    /**
     * Flags are cleared under the lock before any work, so a change arriving during the pass sets
     * a new bit and leads to another pass; no view of this layout itself is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work as part of this pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
