/*
 * Thin binder proxy for the module-install service; it passes the binder and interface descriptor
 * to BaseBinderProxy and adds no calls of its own.
 */
package app.moduleinstall;

import android.os.IBinder;

import app.binder.BaseBinderProxy;

public final class ModuleInstallServiceProxy extends BaseBinderProxy {
    public ModuleInstallServiceProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
