/*
 * Abstract holder combining activity and lifecycle entry points with ComponentHolder, under the
 * shared Marker type.
 */
package com.next.app;

import component.ComponentHolder;

import app.viewmodel.hilt.ActivityComponentManager;
import app.viewmodel.hilt.ActivityViewModelHolder;
import app.marker2.Marker;

public abstract class ServiceBaseHost implements
        ActivityComponentManager.ActivityEntryPoint,
        Marker,
        ActivityViewModelHolder.LifecycleEntryPoint,
        ComponentHolder {


}
