// Stand-in for com.igexin.sdk.message.GTTransmitMessage (Getui push SDK, not served): a pass-through
// (data) message with its raw payload bytes.
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
    private String taskId;
    private String messageId;
    private byte[] payload;

    public GTTransmitMessage() {
    }

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public byte[] getPayload() { return payload; }
    public void setPayload(byte[] payload) { this.payload = payload; }
}
