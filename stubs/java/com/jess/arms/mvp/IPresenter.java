// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's callers.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
