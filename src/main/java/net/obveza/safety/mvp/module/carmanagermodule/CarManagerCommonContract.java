package net.obveza.safety.mvp.module.carmanagermodule;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.car.AddAccidentBean;
import net.obveza.safety.mvp.model.bean.car.AddViolationBean;
import net.obveza.safety.mvp.model.bean.car.AnnualRemindBean;
import net.obveza.safety.mvp.model.bean.car.CommonBean;
import net.obveza.safety.mvp.model.bean.car.InsuranceRemindBean;
import net.obveza.safety.mvp.model.bean.car.ViolationBean;

/**
 * 车辆管理以外的一些交互
 */
public interface CarManagerCommonContract {
    /**
     * There are three outcomes: showSuccess with data, showFail with a server code and message,
     * and error with a message but no code.
     */
    interface View<T> extends IView {
        /**
         * 请求成功
         * @param data 数据
         */
        void showSuccess(T data);
        /**
         * 请求失败
         * @param code 错误码
         * @param msg 错误信息
         */
        void showFail(int code, String msg);

        /**
         * 请求错误
         * @param msg 错误信息
         */
        void error(String msg);
    }

    /**
     * Every argument is forwarded unchanged as a string. The implementation in CarCommonModel adds
     * the login token itself, so callers never pass it. The insuranceRemind type codes run from 0
     * to 5 as listed below. The date fields expect the formats written in their docs, and nothing
     * in the model checks them.
     */
    interface Model extends IModel {
        /**
         * 获取车辆消息
         * @param ids IDS
         * @return 返回的bean
         */
        Observable<NewsBean> getNewsInfo(String ids);

        /**
         * 获取违章明细
         * @param stateDate 时间范围
         * @param pageNo 显示条数
         * @param pageIndex 显示页数
         */
        Observable<ViolationBean> getIllegalDetail(String stateDate,String pageNo,String pageIndex) ;
        /**
         * 删除保险信息
         * @param type 参数
         */
        Observable<CommonBean> delAccidentInfo(String type);

        /**
         * 保险添加 修改都使用
         * @param name 保险名称
         * @param carStatus 保险状态
         * @param company 公司名称
         * @param salesman 业务员
         * @param phone 联系电话
         * @param price 缴费金额
         * @param insureEndTime 缴费截止日期 YYYY-MM-dd
         * @param insureCode 保险单号
         * @param insureStartTime 开始日期
         */
        Observable<AddAccidentBean> addOrChangeAccident(String name,String carStatus,String company,String salesman
        ,String phone,String price,String insureEndTime,String insureCode,String insureStartTime) ;
        /**
         * 添加车辆违章
         * @param jurisdiction 处理部门
         * @param paddingType 处理方式
         * @param category 罚款类型
         * @param category_code 代码code
         * @param address 地址
         * @param date 违章日期 YYYY-MM-dd HH:mm:ss
         */
        Observable<AddViolationBean> addViolation(String jurisdiction,String paddingType,String category,String category_code
        ,String address,String date) ;


        /**
         * 保险提醒
         * @param type 获取保险提醒的类型（0.不提醒，1.全部提醒 2.今天开始提醒 3.提前3天提醒 4提前5天提醒 5.提前7天提醒）
         */
        Observable<InsuranceRemindBean> insuranceRemind(String type) ;

        /**
         * 年检 提醒
         * @param type 年检提醒的类型
         */
        Observable<AnnualRemindBean> annualRemind(String type) ;


    }
}
