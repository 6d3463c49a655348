package com.next.app.statistics.net;

import http.ApiPath;
import http.Param;
import http.PostRequest;
import http.Url;

import com.next.app.nettier.publish.response.EmptyModel;
import com.next.app.nettier.publish.response.ResponseEntry;

public interface LogService {


    /**
     * Sends logData under the log_data parameter to the URL given by path.
     */
    @PostRequest
    @ApiPath
    retrofit2.fi<ResponseEntry<EmptyModel>> uploadLog(@Url String path, @Param("log_data") String logData);
}
