/*
 * Generated-component hook that DiamondsAndRewardMissionFragmentBase calls once on first attach.
 */
package com.next.feature.assets.task.fragment;

public interface DiamondsRewardCallback {
    void onTasksLoaded();
}
