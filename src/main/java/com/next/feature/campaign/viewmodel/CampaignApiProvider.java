/*
 * Builds the campaign API client by asking ApiFactory for an AuthApi service whose address is the
 * Account host's base URL and path joined by one slash.
 */
package com.next.feature.campaign.viewmodel;

import app.net2.ApiFactory;
import app.util3.Provider;
import app.beauty.data.ApplicationComponent;
import app.api.AuthApi;

import com.next.repository.network.ServiceHost;

public final class CampaignApiProvider {
    public static AuthApi provideCampaignApi(ApplicationComponent applicationComponent) {
        int i = AuthApi.defaultValue;
        ServiceHost serviceHost = ServiceHost.Account;
        return ApiFactory.getService(AuthApi.class, serviceHost.baseUrl + "/" + serviceHost.path);
    }
}
