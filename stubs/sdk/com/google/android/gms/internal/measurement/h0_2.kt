// Stand-in for the Google measurement SDK's R8-renamed class `h0_2`, which no registry serves under this
// name. The app only builds it with no arguments and hands it to its components as a module
// (app/cashier/ui2/FactoryLambda.kt) or checks a module's type against it (app/di/factories).
package com.google.android.gms.internal.measurement

class h0_2
