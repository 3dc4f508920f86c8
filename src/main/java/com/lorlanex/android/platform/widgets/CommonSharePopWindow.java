/*
 * A popup that puts a preview of the share picture above a row of channel buttons, on a
 * translucent backdrop. The constructor adds one button per ShareTypeModel value, in enum order,
 * and subclasses may append more through addChannel; each button dismisses the window before it
 * runs its action. The picture set through setShareBitmap is both shown in the preview and kept
 * for getShareBitmap. The listener is read only when a button is clicked or a share completes, so
 * it must be set before either can happen.
 */
package com.lorlanex.android.platform.widgets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorlanex.android.platform.model.ShareTypeModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A share window: the picture to share above a row of share channels. A click on a channel closes
 * the window and hands the channel to the listener.
 */
public class CommonSharePopWindow extends PopupWindow {
    public interface CommonSharePopListener {
        void onShareClick(ShareTypeModel shareTypeModel);

        void onShareSuccess(SHARE_MEDIA shareMedia);

        void onPublishToCommunityClick(String shareTypeModel);
    }

    protected final Activity activity;
    private final ImageView preview;
    private final LinearLayout channels;
    private Bitmap shareBitmap;
    private CommonSharePopListener listener;

    public CommonSharePopWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.BOTTOM);
        content.setBackgroundColor(0x99000000);
        preview = new ImageView(activity);
        preview.setAdjustViewBounds(true);
        // Height 0 with weight 1: the preview takes whatever height the column has left after the
        // channel row.
        content.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        channels = new LinearLayout(activity);
        channels.setBackgroundColor(Color.WHITE);
        content.addView(channels);
        for (ShareTypeModel model : getDefaultDatas()) {
            // Each lambda captures its own enum value, so a click reports the channel that the
            // button was made for.
            addChannel(model.getShareChannel(), v -> listener.onShareClick(model));
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ArrayList<ShareTypeModel> getDefaultDatas() {
        // Returns a new mutable list of all ShareTypeModel values, so a caller may change it
        // without touching the enum.
        return new ArrayList<>(Arrays.asList(ShareTypeModel.values()));
    }

    /** Adds a channel button; a click closes the window, then runs the action. */
    protected void addChannel(String name, View.OnClickListener action) {
        TextView button = new TextView(activity);
        button.setText(name);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.DKGRAY);
        // 16dp converted to pixels by the screen density; at density 3, for example, the padding
        // is 48px above and below.
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(0, padding, 0, padding);
        button.setOnClickListener(v -> {
            dismiss();
            action.onClick(v);
        });
        // Width 0 with weight 1 gives every button an equal share of the row's width.
        channels.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setShareBitmap(Bitmap bitmap) {
        shareBitmap = bitmap;
        preview.setImageBitmap(bitmap);
    }

    public Bitmap getShareBitmap() {
        return shareBitmap;
    }

    public void setCommonSharePopListener(CommonSharePopListener listener) {
        this.listener = listener;
    }

    public void setFullScreen() {
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Shares the picture to the channel's platform; a share that went out is told to the listener. */
    public void shareWeChatImg(Activity activity, Bitmap bitmap, SHARE_MEDIA shareMedia) {
        ShareAction action = new ShareAction(activity, shareMedia);
        action.image = bitmap;
        // Only onResult reaches the listener; start, error and cancel are ignored, so a failed or
        // cancelled share reports nothing.
        action.share(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                listener.onShareSuccess(platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        });
    }
}
