/*
 * Step in the payment launch flow that walks a fixed list, push notifications then app tracking,
 * and asks for each permission that still needs asking. isComplete and requestNext use the same
 * state test, so the step is complete when no listed permission needs a request or when there is
 * no permission manager. requestNext moves index past permissions that need nothing and finishes
 * after the last one. For a permission that does need a request, it stores a callback on the root
 * presenter, posts a pre-permission dialog event and leaves index on that permission.
 */
package app.startup;

import java.util.Arrays;
import java.util.List;

import app.actions.ActionCallback;
import app.contract.LauncherContract;
import app.controller.Controller;
import app.di.PermissionManager;
import app.di.PermissionManager.Permission;
import app.dialog.PrePermissionDialog;
import app.permission.PermissionAction;
import payment.card.CreditCardStepPresenter;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import view.FlowView;

public final class RequestPermissionsStep<TController extends LaunchFlow<TActor, TChildManager, TView>, TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TView extends FlowView> extends PaymentStep<TController, TActor, TChildManager, TView> {
    /**
     * Position in permissions of the next one to check; it only grows, and finish is called once
     * it reaches the list size.
     */
    public int index = 0;
    public final List<Permission> permissions = Arrays.asList(new Permission[]{Permission.PUSH_NOTIFICATIONS, Permission.APP_TRACKING_TRANSPARENCY});

    @Override
    public final String getTitle() {
        return "RequestPermissionsStep";
    }

    @Override
    public final boolean isComplete() {
        PermissionManager permissionManager = this.controller.session.getPermissionManager();
        if (permissionManager != null) {
            for (Permission permission : this.permissions) {
                // states 1 and 4 need no request
                int state = permissionManager.getState(permission);
                if (state != 1 && state != 4) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void requestNext() {
        Controller controller = this.controller;
        PermissionManager permissionManager = controller.session.getPermissionManager();
        // Without a permission manager, requestNext neither posts a dialog nor finishes, while
        // isComplete reports true in that case.
        if (permissionManager != null) {
            int index = this.index;
            List<Permission> permissions = this.permissions;
            Permission permission = permissions.get(index);
            int state = permissionManager.getState(permission);
            if (state != 1 && state != 4) {
                ActionCallback callback = new ActionCallback(15, this);
                CreditCardStepPresenter presenterRoot = (CreditCardStepPresenter) controller;
                presenterRoot.permissionCallback = callback;
                presenterRoot.postEvent(LauncherContract.Event.SHOW_PRE_PERMISSION_DIALOG, new PrePermissionDialog.Args(permission, new PermissionAction(PermissionAction.Type.REQUEST_PERMISSIONS, permission)));
            } else if (++this.index >= permissions.size()) {
                finish();
            } else {
                requestNext();
            }
        }
    }

    @Override
    public final void start() {
        requestNext();
    }

    public RequestPermissionsStep(CreditCardStepPresenter presenterRoot) {
        super(presenterRoot);
    }
}
