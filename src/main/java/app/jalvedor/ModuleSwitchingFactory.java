/*
 * Builds one of four objects per get() call, picked by the id given at construction: an API
 * gateway over services pulled from a provider on each call, a reality-check mapper, an activity
 * helper over the activity held by an activity module, or a Jackson ObjectMapper. The dependency
 * must be of the type its id casts to. RealityCheckComponentImpl wraps id 1 in DoubleCheck, so
 * there the mapper is built only once.
 */
package app.jalvedor;

import activityhelpers.ActivityHelper;
import activitymodules.ActivityModule;

import androidx.appcompat.app.AppCompatActivity;

import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import jsonmodules.JsonModule;
import app.responsibility.RealityCheckMapper;
import sgportalmodules.RealityCheckModule;

public final class ModuleSwitchingFactory implements Factory {
    public final int id;
    public final Object dependency;

    public ModuleSwitchingFactory(Object dependency, int id) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // The id selects which binding this shared factory produces.
        switch (id) {
            case 0:
                {
                    JalvedorApiServices services = (JalvedorApiServices) ((Provider) this.dependency).get();
                    return new JalvedorApiGateway(services);
                }
            case 1:
                {
                    ((RealityCheckModule) this.dependency).getClass();
                    return new RealityCheckMapper();
                }
            case 2:
                {
                    // The module's activity field is cast to AppCompatActivity, so an activity of
                    // any other type throws ClassCastException here.
                    AppCompatActivity activity = (AppCompatActivity) ((ActivityModule) this.dependency).activity;
                    return new ActivityHelper(activity);
                }
            default:
                {
                    ((JsonModule) this.dependency).getClass();
                    return new ObjectMapper();
                }
        }
    }
}
