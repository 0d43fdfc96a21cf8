/*
 * A command queued for map rendering. It is either a type code with point data or a Runnable with
 * type 6, plus an optional delay and a blocking flag. execute hands the command to a
 * FrameRenderer. The AnimationListener, when set, hears start, cancel and finish. Subclasses
 * override canRun to report whether they may run.
 */
package com.fenrano.api;

public class MapCommand {

    /**
     * These shared constants are single instances. Mutating their public fields affects every user
     * of them.
     */
    public static final MapCommand TYPE_BASIC = new MapCommand(1, null);
    public static final MapCommand TYPE_BLOCKING = new MapCommand(2, null, true);
    public static final MapCommand TYPE_DELAYED = new MapCommand(104, null);

    public int type;
    public double[] points;
    public boolean blocking;
    public Runnable action;
    /**
     * A delay of -1 means no delay was set.
     */
    public long delay = -1;
    public boolean started = false;

    private AnimationListener listener;

    /**
     * Leaves type 0, points and action null, and blocking false.
     */
    public MapCommand() {

    }

    public MapCommand(int type, double[] points) {
        this(type, points, false);
    }

    public MapCommand(int type, double[] points, boolean blocking) {
        this.type = type;
        this.points = points;
        this.blocking = blocking;
    }

    /**
     * A Runnable task always gets type 6.
     */
    public MapCommand(Runnable action) {
        this.type = 6;
        this.action = action;
    }
    
    
    protected boolean canRun(){
    	return true;
    }
    
    public void setListener(AnimationListener listener) {
    	this.listener = listener;
    }

    /**
     * The listener's onStart fires before canRun is checked. The task is handed to the runner even
     * when canRun is false, and only the return value reports that result.
     */
    boolean execute(RenderScheduler.FrameRenderer ruler) {
    	// The listener is read into a local once. A concurrent setListener therefore cannot make
    	// the null check and the call see different objects. cancel and onFinish use the same
    	// pattern.
    	AnimationListener listener = this.listener;
    	if(listener != null){
    		listener.onStart();
    	}
    	boolean canExecute = canRun();
    	ruler.onRender(this);
        return canExecute;
    }
    
    public void cancel(){
    	AnimationListener listener = this.listener;
    	if(listener != null){
    		listener.onCancel();
    	}
    }
    
    public void onFinish(){
    	AnimationListener listener = this.listener;
    	if(listener != null){
    		listener.onFinish();
    	}
    }
    
}
