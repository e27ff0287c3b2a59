package app.adapter;

/** The header row of a section of a list (a month of the transactions list). */
public interface SectionHeaderView extends ItemView {
}
