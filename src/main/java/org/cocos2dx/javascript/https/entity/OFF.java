package org.cocos2dx.javascript.https.entity;

/**
 * Reply of the remote ad switch: {"code", "message", "data"}; code 1 means success and data is
 * the switch status.
 */
public class OFF {
    private int code;
    private String message;
    /**
     * Gson leaves this 0 when the reply has no data field.
     */
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
