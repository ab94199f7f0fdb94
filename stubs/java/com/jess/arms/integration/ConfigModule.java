// Stand-in for MVPArms (com.jess.arms, not served by any registry): the app's configuration hook,
// named in the manifest as meta-data with the value "ConfigModule".
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

public interface ConfigModule {
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);
}
