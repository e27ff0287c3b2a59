package data.repository;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.i_2;
import io.reactivex.rxjava3.core.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.Item;
import profile.ProfileDocumentWrapper;

import org.jetbrains.annotations.NotNull;

public interface AccountRepository {

    o_2<Map<String, ProfileDocumentWrapper>> observeAccounts();

    ProfileDocumentWrapper getAccount(String accountId);

    /**
     * Returns a raw ArrayList, so element types are unchecked and callers must cast each entry.
     */
    ArrayList getAccountList();

    a_2 updateAccount(ProfileDocumentWrapper account, boolean active);

    a_2 addAccount(Item account);

    a_2 replaceAccount(Item account);

    a_2 addAccounts(List<Item> account);

    a_2 removeAccount(@NotNull String accountId);

    a_2 clearAccounts();

    i_2<ProfileDocumentWrapper> findAccount(@NotNull String accountId);

    a_2 signOutAccount(ProfileDocumentWrapper profileDocumentWrapper);

}
