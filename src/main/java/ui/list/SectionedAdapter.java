/*
 * Base adapter whose subclasses supply a section through getSection; its final getItemCount calls
 * getSection and reports zero items.
 */
package ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.section.Section;

@Deprecated
public abstract class SectionedAdapter<VH extends RecyclerView.ViewHolder, TLA extends Section> extends RecyclerView.Adapter<VH> {

    @Override
    public final int getItemCount() {
        getSection();
        return 0;
    }

    public abstract TLA getSection();
}
