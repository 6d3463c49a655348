package com.next.feature.assets.task.viewmodel;

import app.reward.RewardTaskInfo;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.comparisons.ComparisonsKt;

public final class TaskStatusOrderComparator<T> implements Comparator {

    /**
     * Ranks both tasks by status ordinal through one table: ordinal 1 gets rank 0, ordinal 0 gets
     * rank 1, ordinal 2 gets rank 2. The two ranks are passed to compareValues.
     */
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // Sort rank by status ordinal: 1 first, then 0, then 2.
        Integer numValueOf;
        int ordinal = ((RewardTaskInfo) t).getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 throws here, so a new status value needs a rank first.
                    throw new NoWhenBranchMatchedException();
                }
                numValueOf = 2;
            } else {
                numValueOf = 0;
            }
        } else {
            numValueOf = 1;
        }
        int ordinal2 = ((RewardTaskInfo) t2).getStatus().ordinal();
        // Starts at 0, so ordinal 1 needs no branch of its own.
        int otherOrder = 0;
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                if (ordinal2 != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                otherOrder = 2;
            }
        } else {
            otherOrder = 1;
        }
        return ComparisonsKt.compareValues(numValueOf, otherOrder);
    }
}
