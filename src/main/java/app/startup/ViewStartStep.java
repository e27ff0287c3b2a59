/*
 * A step that adds only its title; the launch flow runs it first and hides it in allowLaunch.
 */
package app.startup;

import step.Step;

public final class ViewStartStep extends Step {

	@Override
	public final String getTitle() {
		return "ViewStartStep";
	}
}
