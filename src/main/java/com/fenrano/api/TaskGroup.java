/*
 * A command that runs each child command in list order against the same frame renderer, ignores
 * their results and always reports true.
 */
package com.fenrano.api;

import java.util.ArrayList;

public class TaskGroup extends MapCommand {

	private ArrayList<MapCommand> tasks;

	public TaskGroup(ArrayList<MapCommand> group) {
		this.tasks = group;
	}

	@Override
	boolean execute(RenderScheduler.FrameRenderer ruler) {
		if (tasks.isEmpty()) {
			return true;
		}
		for (MapCommand task : tasks) {
			task.execute(ruler);
		}
		return true;
	}
}
