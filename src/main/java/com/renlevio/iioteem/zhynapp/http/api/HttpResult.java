package com.renlevio.iioteem.zhynapp.http.api;

/**
 * The envelope of the server's answers: status "1" is success, msg tells why not, result holds
 * the data.
 */
public class HttpResult<T> {

    private String status;
    private String msg;
    private T result;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
