package firebase.auth.internal;

import static org.junit.Assert.assertEquals;

import authapi.TokenResponse;
import authcore.TokenResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.ResultTaskImpl;

@RunWith(RobolectricTestRunner.class)
public class GetAccessTokenCallTest {
    @Test
    public void keepsTheSentRefreshTokenWhenTheAnswerHasNoneAndStoresItBeforeTheResult() {
        GetAccessTokenCall call = new GetAccessTokenCall("refresh-1");
        call.tokenResponse = new TokenResponse();
        call.tokenResponse.accessToken = "access-2";
        ResultTaskImpl<TokenResult> task = new ResultTaskImpl<>();
        call.resultTask = task;
        List<String> stored = new ArrayList<>();
        call.callback = (token, user) -> stored.add(token.refreshToken + "/" + task.isComplete());

        call.execute();

        assertEquals("[refresh-1/false]", stored.toString());
        assertEquals("access-2", task.getResult().getToken());
    }
}
