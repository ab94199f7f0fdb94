/*
 * Declares fragment-scoped bindings for the Home contract: the view given to the constructor, and
 * the Model interface backed by an injected HomeModel.
 */
package net.obveza.safety.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.HomeModel;

@dagger.Module
public class HomeModule  {
    private HomeContract.View view;

    @Inject
    public HomeModule (HomeContract.View view) {
        this.view = view;
    }

    /**
     * 提供view的实力对象
     *
     * @return view的实现类
     */
    @FragmentScope
    @Provides
    HomeContract.View provideHomeView() {
        return view;
    }

    @FragmentScope
    @Provides
    HomeContract.Model provideHomeModel(HomeModel model){
        return model;
    }
}
