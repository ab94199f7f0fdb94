// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's callers:
// the application that holds the AppComponent.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
