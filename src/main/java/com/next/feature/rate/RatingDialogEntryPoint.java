/*
 * Obtained by RatingDialogBase, which calls inject once on first attach.
 */
package com.next.feature.rate;

public interface RatingDialogEntryPoint {
    void inject();
}
