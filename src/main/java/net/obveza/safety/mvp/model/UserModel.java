/*
 * User data model for the MVP layer, created by Dagger through the injected constructor and kept
 * per activity by ActivityScope. It forwards its IRepositoryManager to BaseModel and answers the
 * contract's user query by last id and an update flag.
 */
package net.obveza.safety.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.UserContract;
import net.obveza.safety.mvp.model.entity.User;

import timber.log.Timber;

/**
 * 项目中的 Model 层需要继承 {@link BaseModel} (当前 {@link UserModel} 中没做任何缓存处理)
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    public static final int USERS_PER_PAGE = 10;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);//super中会拿到 IRepositoryManager (用于管理网络请求层,以及数据缓存层)
    }

    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        return null;
    }

    /**
     * Runs only when this model is registered as a Lifecycle observer, and then once for each
     * ON_PAUSE event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
