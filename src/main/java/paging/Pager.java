package paging;

/** Pages through a list: the page it shows now. */
public interface Pager {
    Object getPage();
}
