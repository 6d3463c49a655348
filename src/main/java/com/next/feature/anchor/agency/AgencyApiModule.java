package com.next.feature.anchor.agency;

import app.api.HomepageApi;
import app.beauty.data.ApplicationComponent;
import app.net2.ApiFactory;

import com.next.repository.network.ServiceHost;

public final class AgencyApiModule implements K8D.cs {
    public static HomepageApi provideAgencyService(ApplicationComponent applicationComponent) {
        // Acts as a null check: a null component throws NullPointerException here.
        applicationComponent.getClass();
        // Reading the field makes sure the service class is initialized.
        int id = HomepageApi.ID;
        ServiceHost serviceHost = ServiceHost.User;
        // The URL is baseUrl, one '/', then path. Neither part is trimmed.
        return (HomepageApi) ApiFactory.getService(HomepageApi.class, serviceHost.baseUrl + '/' + serviceHost.path);
    }
}
