/*
 * Supplies the agency HomepageApi client from ApiFactory, pointed at the ServiceHost.User host.
 */
package com.next.feature.anchor.agency;

import app.api.HomepageApi;
import app.beauty.data.ApplicationComponent;
import app.net2.ApiFactory;

import com.next.repository.network.ServiceHost;

public final class AgencyApiModule {
    public static HomepageApi provideAgencyService(ApplicationComponent applicationComponent) {
        // Makes a null applicationComponent throw NullPointerException here.
        applicationComponent.getClass();
        ServiceHost serviceHost = ServiceHost.User;
        // No slashes are trimmed, so a baseUrl ending in '/' yields a double slash.
        return (HomepageApi) ApiFactory.getService(HomepageApi.class, serviceHost.baseUrl + '/' + serviceHost.path);
    }
}
