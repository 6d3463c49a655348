package com.next.app;

/**
 * The retained (view-model) component's base: ViewModelComponent implements the entry points that
 * ServiceBaseHost gathers.
 */
public abstract class ViewModelComponentService extends ServiceBaseHost {
}
