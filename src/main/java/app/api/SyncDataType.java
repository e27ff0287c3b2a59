/*
 * Kinds of synchronized data, identified only by name and ordinal.
 */
package app.api;

public enum  SyncDataType {
	REPO_INFO,
	LOCATOR_REQUESTS,
	LOCATOR_ENTITIES,
	PROFILE_SESSIONS
}
