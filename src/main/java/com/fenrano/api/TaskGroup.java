package com.fenrano.api;

import java.util.ArrayList;

public class TaskGroup extends MapTask2 {

	private ArrayList<MapTask2> tasks;

	public TaskGroup(ArrayList<MapTask2> group) {
		this.tasks = group;
	}

	@Override
	boolean execute(RenderScheduler.FrameRenderer ruler) {
		if (tasks.isEmpty()) {
			return true;
		}
		for (MapTask2 task : tasks) {
			task.execute(ruler);
		}
		return true;
	}
}
