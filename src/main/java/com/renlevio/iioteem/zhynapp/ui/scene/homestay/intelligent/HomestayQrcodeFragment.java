/*
 * Shows a square QR code for a text string handed in when the fragment is built. newInstance
 * stores the text and the pixel size in the arguments bundle, onCreate reads them back into
 * fields, and initView encodes the text into a width-by-width bitmap shown in the bound ImageView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class HomestayQrcodeFragment extends HttpFragment {
    @BindView(R.id.qrcode_iv)
    ImageView iv;

    private String qrcode;
    private int width;

    public static HomestayQrcodeFragment newInstance(String qrcode, int width) {
        HomestayQrcodeFragment fragment = new HomestayQrcodeFragment();

        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onCreate.
        bundle.putString("qrcode", qrcode);
        bundle.putInt("width", width);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            qrcode = getArguments().getString("qrcode");
            // With no arguments set, qrcode stays null and width stays 0.
            width = getArguments().getInt("width");
        }
    }

    @Override
    protected void initView() {
        // The same width is passed for both sides, so the image is always square, for example 300
        // by 300 pixels.
        Bitmap bitmap = CodeCreator.createQRCode(qrcode, width, width, null);
        iv.setImageBitmap(bitmap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qrcode;
    }
}
