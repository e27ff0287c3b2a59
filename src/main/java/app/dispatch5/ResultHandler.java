/*
 * Consumer for a successful list from SwitchingSource that records which source answered; the list
 * itself is ignored. kind 0 stands for the primary, any other kind for the secondary.
 */
package app.dispatch5;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.geo.util.Memoize;

public final class ResultHandler implements Consumer {

    public final int kind;
    public final SwitchingSource owner;

    public ResultHandler(SwitchingSource owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        SwitchingSource switchingSource = this.owner;
        switch (i) {
            case 0:
                List list = (List) obj;
                // The primary from Memoize.getOrCreate is stored back on the owner before its
                // status is read.
                RemoteSource provider = (RemoteSource) Memoize.getOrCreate(switchingSource.primary, switchingSource.primarySupplier);
                switchingSource.primary = provider;
                switchingSource.lastStatus = provider.getStatus();
                return;
            default:
                List list2 = (List) obj;
                // resolveSecondary also stores the secondary on the owner.
                switchingSource.lastStatus = switchingSource.resolveSecondary().getStatus();
                return;
        }
    }
}
