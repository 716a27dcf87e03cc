/*
 * Calls getLtoOutcomes with the uri of an LtoRequest, dropping one leading slash first.
 */
package app.sports.markets;

import com.evdavio.apiclient.data.services.sports.VelderioApiService;

import usecase.BaseSingleMapper;

import io.reactivex.Single;

public final class LtoOutcomesFetcher extends BaseSingleMapper {
    /**
     * The constructor does not set this field, so it must be assigned before buildSingle runs.
     */
    public VelderioApiService velderioService;

    @Override
    public final Single buildSingle(Object obj) {
        String str = ((LtoRequest) obj).uri;
        // Removes only a single slash, so "//a" becomes "/a", and an empty uri throws here.
        if (str.charAt(0) == '/') {
            str = str.substring(1, str.length());
        }
        return this.velderioService.getLtoOutcomes(str);
    }

    public LtoOutcomesFetcher(int i) {
        super(i);
    }

    public static final class LtoRequest {
        public String uri;
    }

}
