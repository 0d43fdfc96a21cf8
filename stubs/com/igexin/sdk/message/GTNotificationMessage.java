// Stand-in for com.igexin.sdk.message.GTNotificationMessage (Getui push SDK, not served): a
// notification the SDK showed (arrived or clicked).
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    private String taskId;
    private String messageId;
    private String title;
    private String content;

    public GTNotificationMessage() {
    }

    public GTNotificationMessage(String taskId, String messageId, String title, String content) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
