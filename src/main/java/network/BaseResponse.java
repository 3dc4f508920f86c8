package network;

/**
 * The server's answer: code 0 with its data, or another code with the message of the refusal.
 */
public class BaseResponse<T> {
    public int code;
    public String message;
    public T data;

    /**
     * Returns this answer, or throws the refusal that it carries.
     */
    public BaseResponse<T> check() throws ApiException {
        if (code != 0) {
            throw new ApiException(code, message);
        }
        return this;
    }
}
