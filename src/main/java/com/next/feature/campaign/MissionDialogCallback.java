/*
 * Callback that LimitedTimeMissionDialogBase calls once, on first attach, through its component.
 */
package com.next.feature.campaign;

public interface MissionDialogCallback {
    void onMissionClaimed();
}
