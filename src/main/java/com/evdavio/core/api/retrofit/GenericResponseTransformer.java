/*
 * Returns the body of a successful Retrofit response; any status outside 2xx becomes a
 * BvApiException carrying the HTTP code.
 */
package com.evdavio.core.api.retrofit;

import com.evdavio.core.api.models.BvApiException;

import retrofit2.Response;

public class GenericResponseTransformer implements ResponseTransformer {

    @Override
    public <T> T transform(Response<T> response) {
        if (!response.isSuccessful()) {
            throw new BvApiException(response.code());
        }

        return response.body();
    }
}
