/*
 * Binds the UpHead screen's view and model under activity scope, and also builds its list widgets:
 * a BankAdapter over an injected list of CardListBean items, and a GridLayoutManager tied to the
 * view's activity. The adapter and layout manager providers are static, so they need no module
 * instance, while the view binding returns the view passed to the constructor.
 */
package net.obveza.safety.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.List;

import javax.inject.Inject;

import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.UpHeadModel;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.ui.adapter.BankAdapter;

@dagger.Module
public class UpHeadModule {
    private UpHeadContract.View mView;

    @ActivityScope
    @Provides
    UpHeadContract.View provideUpHeadView() {
        return mView;
    }

    @ActivityScope
    @Provides
    UpHeadContract.Model provideUpHeadModel(UpHeadModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideUserAdapter(List<BankListBean.CardListBean> list) {
        return new BankAdapter(list);
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(UpHeadContract.View view) {
        // The second argument is the GridLayoutManager span count, so the cards are laid out two
        // per row.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @Inject
    public UpHeadModule(UpHeadContract.View mView) {
        this.mView = mView;
    }
}
