/*
 * Generated-component hook that TaskCenterFragmentBase calls once on the fragment's first attach.
 */
package com.next.feature.assets.task.fragment;

public interface TaskCenterCallback {
    void refreshTasks();
}
