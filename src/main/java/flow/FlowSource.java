package flow;

/**
 * Where a screen takes its nested flows' controller from (app.mvp.Dependencies.flows): the
 * controller is a flow.FlowController, typed by the caller so that this holder stays in the build
 * while the controller waits on the exclusion list with the screens.
 */
public interface FlowSource {
    <C> C controller();
}
