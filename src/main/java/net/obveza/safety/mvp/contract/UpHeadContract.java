/*
 * Defines the MVP contract for profile and wallet settings: avatar and nickname updates, phone
 * binding, bank cards and withdrawal, and payment and login passwords. The View exposes its
 * Activity and RxPermissions, and each Model call returns an Observable of a response bean.
 */
package net.obveza.safety.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.BankList;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.BindCrad;
import net.obveza.safety.mvp.model.bean.HasPayBean;
import net.obveza.safety.mvp.model.bean.HeadBean;
import net.obveza.safety.mvp.model.bean.KeyPwdBean;
import net.obveza.safety.mvp.model.bean.ValidateCard;

public interface UpHeadContract {
	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
	interface View extends IView {
		/**
		 * 在RxJava模式下,需要存放用RxJava的形式
		 *
		 * @return
		 */
		Activity getActivity();

		RxPermissions getRxPermissions();
	}

	/**
	 * getYzm is overloaded with one and two String arguments, so a call with only a phone number
	 * selects the one-argument form.
	 */
	interface Model extends IModel {
		//上传头像
		Observable<HeadBean> upHead(String head);

		//修改名称
		Observable<HeadBean> upNick(String nick, String id);

		/**
		 * Emits a BankList, which is a different type from the BankListBean emitted by
		 * getBankList, so the two results are not interchangeable.
		 */
		Observable<BankList> getBank();

		//银行卡提现
		Observable<BaseBean> withdraw(String amount, String pwd, String cardId);

		//验证用户信息
		Observable<BaseBean> validate(String cardNo);

		Observable<BaseBean> bindPhone(String phone, String code);

		//设置支付密码
		Observable<HasPayBean> setHasPwd(String payWord);

		//设置支付密码
		Observable<KeyPwdBean> setKeyPwd(String payWord);

		//绑定银行卡
		Observable<BindCrad> bindCard(String name, String cardId, String phone);

		//获取银行列表
		Observable<BankListBean> getBankList();

		//验证征信
		Observable<ValidateCard> validataCard(String cardNo);

		//原验证码获取
		Observable<BaseBean> getYzm(String phone);

		//设置新密码
		Observable<BaseBean> setPwd(String pwd, String phone);

		//获取验证码
		Observable<BaseBean> getYzm(String phone, String type);

		//验证密码输入是否正确
		Observable<BaseBean> isValidate(String pwd, String type, String phone);

		//修改密码
		Observable<BaseBean> chengePwd(String cardNo, String pwd);

		Observable<BaseBean> isOld(String phone);

		//重置密码
		Observable<BaseBean> getPwdYzm(String type, String phone);
	}
}
