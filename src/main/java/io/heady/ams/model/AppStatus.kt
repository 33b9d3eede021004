/*
 * Models the kill-switch status and decides whether an app version must update.
 */
package io.heady.ams.model

data class AppStatus(
    val apiInactive: Boolean,
    val apiInactiveUserMessage: String,
    val forceUpdateUserMessage: String,
    val retryInterval: Int,
    val minVersion: String,
    val badVersions: List<String>
) {
    /**
     * Bad versions always need updating; versions whose dot-part count differs from minVersion,
     * like 1.2 against 1.2.0, never do.
     */
    fun needsUpdate(currentAppVersion: String): Boolean {

        // Is this a bad version?
        if (badVersions.contains(currentAppVersion)) return true

        // Version comparison
        val appVersion = currentAppVersion.split(".")
        val minAppVersion = minVersion.split(".")

        if (appVersion.size != minAppVersion.size) return false

        // Find first non-matching version slot
        var versionPos = 0
        while (versionPos < appVersion.size && appVersion[versionPos] == minAppVersion[versionPos]) {
            ++versionPos
        }

        // Must always end in one non-matching slot
        if (versionPos >= appVersion.size || versionPos >= minAppVersion.size) return false

        // Equal versions return false above; otherwise the first differing part compares
        // numerically: 1.9 against 1.10 is 9 < 10, true.
        return appVersion[versionPos].toInt() < minAppVersion[versionPos].toInt()
    }
}
