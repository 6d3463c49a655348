package app.drawable2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

/**
 * Drawable that shows the child whose entry in stateSets first matches the current state. If no
 * entry matches, it shows the child matched by the wildcard set.
 */
public class StateDrawable extends BirthdayState {
    public StateDrawableState constantState;
    public boolean mutated;



    // overrides from Drawable
    @Override
    public final void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        // Re-selects the child after the theme is applied, so the shown child still matches the
        // current state.
        onStateChange(getState());
    }

    @Override
    public boolean isStateful() {
        // Always stateful, so the framework calls onStateChange on every state change.
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);

        int idx = constantState.indexOfStateSet(stateSet);
        if (idx < 0) {
            // Fallback to the first entry matching the wildcard. The index stays -1 if none
            // matches.
            idx = constantState.indexOfStateSet(StateSet.WILD_CARD);
        }

        // selectChild sits on the left of || so it runs even when the superclass already reported
        // a change. Swapping the operands would skip it.
        return selectChild(idx) || changed;
    }



    public Drawable mutate() {
        // The flag makes the deep copy run once per instance. Later calls return this without
        // copying again.
        if (!mutated) {
            super.mutate();
            // Gives this instance its own stateSets arrays, so edits no longer reach other
            // drawables built from the same state.
            constantState.mutate();   //调用StateDrawableState.mutate()
            mutated = true;
        }
        return this;
    }

    public StateDrawable() {
    }

    public StateDrawable(StateDrawableState state, Resources res) {
        super();
        // Wraps a copy of the given state owned by this drawable. stateSets stays shared until
        // mutate().
        setConstantState(new StateDrawableState(state, this, res));    //调用setConstantState(AlbumItem state)
        // Picks the initial child for the current state.
        onStateChange(getState());
    }



    @Override
    public AlbumItem cloneConstantState() {
        return createConstantState();    //调用createConstantState（）
    }

    public StateDrawableState createConstantState() {
        // The copy shares this drawable's stateSets arrays until mutate() runs.
        return new StateDrawableState(constantState, this, null);    // 使用(StateDrawableState original, StateDrawable owner, Resources res)
    }


    @Override
    public void setConstantState(BirthdayState.AlbumItem state) {
        this.containerState = state;

        final int stateIndex = this.currentIndex;
        if (stateIndex >= 0) {
            // Rebinds the child at the current index from the new state.
            currentDrawable = state.getChild(stateIndex);

            if (currentDrawable != null) {
                initializeDrawable(currentDrawable);
            }
        }
        previousDrawable = null;
        // For any other state type, constantState keeps its previous value.
        if (state instanceof StateDrawableState)
        {
            constantState = (StateDrawableState) containerState;
        }
    }








    /**
     * A ConstantState holds the changing configurations for a StateDrawable. One instance may be
     * used to create multiple StateDrawable instances.
     */
    public static class StateDrawableState extends BirthdayState.AlbumItem {
        public int[][] stateSets;

        public StateDrawableState(StateDrawableState orig, StateDrawable birthdayState,
                           Resources res) {
            super(orig, birthdayState, res);    // 调用父类构造函数



            if (orig != null) {
                // Perform a shallow copy and rely on mutate() to deep-copy.

                stateSets = orig.stateSets;     //初始stateSets ...
            } else {
                // One slot per child, every slot null.
                stateSets = new int[children.length][];
            }
        }





        //克隆
        @Override
        public void mutate() {
            // Ensure a deep copy of the state sets.
            final int[][] sets = stateSets;
            final int count = sets.length;
            final int[][] newSets = new int[count][];
            for (int j = count - 1; j >= 0; --j) {
                // Null entries stay null. Non-null entries are cloned one level deep.
                newSets[j] = sets[j] != null ? sets[j].clone() : null;
            }
            stateSets = newSets;
        }


        @Override
        public Drawable newDrawable() {
            return new StateDrawable(this, null);
        }



        @Override
        public Drawable newDrawable(Resources res) {
            return new StateDrawable(this, res);
        }


        /**
         * Called by {@link StateDrawable#onStateChange(int[])}.
         *
         * @param stateSet An array of resource Ids to find the index of
         * @return the index of the first matching state set, or -1 if none matches
         */
        public final int indexOfStateSet(int[] stateSet) {
            final int[][] sets = stateSets;
            // Bounded by childCount, not sets.length, so stateSets needs at least childCount
            // entries.
            final int count = childCount;

            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(sets[i], stateSet)) {      //sets[i] 为int[] ...
                    return i;
                }
            }
            return -1;
        }

    }









}
