package wechatsale;

import com.edu24.data.server.wechatsale.entity.ISaleBean;
import com.lorlanex.android.platform.mvp.MvpView;

/**
 * A screen that shows a WeChat sale offer.
 */
public interface WechatSaleView extends MvpView {
    void onGetWechatSaleSuccess(boolean isOrderPaid, ISaleBean bean);

    void onGetWechatSaleFailed(boolean isOrderPaid, Throwable e);
}
