/*
 * Requests installation of optional modules. requestModuleInstall checks the requested APIs and
 * merges their modules into one sorted, de-duplicated ModuleInstallRequest. If that list is empty
 * it returns an already-completed task; otherwise it packs the request into task options and
 * submits it. The static API pairs the name "ModuleInstall.API" with ModuleInstallClientFactory,
 * which builds the ModuleInstallServiceClient.
 */
package app.moduleinstall;

import android.content.Context;

import com.braintreepayments.api.GooglePayActivity;

import java.util.Arrays;

import app.tasks.api.GooglePayRequest;
import app.tasks.api.TaskBuilder;

import app.analytics2.ListContent;
import app.binder.ApiFeatures;
import features.Feature;
import app.parcel.FlagsResult;

import auth.parcel.ParcelPreconditions;

import app.modules.OptionalModuleApi;

import app.tasks.TaskOptions;

public final class ModuleInstallClient extends com.google.android.gms.common.api.b_2 {
    public static final com.google.android.gms.common.api.a_2 API;

    public ModuleInstallClient(Context context, GooglePayActivity googlePayActivity,
            com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.a_2.c_2 options,
            com.google.android.gms.common.api.b_2.a_2 settings) {
        super(context, googlePayActivity, api, options, settings);
    }

    public final GooglePayRequest requestModuleInstall(OptionalModuleApi... optionalModuleApiArr) {
        int i = 0;
        // An empty argument list fails checkArgument with the message assembled below.
        boolean z = optionalModuleApiArr.length > 0;
        StringBuilder sb = new StringBuilder();
        sb.append("Please provide at least ");
        sb.append("one OptionalModuleApi.");
        ParcelPreconditions.checkArgument(sb.toString(), z);
        int length = optionalModuleApiArr.length;
        // Each entry is null-checked before fromOptionalModules calls getModules() on it.
        while (i < length) {
            OptionalModuleApi optionalModuleApi = optionalModuleApiArr[i];
            i++;
            ParcelPreconditions.checkNotNull(optionalModuleApi, "Requested API must not be null.");
        }
        // Requests built here always pass false for allowCached and carry no tag or label.
        ModuleInstallRequest modulesInstallRequest = ModuleInstallRequest.fromOptionalModules(Arrays.asList(optionalModuleApiArr), false);
        // When the APIs contribute no modules at all, a completed task with FlagsResult(true, 0)
        // is returned and the service is never contacted.
        if (modulesInstallRequest.modules.isEmpty()) {
            return TaskBuilder.forResult(new FlagsResult(true, 0));
        }
        TaskOptions.Builder builder = TaskOptions.builder();
        builder.features = new Feature[]{ApiFeatures.INSTALL_FEATURE};
        // The feature list and version are fixed here, and cacheable is false, so each call builds
        // fresh options around the request.
        builder.version = 27301;
        builder.cacheable = false;
        ListContent listContent = new ListContent();
        listContent.moduleRequest = modulesInstallRequest;
        builder.request = listContent;
        return d(0, builder.build());
    }

    static {
        com.google.android.gms.common.api.a_2.f_2<ModuleInstallServiceClient> clientKey = new com.google.android.gms.common.api.a_2.f_2<>();
        // Built once when the class loads, under the name "ModuleInstall.API" with
        // ModuleInstallClientFactory.
        API = new com.google.android.gms.common.api.a_2<>("ModuleInstall.API", new ModuleInstallClientFactory(), clientKey);
    }
}
