/*
 * Checks that CustomerWalletViewHolderFactory picks the view holder and the layout by wallet item
 * type. The factory is invoked with a recording inflate function. This lets the test see both the
 * holder class returned for WALLET and NEW_WALLET and the layout ids requested, in order.
 */
package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wallet.CustomerWalletView;

@RunWith(RobolectricTestRunner.class)
public class CustomerWalletViewHolderFactoryTest {

    @Test
    public void aWalletGetsTheWalletRowAndTheNewWalletItemTheNewWalletRow() {
        // The activity is built without being set up; here it serves as the inflation context and
        // as the factory's argument.
        CustomerWalletActivity activity = Robolectric.buildActivity(CustomerWalletActivity.class).get();
        CustomerWalletViewHolderFactory factory = new CustomerWalletViewHolderFactory(activity);
        List<Integer> inflated = new ArrayList<>();
        // Records each requested layout id, then inflates that layout against the activity with no
        // parent.
        kotlin.jvm.functions.Function1<Integer, View> inflate = layout -> {
            inflated.add(layout);
            return LayoutInflater.from(activity).inflate(layout, null);
        };

        RecyclerView.ViewHolder wallet = factory.invoke(CustomerWalletView.WalletItemType.WALLET, inflate);
        RecyclerView.ViewHolder newWallet = factory.invoke(CustomerWalletView.WalletItemType.NEW_WALLET, inflate);

        assertTrue(wallet instanceof CustomerWalletActivity.WalletViewHolder);
        assertTrue(newWallet instanceof CustomerWalletActivity.NewWalletViewHolder);
        // Each call inflates exactly one layout, the wallet row's first, matching the call order
        // above.
        assertEquals(List.of(R.layout.wallet_wallet_item, R.layout.wallet_wallet_new_item), inflated);
    }
}
