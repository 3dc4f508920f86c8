package xhsshare;

import xhserror.XhsShareError;

/**
 * How a Xiaohongshu share ended.
 */
public interface XhsShareCallback {
    void onError(XhsShareError error);

    void onSuccess(String result);
}
