package network;

/**
 * A request that the server refused: its code and the message it gave.
 */
public class ApiException extends Exception {
    private final int code;
    private final String errorMessage;

    public ApiException(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
