package apiclient;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import android.content.Context;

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
}
