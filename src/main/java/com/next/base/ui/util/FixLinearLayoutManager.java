package com.next.base.ui.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FixLinearLayoutManager extends LinearLayoutManager {

    @Override
    public final void cMx(RecyclerView.aqZ recycler, RecyclerView.aEZ state) {
        // An IndexOutOfBoundsException from the superclass is swallowed, so the pass ends with
        // whatever state the superclass had reached.
        try {
            super.cMx(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            //Intentionally empty
        }
    }

    @Override
    public final int drg(int dx, RecyclerView.aqZ recycler, RecyclerView.aEZ state) {
        // Any exception is reported as 0, as though nothing moved.
        try {
            return super.drg(dx, recycler, state);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final boolean gX() {
        // Always false while aix is 0; otherwise the superclass decides.
        return aix == 0 ? false : super.gX();
    }

    @Override
    public final boolean rg() {
        // Always false while aix is 1; otherwise the superclass decides.
        return aix == 1 ? false : super.rg();
    }

    @Override
    public final boolean dWX() {
        return false;
    }
}
