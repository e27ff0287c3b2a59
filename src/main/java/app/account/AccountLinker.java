package app.account;

/**
 * What links the account to the dashboard (app.graph.AppGraph's account linker; the dashboard's
 * model keeps it). No caller calls a member of it yet.
 */
public interface AccountLinker {
}
