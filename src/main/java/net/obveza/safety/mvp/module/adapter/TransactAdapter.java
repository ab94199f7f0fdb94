/*
 * Shows a list of sections in a RecyclerView, each drawn with a layout chosen from its imgSort
 * value. Provision and document sections list up to three detail rows through a nested
 * ContentAdapter. The address section lists up to three entries from a separately supplied supList
 * through a nested AddressAdapter. Money and time sections show the first detail's text. supData
 * does not notify and refreshData does, so calling supData first lets new addresses be drawn in
 * the same pass. Clicks in the nested adapters are forwarded to listeners registered on this
 * adapter, and "look more" taps report the section, its type code and a load type.
 */
package net.obveza.safety.mvp.module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.helper.viewholder.RvViewHolder;
import net.obveza.safety.mvp.model.bean.TransactBean;
import net.obveza.safety.mvp.utils.LogUtils;

public class TransactAdapter extends RecyclerView.Adapter<RvViewHolder> {
    private static final String TAG = "LicenseReplaceAdater";
    /**
     * The TYPE_ constants are the view-type codes passed between getItemViewType,
     * onCreateViewHolder and bindData; they are not the same numbers as the imgSort values that
     * select them.
     */
    public static final int TYPE_PROVISIONS = 1;
    public static final int TYPE_DATA = 2;
    public static final int TYPE_ADDRESS = 3;
    public static final int TYPE_MONEY = 4;
    public static final int TYPE_TIME = 5;
    private Context mContext;
    private List<TransactBean.DatasBean> mDatas;
    private OnLoadMoreListener mOnLoadMoreListener;
    private AddressAdapter.OnLngOrLatListener mOnLngOrLatListener;
    /**
     * Address entries are kept apart from mDatas. Every address-type row binds from this same
     * list, not from its own section data.
     */
    private List<TransactBean.TrffBean> supList = new ArrayList<>();
    private AddressAdapter.CallPhone callPhone;
    private OnItemClickListener mOnItemClickListener;

    /**
     * 根据类型获取布局资源
     *
     * @param type 布局的类型
     * @return 布局的资源ID
     */
    private int getItemTypeLayout(int type) {
        int resLayout;
        if (type == 1) {
            resLayout = R.layout.item_type_provisions;
        } else if (type == 2) {
            resLayout = R.layout.item_type_data;
        } else if (type == 3) {
            resLayout = R.layout.item_type_address;
        } else if (type == 4) {
            resLayout = R.layout.item_type_money;
        } else {
            resLayout = R.layout.item_type_time;
        }

        return resLayout;
    }

    public TransactAdapter(Context mContext) {
        this.mContext = mContext;
        this.mDatas = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        LogUtils.d(TAG, "获取的position --> " + position);
        int viewType = TYPE_DATA;

        //根据imgSort的值来定义不同的类型
        if (mDatas != null) {
            // imgSort maps to a view type as 1 to TYPE_PROVISIONS, 2 to TYPE_DATA, 3 to TYPE_MONEY
            // (4), 4 to TYPE_TIME (5), and anything else to TYPE_ADDRESS (3). So a section with
            // imgSort 3 is inflated with item_type_money, not the address layout.
            int imgSort = mDatas.get(position).getImgSort();
            if (imgSort == 1) {
                viewType = TYPE_PROVISIONS;
            }else if (imgSort == 2){
                viewType = TYPE_DATA;
            } else if (imgSort == 3) {
                viewType = TYPE_MONEY;
            } else if (imgSort == 4) {
                viewType = TYPE_TIME;
            } else {
                viewType = TYPE_ADDRESS;
            }
        } else {
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        // The view type is recomputed from the position here because bindData needs it to choose
        // which widgets to look up. bindData also shows the reminder text only on the row at
        // position 0 and hides it everywhere else.
        bindData(holder, getItemViewType(position), position);
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RvViewHolder.create(mContext, getItemTypeLayout(viewType), null);
    }

    /**
     * 数据绑定的核心逻辑
     * @param holder 控件对象
     * @param viewType 条目的类型
     * @param position 当前数据的位置
     */
    private void bindData(RvViewHolder holder, int viewType, int position) {
        //首先将文字的说明给显示出来
        if (position == 0){
            ((TextView)holder.getView(R.id.tv_remind)).setVisibility(View.VISIBLE);
        }else {
            ((TextView)holder.getView(R.id.tv_remind)).setVisibility(View.GONE);
        }
        //文字的注意事项内容
        if (viewType == TYPE_PROVISIONS) {
            // Each bind builds a fresh ContentAdapter and layout manager for the nested list, so
            // nothing from a recycled holder's previous section carries over.
            RecyclerView rv_provisions_content = (RecyclerView) holder.getView(R.id.rv_content);
            TextView look_more = (TextView) holder.getView(R.id.look_more);
            ((TextView) holder.getView(R.id.tv_title)).setText(mDatas.get(position).getTitle());
            List<TransactBean.DatasBean.DetailsBean> details = mDatas.get(position).getDetails();
            ContentAdapter contentAdapter = new ContentAdapter(mContext);
            LinearLayoutManager contentLayManager = new LinearLayoutManager(mContext);
            contentLayManager.setOrientation(OrientationHelper.VERTICAL);
            rv_provisions_content.setLayoutManager(contentLayManager);
            if (details != null) {
                // At most three details are shown inline; with more, the first three are copied
                // into a new list and "look more" appears. For example, 5 details show entries 1
                // to 3 plus the button, while 3 details show all three and hide it.
                if (details.size() <= 3) {
                    contentAdapter.refreshData(mDatas.get(position).getDetails());
                    look_more.setVisibility(View.GONE);
                } else {
                    List<TransactBean.DatasBean.DetailsBean> list = new ArrayList<>();
                    look_more.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 3; i++) {
                        list.add(details.get(i));
                    }
                    contentAdapter.refreshData(list);
                }
            } else {
                // A null detail list leaves the nested adapter empty and hides the button.
                look_more.setVisibility(View.GONE);
            }
            rv_provisions_content.setAdapter(contentAdapter);
            // Setting the listener after setAdapter still works because ContentAdapter reads its
            // listener only at click time.
            contentAdapter.OnItemClickListener(new ContentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String imgUrl) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(imgUrl);
                    }
                }
            });
            // The callback reports the section, view-type code 1, its adapter position and load
            // type 1. The document section below sends 2 and 1, and the address section sends 3
            // and 2.
            look_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnLoadMoreListener != null)
                        mOnLoadMoreListener.onLoadMore(mDatas.get(position), 1, position,1);
                }
            });
        } else if (viewType == TYPE_DATA) {
            // Same flow and same three-item cap as the provisions branch, but bound to
            // rv_data_content and reporting type code 2.
            RecyclerView rv_data_content = (RecyclerView) holder.getView(R.id.rv_data_content);
            TextView look_more = (TextView) holder.getView(R.id.look_more);
            ((TextView) holder.getView(R.id.tv_title)).setText(mDatas.get(position).getTitle());
            List<TransactBean.DatasBean.DetailsBean> details = mDatas.get(position).getDetails();
            ContentAdapter dataAdapter = new ContentAdapter(mContext);
            LinearLayoutManager dataLayManager = new LinearLayoutManager(mContext);
            dataLayManager.setOrientation(OrientationHelper.VERTICAL);
            rv_data_content.setLayoutManager(dataLayManager);
            if (details != null) {
                if (details.size() <= 3) {
                    dataAdapter.refreshData(details);
                    look_more.setVisibility(View.GONE);
                } else {
                    List<TransactBean.DatasBean.DetailsBean> list = new ArrayList<>();
                    look_more.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 3; i++) {
                        list.add(details.get(i));
                    }
                    dataAdapter.refreshData(list);
                }
            } else {
                look_more.setVisibility(View.GONE);
            }
            rv_data_content.setAdapter(dataAdapter);
            dataAdapter.OnItemClickListener(new ContentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String imgUrl) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(imgUrl);
                    }
                }
            });
            look_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnLoadMoreListener != null)
                        mOnLoadMoreListener.onLoadMore(mDatas.get(position), 2, position,1);
                }
            });
        } else if (viewType == TYPE_ADDRESS) {
            RecyclerView rv_address = (RecyclerView) holder.getView(R.id.rv_address);
            TextView look_more = (TextView) holder.getView(R.id.look_more);
            TextView tv_title = (TextView) holder.getView(R.id.tv_title);
            LinearLayout address_root = (LinearLayout) holder.getView(R.id.address_root);
            // The title is fixed text rather than taken from the section, since the rows come from
            // supList.
            tv_title.setText("办理地址");

            // The whole address block is hidden when no addresses have been supplied.
            if (supList.size() == 0){
                address_root.setVisibility(View.GONE);
            }else {
                address_root.setVisibility(View.VISIBLE);
            }

            AddressAdapter supAdapter = new AddressAdapter(mContext);
            LinearLayoutManager addressLayManager = new LinearLayoutManager(mContext);
            addressLayManager.setOrientation(OrientationHelper.VERTICAL);
            rv_address.setLayoutManager(addressLayManager);
            // The list set here is replaced by one of the two branches below, which also decide
            // the button's visibility.
            supAdapter.refreshData(supList);
            look_more.setVisibility(View.VISIBLE);
            // Same three-item cap as the detail lists; supList itself is never trimmed, so "look
            // more" can still reach every entry.
            if (supList.size() <= 3) {
                supAdapter.refreshData(supList);
                look_more.setVisibility(View.GONE);
            } else {
                List<TransactBean.TrffBean> list = new ArrayList<>();
                look_more.setVisibility(View.VISIBLE);
                for (int i = 0; i < 3; i++) {
                    list.add(supList.get(i));
                }
                supAdapter.refreshData(list);
            }
            rv_address.setAdapter(supAdapter);
            // Coordinate and phone taps from the nested adapter reach this adapter's listeners
            // only if those are registered at the time of the tap.
            supAdapter.OnLngOrLatListener(new AddressAdapter.OnLngOrLatListener() {
                @Override
                public void onLngOrLat(String lng, String ord, String endorid) {
                    if (mOnLngOrLatListener != null){
                        mOnLngOrLatListener.onLngOrLat(lng,ord,endorid);
                    }
                }
            });
            look_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnLoadMoreListener != null)
                        mOnLoadMoreListener.onLoadMore(mDatas.get(position), 3, position,2);
                }
            });

            supAdapter.callPhoneListener(new AddressAdapter.CallPhone() {
                @Override
                public void callPhone(String phoneNumber) {
                    if (callPhone != null){
                        callPhone.callPhone(phoneNumber);
                    }
                }
            });

        } else if (viewType == TYPE_MONEY) {
            // Money and time sections reuse tv_content for a single value.
            TextView tv_money = (TextView) holder.getView(R.id.tv_content);
            ((TextView) holder.getView(R.id.tv_title)).setText(mDatas.get(position).getTitle());
            // Only the first detail's content is shown. A null or empty list clears the text and
            // returns early.
            tv_money.setText("");
            if (mDatas.get(position).getDetails() == null || mDatas.get(position).getDetails().isEmpty())
                return;
            tv_money.setText(mDatas.get(position).getDetails().get(0).getDetailContent());

        } else if (viewType == TYPE_TIME){
            // Bound exactly like the money branch, only against the time layout.
            TextView tv_time = (TextView) holder.getView(R.id.tv_content);
            ((TextView) holder.getView(R.id.tv_title)).setText(mDatas.get(position).getTitle());
            // Only the first detail's content is shown. A null or empty list clears the text and
            // returns early.
            tv_time.setText("");
            if (mDatas.get(position).getDetails() == null || mDatas.get(position).getDetails().isEmpty())
                return;
            tv_time.setText(mDatas.get(position).getDetails().get(0).getDetailContent());
        }
    }

    private void setTextColor(TextView tvContent, boolean isEmpty) {
        if (!isEmpty){
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.blue_45A4F7));
        }else {
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.black_000000));
        }
    }

    /**
     * Holds the phone-call callback that the nested address adapters forward to.
     */
    public void setCallPhone(AddressAdapter.CallPhone callPhone){
        this.callPhone = callPhone;
    }

    //加载更多的回调监听
    public interface OnLoadMoreListener {
        /**
         * loadType is 1 for the two detail sections and 2 for the address section. viewType
         * carries the numeric type code 1, 2 or 3, not the imgSort value.
         */
        void onLoadMore(TransactBean.DatasBean item, int viewType, int position, int loadType);
    }

    //图片点击的监听回调
    public interface OnItemClickListener{
        void onItemClick(String url);
    }

    public void OnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * 更新本地列表的信息
     */
    public void refreshData(List<TransactBean.DatasBean> transData) {
        // Only a non-empty list replaces the sections; null or empty input keeps the current rows
        // and sends no notification.
        if (transData != null && transData.size() > 0) {
            this.mDatas.clear();
            mDatas.addAll(transData);
            notifyDataSetChanged();
        }
    }

    public void supData(List<TransactBean.TrffBean> bean){
        // Null or empty input keeps the previous addresses. No notification is sent, so new
        // entries appear only when address rows are bound again, for example after refreshData.
        if (bean != null && bean.size() > 0){
            supList.clear();
            supList.addAll(bean);
        }
    }

    /**
     * Registers the coordinate callback that the nested address adapters forward to; a later call
     * replaces the earlier one.
     */
    public void onLngOrLatListener(AddressAdapter.OnLngOrLatListener onLngOrLatListener){
        this.mOnLngOrLatListener = onLngOrLatListener;
    }

    public void OnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
}
