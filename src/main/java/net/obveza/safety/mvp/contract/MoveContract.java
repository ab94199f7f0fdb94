/*
 * Defines the MVP contract behind credit, award, sign-in, quiz, subject practice, WeChat payment,
 * licence analysis and promotion features. The View only exposes its Activity and RxPermissions.
 * Every Model method returns an Observable of a bean, so all results and failures come back
 * through RxJava streams.
 */
package net.obveza.safety.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.Analysis;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CreditBean;
import net.obveza.safety.mvp.model.bean.MyCard;
import net.obveza.safety.mvp.model.bean.OneYuanBean;
import net.obveza.safety.mvp.model.bean.RecordBean;
import net.obveza.safety.mvp.model.bean.SignBean;
import net.obveza.safety.mvp.model.bean.SignRecord;
import net.obveza.safety.mvp.model.bean.StudyAward;
import net.obveza.safety.mvp.model.bean.Subject;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.model.bean.UserShare;
import net.obveza.safety.mvp.model.bean.WeeklyAnswerBean;
import net.obveza.safety.mvp.model.bean.WeeklySubject;
import net.obveza.safety.mvp.model.bean.WxPay;

public interface MoveContract {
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
	 * The interface holds no state and sets no call order; each method stands alone and returns
	 * its own Observable.
	 */
	interface Model extends IModel {
		Observable<CreditBean> getCredit();

		/**
		 * getAward is overloaded: this no-argument form and the form taking awardId both emit a
		 * BaseBean, and the caller picks one by whether it names a specific award.
		 */
		Observable<BaseBean> getAward();

		Observable<BaseBean> getAward(String awardId);

		Observable<SignRecord> getSign();

		Observable<RecordBean> getRecord();

		//拉取用户信息
		Observable<UserFragmentBean> getUserinfo();

		Observable<BaseBean> share();

		//签到
		Observable<SignBean> sign(String type);

		//每周一题 1为每周一题，2为模拟考试
		Observable<WeeklySubject> getWeeklySubjectList(String type);

		//获取科目列表 1科目2 2科目3
		Observable<Subject> getSubjectList(int type);

		//每周问题答案给出
		Observable<WeeklyAnswerBean> sendWeeklyAnswer(String question, String answer, String type);

		//学习回答
		Observable<BaseBean> sendAnswer(String type);

		//微信统一下单
		Observable<WxPay> wxPay(String type);

		//-----------我的驾照-------------
		//获取驾照分析
		Observable<Analysis> getAnalysis(String cardType, String cardNumber);

		//获取微信账号信息
		Observable<UserShare> getUser();

		//--------9.9专题----------
		Observable<OneYuanBean> oneSing(String type, String orderId, String productId);

		/**
		 * Emits the same OneYuanBean type as oneSing but takes no arguments, whereas oneSing needs
		 * type, orderId and productId.
		 */
		Observable<OneYuanBean> getOneYuan();

		Observable<StudyAward> getStudyAward();

		Observable<MyCard> getMyCard();
	}

}
