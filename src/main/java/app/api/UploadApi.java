package app.api;

import app.data.pair.FileUploadRsp;
import app.net.http.ApiPath;
import app.net.http.Param;
import app.net.http.PostRequest;

import com.next.app.nettier.publish.response.ResponseEntry;

import kotlin.coroutines.Continuation;

public interface UploadApi {

    /**
     * uploadType is boxed, so callers may pass null; mime_type is a plain string.
     */
    @PostRequest
    @ApiPath(value = "getUploadFileInfo")
    Object getUploadFileInfo(@Param(value = "upload_type") Integer uploadType, @Param(value = "mime_type") String mimeType, Continuation<? super ResponseEntry<FileUploadRsp>> continuation);

}
