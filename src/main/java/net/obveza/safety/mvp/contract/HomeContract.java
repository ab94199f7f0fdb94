/*
 * Defines the MVP contract for the home screen. The View exposes its Activity and an RxPermissions
 * object. The Model lists the home data calls, such as user info, messages, news, city, search,
 * version check, base data and credit queries.
 */
package net.obveza.safety.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.BaseDataBean;
import net.obveza.safety.mvp.model.bean.CreditScoreBean;
import net.obveza.safety.mvp.model.bean.HomeChannel;
import net.obveza.safety.mvp.model.bean.HomeUserInfoBean;
import net.obveza.safety.mvp.model.bean.JudgeBean;
import net.obveza.safety.mvp.model.bean.KeyWord;
import net.obveza.safety.mvp.model.bean.MessageBean;
import net.obveza.safety.mvp.model.bean.MessageCountBean;
import net.obveza.safety.mvp.model.bean.News;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.SearchBean;
import net.obveza.safety.mvp.model.bean.VersionBean;

public interface HomeContract {
	//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
	interface View extends IView {
		/**
		 * 在RxJava模式下,需要存放用RxJava的形式
		 *
		 * @return
		 */
		Activity getActivity();

		/**
		 * Gives callers the RxPermissions instance tied to this view, which is used for Android
		 * runtime permission requests.
		 */
		RxPermissions getRxPermissions();
	}

	/**
	 * Every method here returns an RxJava Observable of a bean, so results and errors reach
	 * callers through that stream rather than through return values or thrown exceptions.
	 */
	interface Model extends IModel {
		Observable<HomeUserInfoBean> getHomeUserInfo(int str, boolean isFirst);

		//消息列表
		Observable<MessageBean> getMessageList();

		//读取消息
		Observable<BaseBean> readMessage(String messageId);

		//获取新闻频道
		Observable<HomeChannel> getHomeChannel(String str);

		//获取新闻列表
		Observable<News> getNews(String newsType, String page, String size);

		// 获取新闻详情
		Observable<NewsBean> getNewsInfo(String newsId);

		//设置用户主驾城市
		Observable<BaseBean> setCity(String cityName, String cityId);

		//关键字拼接
		Observable<KeyWord> keyword();

		//搜索
		Observable<SearchBean> search(String pinyin);

		//检测更新
		Observable<VersionBean> checkVersion(String version);

		//获取基础数据
		Observable<BaseDataBean> getBaseData(String baseDataType);

		//绑定社交账号
		Observable<BaseBean> read(String code);

		//积分记录
		Observable<BaseBean> record(String code, String openid, String unionId);

		//违规查询
		Observable<BaseBean> getCred(String type, String keyword);

		//分数查询
		Observable<CreditScoreBean> getCreditScore(String keyWord);

		//获取消息条数
		Observable<MessageCountBean> getMessageCount();

		//测过查询
		Observable<JudgeBean> getJudge(String keyWord);

		//驾校端业务相关
		Observable<BaseBean> drivecarSet( String category, String categoryName, String innerCode);
	}
}
