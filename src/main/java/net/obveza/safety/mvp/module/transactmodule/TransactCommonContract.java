/*
 * Contract pairing the transact view callbacks with a model that returns a TransactBean stream for
 * a source type, info type and coordinates.
 */
package net.obveza.safety.mvp.module.transactmodule;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.TransactBean;

public interface TransactCommonContract {

    interface View<T> extends IView {

        /**
         * TransactCommonPresenter calls this only when the reply's code is 0.
         */
        void showSuccess(T ts);

        void showFail(int code, String msg);

        void error(String msg);

    }

    interface Model extends IModel {

        Observable<TransactBean> aboutTransactInfo(int sourceType, int infoType, String lng, String lat);
    }
}
