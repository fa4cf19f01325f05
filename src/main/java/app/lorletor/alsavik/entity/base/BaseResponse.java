package app.lorletor.alsavik.entity.base;

import java.io.Serializable;

/**
 * The server's envelope without data: success is code 200. Written in Java so Kotlin reads
 * isSuccess both as a property and as a call.
 */
public class BaseResponse implements Serializable {
    public static final int CODE_SUCCESS = 200;
    /** The code of a request that never got an answer. */
    public static final int CODE_EXCEPTION = -1;

    /**
     * A default-constructed response has code 0, so isSuccess is false until deserialization sets
     * the code.
     */
    private int code;
    private String msg;

    public BaseResponse() {
    }

    /**
     * A failed response standing for a request that threw.
     */
    public BaseResponse(Exception e) {
        this.code = CODE_EXCEPTION;
        // The message is null when the exception carries none.
        this.msg = e.getMessage();
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
