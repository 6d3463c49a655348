package com.next.app;

import components.DefaultExtras;

/**
 * The default creation extras an activity's view model factory gets (ModuleFactory: the app and
 * view-model components).
 */
public interface AppDefaultExtras extends DefaultExtras {
}
