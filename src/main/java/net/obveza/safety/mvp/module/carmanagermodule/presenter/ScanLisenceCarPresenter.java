/*
 * Presenter for the ScanLisenceCar screen: it hands the contract's model and view to BasePresenter
 * and keeps an RxErrorHandler, and it has no behaviour of its own beyond being built by dependency
 * injection.
 */
package net.obveza.safety.mvp.module.carmanagermodule.presenter;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.obveza.safety.mvp.module.carmanagermodule.ScanLisenceCarContract;

public class ScanLisenceCarPresenter extends BasePresenter<ScanLisenceCarContract.Model,ScanLisenceCarContract.View>{

    private static final String TAG = "CarManagerPresenter";
    private RxErrorHandler mErrorHandler;
    /**
     * The generated factory calls this. The model and view go to BasePresenter, and the handler is
     * stored here.
     */
    @Inject
    public ScanLisenceCarPresenter(ScanLisenceCarContract.Model model,
                                   ScanLisenceCarContract.View rootView,
                                   RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }


}
