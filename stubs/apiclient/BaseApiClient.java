package apiclient;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.content.Context;
import android.os.Looper;

import apicall.RemoteCall;
import apicommon.ClientSettings;
import tasks.ResultTask;
import tasks.ResultTaskImpl;

import appcore.ExceptionMapper;

/** The app-side handle of one API: the context, the API, its options and the error mapper. */
public class BaseApiClient<O extends ApiDefinition.Options> {
    public final Context context;
    public final ApiDefinition api;
    public final ApiDefinition.Options options;
    public final ExceptionMapper mapper;

    public BaseApiClient(Context context, ApiDefinition api, ApiDefinition.Options options, ExceptionMapper mapper) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.mapper = mapper;
    }

    /** Builds a client of the API and runs the call on it; a call that throws fails its task. */
    @SuppressWarnings("unchecked")
    public final <A, R> ResultTask<R> execute(RemoteCall<A, R> call) {
        ResultTaskImpl<R> result = new ResultTaskImpl<>();
        try {
            ApiDefinition.Client client = api.builder.buildClient(context, Looper.getMainLooper(),
                    new ClientSettings(), options, null, null);
            call.run((A) client, result);
        } catch (RuntimeException e) {
            if (!result.isComplete()) {
                result.setException(e);
            }
        }
        return result;
    }
}
