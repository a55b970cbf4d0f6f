/*
 * Holds an error's text and its start and end times, all as raw strings, with a readable toString.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class ErrorInfoModel {
    private String errorInfo;
    private String error_start_time;
    private String error_end_time;

    @Override
    public String toString() {
        // Wraps each field in single quotes. An unset field prints as errorInfo='null', which
        // looks the same as the literal text "null".
        return "ErrorInfoModel{" +
                "errorInfo='" + errorInfo + '\'' +
                ", error_start_time='" + error_start_time + '\'' +
                ", error_end_time='" + error_end_time + '\'' +
                '}';
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * The accessor names keep the field's underscores, giving the bean property names
     * error_start_time and error_end_time.
     */
    public String getError_start_time() {
        return error_start_time;
    }

    public void setError_start_time(String error_start_time) {
        this.error_start_time = error_start_time;
    }

    public String getError_end_time() {
        return error_end_time;
    }

    public void setError_end_time(String error_end_time) {
        this.error_end_time = error_end_time;
    }
}
