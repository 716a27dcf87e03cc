package com.evdavio.core.api.retrofit;

import retrofit2.Response;

/**
 * Implement this class if you want to customize transformation/validation of the api response in a
 * single place
 */
public interface ResponseTransformer {

    <T> T transform(Response<T> response);

}
