/*
 * Generated-component hook that TaskDialogFragmentBase calls once on first attach.
 */
package com.next.feature.assets.task.dialog;

public interface NewUserTaskDialogCallback {
    void onTaskDialogReady();
}
