package advice;

import com.lorlanex.android.platform.mvp.BasePresenter;
import com.lorlanex.android.tiku.data.JApi;

/**
 * The paper advice presenter, on the tiku server's API.
 */
public class PaperAdvicePresenter<V extends PaperAdviceContract.IView> extends BasePresenter<V>
        implements PaperAdviceContract.IPresenter<V> {
    private final JApi api;

    public PaperAdvicePresenter(JApi api) {
        this.api = api;
    }
}
