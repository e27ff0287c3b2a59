package app.model;

/**
 * The company whose information pages are shown (app.screens.InfoPageScreen: its legal page and its
 * get-in-touch page). Its callers only hand it on to the page.
 */
public final class CompanyInfo {
}
