// Stand-in for com.igexin.sdk.message.FeedbackCmdMessage (Getui push SDK, not served): the result
// of a feedback (receipt) command, action 10006.
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {
    private String taskId;
    private String actionId;
    private String result;
    private long timeStamp;

    public FeedbackCmdMessage() {
        super(10006);
    }

    public FeedbackCmdMessage(String taskId, String actionId, String result, long timeStamp) {
        super(10006);
        this.taskId = taskId;
        this.actionId = actionId;
        this.result = result;
        this.timeStamp = timeStamp;
    }

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getActionId() { return actionId; }
    public void setActionId(String actionId) { this.actionId = actionId; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public long getTimeStamp() { return timeStamp; }
    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
}
