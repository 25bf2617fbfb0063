/*
 * Retrofit service that posts a list of multipart parts to a full URL given on each call and
 * returns the uploaded file records wrapped in BaseResponse.
 */
package com.lorderen.lib.baseservice.http.upload;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import response.BaseResponse;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadApi {

    @Multipart
    @POST
    Observable<BaseResponse<List<UploadFileItem>>> uploadFiles(@Url String api, @Part List<MultipartBody.Part> files);
}
