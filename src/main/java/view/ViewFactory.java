package view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Makes the screens' views (modules.ModuleDependencies hands it to them): layouts inflated in the app's context. */
public final class ViewFactory {
    public final Context context;

    public ViewFactory(Context context) {
        this.context = context;
    }

    /** The layout inflated for the parent, not yet added to it. */
    public View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }
}
