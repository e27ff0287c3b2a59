package ordering;

import app.api.ProfileDocument;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import profile.ProfileDocumentWrapper;

import java.util.List;
import java.util.Map;

/**
 * The profile documents' requests as the app sees them (app.wiring.RequestManager): create, look
 * up, persist, send and submit a document's request, and follow all of them by id.
 */
public interface RequestService {
    void createRequest(ProfileDocument item, String orderId);

    ProfileDocumentWrapper find(String profileId);

    List<ProfileDocumentWrapper> findAll();

    Observable<Map<String, ProfileDocumentWrapper>> observeAll();

    void persist(ProfileDocumentWrapper profileDocumentWrapper);

    Completable sendRequest(ProfileDocumentWrapper profileDocumentWrapper);

    void submit(ProfileDocumentWrapper profileDocumentWrapper);
}
