/*
 * Fills a grid of FunctionItem entries. Each entry's icon is looked up by resource name among the
 * app's mipmaps, its name is shown, and its button shows a selected or add image. Tapping either
 * the button or the whole row of an unselected item offers it to the OnItemAddListener. Only when
 * add returns true does the adapter redraw every row. getItemViewType separates title entries (0)
 * from the rest (1). The listener must be set through setOnItemAddListener before taps have any
 * effect, and the data list is used as passed, not copied.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter {
    //标题
    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public TitleViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
        }

    }

    //功能模块
    private class FunctionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView text;
        private ImageView btn;
        private LinearLayout layout;

        public FunctionViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            text = view.findViewById(R.id.text);
            btn = view.findViewById(R.id.btn);
            layout = view.findViewById(R.id.layout);
        }

    }

    private LayoutInflater inflater;
    private List<FunctionItem> data = new ArrayList<>();
    private Context context;

    /**
     * Despite the annotation, a null list is tolerated: the empty ArrayList stays in place, so
     * getItemCount and data.get never see null.
     */
    public FunctionAdapter(Context context, @NonNull List<FunctionItem> data) {
        this.context = context;
        if (data != null) {
            this.data = data;
        }
        // The inflater is created once here and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FunctionViewHolder(inflater.inflate(R.layout.layout_grid_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int index) {
        FunctionViewHolder functionViewHolder = (FunctionViewHolder) holder;
        final FunctionItem item = data.get(index);
        // item.imageUrl is treated as a mipmap resource name, not a URL; see setImage.
        setImage(item.imageUrl, functionViewHolder.iv);
        functionViewHolder.text.setText(item.name);
        // Selected items show the selected image; all others show the add image.
        functionViewHolder.btn.setImageResource(item.isSelect ?
                R.mipmap.ic_block_selected : R.mipmap.ic_block_add);
        functionViewHolder.btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The item is fetched again at tap time using the index captured when the row was
                // bound.
                FunctionItem item = data.get(index);
                if (!item.isSelect) {
                    if (listener != null) {
                        // The listener's return value decides whether the whole grid is refreshed;
                        // a false return leaves everything as it is.
                        if (listener.add(item)) {
                            item.isSelect = false;
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // The whole row repeats the button's behaviour, so a tap anywhere on the cell can add the
        // item.
        functionViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionItem item = data.get(index);
                if (!item.isSelect) {
                    if (listener != null) {
                        if (listener.add(item)) {
                            item.isSelect = false;
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }


    // 按名称加载mipmap图片
    public void setImage(String pName, ImageView imageView) {
        try {
            Resources resources = context.getResources();
            // getIdentifier returns 0 when no mipmap of that name exists in this package. Any
            // exception during lookup or setting is printed and the ImageView keeps its previous
            // image.
            int resId = resources.getIdentifier(pName, "mipmap",
                    context.getPackageName());
            imageView.setImageResource(resId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 根据模块是否标题判断
        return data.get(position).isTitle ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Callback that decides whether a tapped, unselected item is accepted.
     */
    public interface OnItemAddListener {
        boolean add(FunctionItem item);
    }

    /**
     * While this is null, taps on the button and row do nothing.
     */
    private OnItemAddListener listener;

    public void setOnItemAddListener(OnItemAddListener listener) {
        this.listener = listener;
    }

}
