// Plain stand-in for EZUIKit (not served): why a play failed.
package com.ezvizuikit.open;

public class EZUIError {
    private final int internalErrorCode;

    public EZUIError(int internalErrorCode) {
        this.internalErrorCode = internalErrorCode;
    }

    public int getInternalErrorCode() { return internalErrorCode; }
}
