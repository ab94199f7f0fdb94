/*
 * Backs a RecyclerView of photo tiles, with one trailing add tile while fewer than selectMax
 * images are shown. Two sources feed it: local Photo objects set by setList and server image
 * entries set by addImg. Whenever imgs is non-empty it takes priority in counting, binding,
 * deleting and opening. The add tile reports taps through onAddPicClickListener, and a delete tap
 * removes the image from the active list and then tells delUrlsInterface its index. Tapping an
 * image opens ImageActivity with its path.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

import net.obveza.safety.R;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainVH> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private Context mContext;
    /**
     * Local photos, used only while imgs is empty.
     */
    private ArrayList<Photo> list = new ArrayList<>();
    /**
     * 网络获取的图片获取集合
     */
    private ArrayList<String> imgs = new ArrayList<>();
    /**
     * Cap on images. At this count getItemCount stops adding the trailing add tile. Defaults to 9.
     */
    private int selectMax = 9;
    private RequestManager mGlide;

    MainAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        // Glide request manager created once from the constructor's context and reused for every
        // tile load.
        this.mGlide = Glide.with(context);
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * 设置最大选择图片张数
     */
    public void setSelectMax(int defaultMax) {
        this.selectMax = defaultMax;
    }

    /**
     * 根据已选择图片数量，判断是否显示添加图片按钮
     */
    private boolean isShowAddItem(int position) {
        // Counts the active source: imgs when it has entries, otherwise list. The add tile is the
        // slot just past the last image, so with 3 local photos and no server images only position
        // 3 returns true.
        int size = 0;
        // 网络获取的图片会显示add按钮
        if (imgs.size() == 0) {
            size = list.size() == 0 ? 0 : list.size();
        } else {
            size = imgs.size() == 0 ? 0 : imgs.size();
        }

        return position == size;
    }

    /**
     * 设置上传图片集合
     */
    public void setList(ArrayList<Photo> datas) {
        // Stores the caller's list itself, so removals made by the delete button also change that
        // list. Nothing is notified here, so the caller must refresh the adapter.
        this.list = datas;
    }

    /**
     * 添加网络获取的图片列表
     */
    public void addImg(ArrayList<String> imgs) {
        // Works like setList for server entries. Once this list is non-empty it replaces the local
        // photos in every method.
        this.imgs = imgs;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public MainVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainVH(mInflater.inflate(R.layout.photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MainVH holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.ivPhoto.setImageResource(R.drawable.upphoto);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE hides the delete control on the add tile while keeping its space in the
            // layout.
            holder.mLldel.setVisibility(View.INVISIBLE);
        } else {
            holder.mLldel.setVisibility(View.VISIBLE);
            holder.mLldel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time so the index matches the current data after earlier
                    // deletions. NO_POSITION means the row is no longer in the adapter, and the
                    // tap is ignored.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        /**
                         *  没有网络图片获取使用URI
                         *  有网络图片获取使用URL
                         */
                        if (imgs.size() == 0) {
                            list.remove(position);
                            notifyItemRemoved(position);
                            // Rebinds the tiles from the removed index onward so their handlers
                            // capture their shifted positions. For example, removing index 1 of 4
                            // photos leaves list.size() 3 and rebinds positions 1 to 3.
                            notifyItemRangeChanged(position, list.size());
                        } else {
                            imgs.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, imgs.size());
                        }

                        // The listener is optional and receives the index that was just removed
                        // from the active list.
                        if (mDel != null) {
                            mDel.dle(position);
                        }
                    }
                }
            });

            RequestBuilder requestBuilder = null;
            if (imgs.size() == 0) {
                //本地选择的图片使用文件路径加载
                Photo img = list.get(position);
                requestBuilder = mGlide.load(img.path);
            } else {
                // Server entries are appended to a fixed host prefix before loading, while the
                // stored entry itself keeps no prefix.
                requestBuilder = mGlide.load("http://203.0.113.1:81" + imgs.get(position));
            }
            requestBuilder.into(holder.ivPhoto);
            //点击图片跳转到图片显示页面
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    if (imgs.size() == 0) {
                        intent = new Intent(mContext, ImageActivity.class);
                        // Opens the viewer with the local file path, or in the other branch with
                        // the server entry as stored, without the host prefix. The position used
                        // here is the one captured at bind time.
                        intent.putExtra("path", list.get(position).path);
                    } else {
                        intent = new Intent(mContext, ImageActivity.class);
                        intent.putExtra("path", imgs.get(position));
                    }

                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (imgs.size() == 0) {
            // Adds one slot for the add tile while below the cap: 3 photos with selectMax 9 gives
            // 4 items, and 9 photos gives 9 items with no add tile.
            return (list.size() < selectMax) ? list.size() + 1 : list.size();
        } else {
            return (imgs.size() < selectMax) ? imgs.size() + 1 : imgs.size();
        }
    }

    /**
     * Holder for photo_item. Both view types inflate the same layout and differ only in how they
     * are bound.
     */
    class MainVH extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvMessage;
        ImageView close;
        LinearLayout mLldel;

        MainVH(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            tvMessage = (TextView) itemView.findViewById(R.id.tv_message);
            close = itemView.findViewById(R.id.close);
            mLldel = itemView.findViewById(R.id.ll_del);
        }
    }

    /**
     * Fired when the add tile is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private delUrlsInterface mDel;

    public void setDelUrlsInterface(delUrlsInterface mDel) {
        this.mDel = mDel;
    }

    /**
     * Called after a delete tap with the index that was removed.
     */
    public interface delUrlsInterface {
        void dle(int pos);
    }
}
