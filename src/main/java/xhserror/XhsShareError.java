package xhserror;

/**
 * Why a Xiaohongshu share failed: the code and message that Xiaohongshu gave.
 */
public class XhsShareError {
    public final int code;
    public final String message;

    public XhsShareError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
