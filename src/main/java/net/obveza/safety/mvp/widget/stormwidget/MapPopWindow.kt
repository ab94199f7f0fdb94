/*
 * Shows a full-screen, focusable popup that offers to route to a stored destination in one of two
 * external map apps, or to cancel. The constructor inflates the layout, hides the button of each
 * app that is not installed, and then wires click handlers. Each handler launches its app through
 * a VIEW intent and then dismisses the popup. Callers set point and locationName, directly or
 * through setPoint and locationName, before a click, because the launch methods read them at click
 * time. The point goes unchanged into the BAIDU_MAP URI and is converted by TransBaiduGaodePoint
 * for the GAODE_MAP one.
 */
package net.obveza.safety.mvp.widget.stormwidget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow

import com.baidu.mapapi.model.LatLng
import com.jakewharton.rxbinding2.view.RxView

import net.obveza.safety.R
import net.obveza.safety.mvp.utils.LogUtils
import net.obveza.safety.mvp.utils.SoftInstallUtils
import net.obveza.safety.mvp.utils.TransBaiduGaodePoint

class MapPopWindow(context: Context) : PopupWindow() {

    private lateinit var mContext: Context
    private lateinit var mRootView: View
    private lateinit var mBtnBaiduMap: Button
    private lateinit var mBtnGaodeMap: Button
    private lateinit var mBtnCancel: Button
    /**
     * This is the destination that both launch methods read when a button is clicked.
     */
    var point: LatLng? = null
    var locationName: String? = null


    /**
     * mContext must be set before initView, which uses it, and initView must run before
     * setUpListener, which needs the lateinit buttons.
     */
    init {
        mContext = context
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.mRootView = inflater.inflate(R.layout.map_popwindow, null)
        initView()
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = mRootView

        //软键盘弹出时调整窗口大小
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        //设置弹出窗体可点击
        isFocusable = true
        //点击外部不关闭窗口
        isOutsideTouchable = false

        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setUpListener()
    }

    private fun initView() {
        mBtnBaiduMap = mRootView.findViewById(R.id.btn_baidu_map)
        mBtnGaodeMap = mRootView.findViewById(R.id.btn_gaode_map)
        mBtnCancel = mRootView.findViewById(R.id.btn_cancel)

        // Installation is checked once here, so an app installed later stays hidden for this
        // popup.
        if (!SoftInstallUtils.isInstallBaiduMap(mContext.applicationContext)) {
            mBtnBaiduMap.visibility = View.GONE
        }
        if (!SoftInstallUtils.isInstallGaodeMap(mContext.applicationContext)) {
            mBtnGaodeMap.visibility = View.GONE
        }
    }


    /**
     * The Disposables returned by subscribe are not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    private fun setUpListener() {
        RxView.clicks(mBtnBaiduMap)
                .subscribe {
                    // Installation is checked again at click time, and the popup is dismissed
                    // either way.
                    if (SoftInstallUtils.isInstallBaiduMap(mContext)) {
                        startBaiduMapApp()
                    }
                    dismiss()
                }

        RxView.clicks(mBtnGaodeMap)
                .subscribe {
                    startGaodeMapApp()
                    dismiss()
                }
        RxView.clicks(mBtnCancel)
                .subscribe {
                    dismiss()
                }
    }

    private fun startBaiduMapApp() {
        //打开百度地图---驾车地图
        val point = point
        val locationName = locationName
        // For example, a point (39.9, 116.4) named "A B" gives
        // destination=name:A%20B|latlng:39.9,116.4 with driving mode.
        val intent = Intent("android.intent.action.VIEW",
                Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:"
                        + Uri.encode(locationName)
                        + "|latlng:"
                        + point?.latitude + "," + point?.longitude
                        + "&mode=driving"))
        mContext.startActivity(intent)
    }

    private fun startGaodeMapApp() {
        val point = point
        LogUtils.d(TAG, "百度地图的坐标  " + point?.longitude + " ----  " + point?.latitude)
        val locationName = locationName
        // The stored point is converted before the route URI is built.
        val gaodePoint = TransBaiduGaodePoint.baidu_to_gaode(point)
        val uriString = "androidamap://route/plan/?dlat=" +
                gaodePoint.latitude + "&dlon=" +
                gaodePoint.longitude + "&dname=" + Uri.encode(locationName) + "&dev=0&t=0"
        val intent = Intent("android.intent.action.VIEW", Uri.parse(uriString))
        // Restricting the intent to this package keeps other apps from handling the URI.
        intent.`package` = "com.autonavi.minimap"
        mContext.startActivity(intent)
    }

    fun locationName(localName: String) {
        this.locationName = localName
    }

    /**
     * Longitude comes first here, while LatLng takes latitude first, so setPoint("116.4", "39.9")
     * gives LatLng(39.9, 116.4). Text that is not numeric throws NumberFormatException.
     */
    fun setPoint(lng: String, lat: String) {
        val dlat = lat.toDouble()
        val dlng = lng.toDouble()
        point = LatLng(dlat, dlng)
    }

    companion object {
        val TAG: Class<MapPopWindow> = MapPopWindow::class.java
    }

}
