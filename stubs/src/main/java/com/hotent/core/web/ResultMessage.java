// Stand-in for the framework's result message: 1 marks success, 0 failure.
package com.hotent.core.web;

public class ResultMessage {
    public static final int Success = 1;
    public static final int Fail = 0;

    private final String message;

    public ResultMessage(int result, String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
